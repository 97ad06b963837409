package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final  class PassiveMonitoringRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PassiveMonitoringRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public MapFieldLite items;

    private PassiveMonitoringRequest() {
        this.items = MapFieldLite.emptyMapField();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke j, Object obj, Object obj_2) {
        Parser parser;
        switch (j.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ProtoDefaults.descriptorDefault};
                PassiveMonitoringRequest passiveMonitoringRequest = DEFAULT_INSTANCE;
                return newMessageInfo(passiveMonitoringRequest, "", objArr);
            case 3:
                return new PassiveMonitoringRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (PassiveMonitoringRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final MapFieldLite freezeItems() {
        if (!this.items.isMutable()) {
            this.items = this.items.mutableCopy();
        }
        return this.items;
    }

    static {
        PassiveMonitoringRequest passiveMonitoringRequest = new PassiveMonitoringRequest();
        DEFAULT_INSTANCE = passiveMonitoringRequest;
        GeneratedMessageLite.registerDefaultInstance(PassiveMonitoringRequest.class, passiveMonitoringRequest);
    }
}
