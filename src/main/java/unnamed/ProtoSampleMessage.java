/*
 * Protobuf-lite message with a nested field, a repeated samples list, an int kind and a long
 * timestamp, dispatched through dynamicMethod in the same way as ProtoConfigMessage.
 */
package unnamed;

public final class ProtoSampleMessage extends ProtoMessage implements MessageLiteSchemaAccess {
    private byte memoizedIsInitialized = 2;

    public MessageField field;
    public ProtoList samples;
    public int kind;
    public long timestamp;

    private ProtoSampleMessage() {
        // Every instance, DEFAULT_INSTANCE included, starts on the shared DefaultValues2.EMPTY
        // list, so writes must go through ensureMutable first.
        this.samples = DefaultValues2.EMPTY;
    }

    public static final ProtoSampleMessage DEFAULT_INSTANCE = new ProtoSampleMessage();
    static {
        ProtoMessage.registerDefaultInstance(ProtoSampleMessage.class, ProtoSampleMessage.DEFAULT_INSTANCE);
    }

    private static volatile MessageParser PARSER;

    // Protobuf runtime dispatch, keyed by method index.
    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = ((o == null) ? ((byte)0) : 1);
                return null;
            }
            case 5: {
                return ProtoSampleMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(ProtoSampleMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoSampleMessage();
            }
            case 2: {
                // The array references ProtoConfigMessage, the nested message type this schema
                // uses.
                final Object[] array = { "", "", "", "", ProtoConfigMessage.class };
                final ProtoSampleMessage defaultInstance = ProtoSampleMessage.DEFAULT_INSTANCE;
                return new MessageInfoFactory(defaultInstance, "", array);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 6: {
                MessageParser parser = ProtoSampleMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoSampleMessage.class) {
                        parser = ProtoSampleMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoSampleMessage.DEFAULT_INSTANCE);
                            ProtoSampleMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Copy-on-write guard for samples: when the current list reports that it is not modifiable, it
     * is replaced with a mutable copy, so the shared empty list and other messages never see this
     * instance's edits. Call it before each add or set; a list that is already modifiable is kept
     * as it is.
     */
    public final void ensureMutable() {
        ProtoList samples = this.samples;
        if (!samples.isModifiable()) {
            this.samples = ProtoMessage.mutableCopy(samples);
        }
    }
}
