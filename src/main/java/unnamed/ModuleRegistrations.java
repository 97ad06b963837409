package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModuleRegistrations extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final ModuleRegistrations defaultInstance = new ModuleRegistrations();
    public MapFieldLite unknownFields = MapFieldLite.emptyMapField();

    private ModuleRegistrations() {}

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg_2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", AutoStartRegistrationFields.REGISTRATION_FIELDS};
                return newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new ModuleRegistrations();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = ModuleRegistrations.parser;
                 {
                    if (parser == null) {
                        synchronized (ModuleRegistrations.class) {
                            parser = ModuleRegistrations.parser;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                                ModuleRegistrations.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                break;
        }
        throw null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ModuleRegistrations.class, defaultInstance);
    }

    public final MapFieldLite getUnknownFields() {
        MapFieldLite linkedMap = this.unknownFields;
        if (!linkedMap.isMutable()) {
            this.unknownFields = linkedMap.mutableCopy();
        }
        return this.unknownFields;
    }
}
