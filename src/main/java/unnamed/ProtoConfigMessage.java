package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProtoConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized;
    public Object value;
    public int valueCase;

    private ProtoConfigMessage() {
        this.valueCase = 0;
        this.memoizedIsInitialized = 2;
    }

    public static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, ProtoConfigMessage.DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;

    // Protobuf runtime dispatch, keyed by method index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object o, Object o_2) {
        switch (n.ordinal()) {
            default: {
                this.memoizedIsInitialized = ((o == null) ? ((byte)0) : 1);
                return null;
            }
            case 5: {
                return ProtoConfigMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ProtoConfigMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ProtoConfigMessage();
            }
            case 2: {
                final Object[] array = { "", "", ProtoTimingMessage.class, ProtoVersionMessage.class, ProtoSettingsMessage.class };
                final ProtoConfigMessage defaultInstance = ProtoConfigMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,  "", array);
            }
            case 0: {
            	return this.memoizedIsInitialized;
            }
            case 6: {
                Parser parser = ProtoConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = ProtoConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoConfigMessage.DEFAULT_INSTANCE);
                            ProtoConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

}
