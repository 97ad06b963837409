package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final  class PassiveMonitoringConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal.ListAdapter.Converter enumVerifier = new FieldInfoBuilder(10);
    public static final PassiveMonitoringConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public String name;
    public  int mode;
    public Internal.ProtobufList items;
    public Internal.ProtobufList extraItems;  // Empty list by default
    public boolean active;
    public Internal.IntList options;  // Empty list by default
    public int level;
    public boolean enabled;

    private PassiveMonitoringConfig() {
        name = "";
        options = emptyIntList();
        items = extraItems = emptyProtobufList();
    }

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DataPointWrapperValue.class, "", HeartRateEvent.class, "", ConfigEnums.VERIFIER, "", "", ""});
            case 3:
                return new PassiveMonitoringConfig();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (PassiveMonitoringConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        PassiveMonitoringConfig passiveMonitoringConfig = new PassiveMonitoringConfig();
        DEFAULT_INSTANCE = passiveMonitoringConfig;
        GeneratedMessageLite.registerDefaultInstance(PassiveMonitoringConfig.class, passiveMonitoringConfig);
    }
}
