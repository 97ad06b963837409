package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutoStartRegistration extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final AutoStartRegistration DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bits;
    public String className;
    public MetricsProto config;

    static {
        AutoStartRegistration defaultInstance = new AutoStartRegistration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AutoStartRegistration.class, defaultInstance);
    }

    private AutoStartRegistration() {
        super();
        this.className = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object object, Object object_2) {
        switch (n.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] newMessageInfoFields = {"", "", ""};
                AutoStartRegistration defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", newMessageInfoFields);
            }
            case 3:
                return new AutoStartRegistration();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = AutoStartRegistration.parser;
                if (parser == null) {
                    synchronized (AutoStartRegistration.class) {
                        parser = AutoStartRegistration.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            AutoStartRegistration.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

}
