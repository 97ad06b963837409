package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ProtoSampleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    public Timestamp field;
    public Internal.ProtobufList samples;
    public int kind;
    public long timestamp;

    private ProtoSampleMessage() {
        this.samples = emptyProtobufList();
    }

    public static final ProtoSampleMessage DEFAULT_INSTANCE = new ProtoSampleMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSampleMessage.class, ProtoSampleMessage.DEFAULT_INSTANCE);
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
                return ProtoSampleMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ProtoSampleMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ProtoSampleMessage();
            }
            case 2: {
                final Object[] array = { "", "", "", "", ProtoConfigMessage.class };
                final ProtoSampleMessage defaultInstance = ProtoSampleMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", array);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 6: {
                Parser parser = ProtoSampleMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoSampleMessage.class) {
                        parser = ProtoSampleMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoSampleMessage.DEFAULT_INSTANCE);
                            ProtoSampleMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final void ensureMutable() {
        Internal.ProtobufList samples = this.samples;
        if (!samples.isModifiable()) {
            this.samples = GeneratedMessageLite.mutableCopy(samples);
        }
    }
}
