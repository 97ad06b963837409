package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ProtoSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    public Timestamp field;
    public Internal.ProtobufList entries;
    public int type;
    public int count;

    private ProtoSettingsMessage() {
        this.entries = emptyProtobufList();
    }

    public static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, ProtoSettingsMessage.DEFAULT_INSTANCE);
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
                return ProtoSettingsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ProtoSettingsMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ProtoSettingsMessage();
            }
            case 2: {
                final Object[] array = { "", "", ProtoEntryMessage.class, "", "", ConditionVerifier.INSTANCE };
                final ProtoSettingsMessage defaultInstance = ProtoSettingsMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", array);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 6: {
                Parser parser = ProtoSettingsMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        parser = ProtoSettingsMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoSettingsMessage.DEFAULT_INSTANCE);
                            ProtoSettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

}
