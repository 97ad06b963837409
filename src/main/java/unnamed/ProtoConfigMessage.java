/*
 * Protobuf-lite message with a oneof-style value, held as an Object plus a valueCase discriminator
 * that is 0 when unset. The runtime reaches it through dynamicMethod, which returns the shared
 * default instance, builders, new instances, schema info and a lazily built parser.
 */
package unnamed;

public final class ProtoConfigMessage extends ProtoMessage implements MessageLiteSchemaAccess {
    private byte memoizedIsInitialized;
    public Object value;
    public int valueCase;

    private ProtoConfigMessage() {
        this.valueCase = 0;
        // 2 is neither of the values 0 or 1 that the default branch of dynamicMethod stores, so it
        // marks the result as not yet memoized.
        this.memoizedIsInitialized = 2;
    }

    public static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    static {
        ProtoMessage.registerDefaultInstance(ProtoConfigMessage.class, ProtoConfigMessage.DEFAULT_INSTANCE);
    }

    private static volatile MessageParser PARSER;

    // Protobuf runtime dispatch, keyed by method index.
    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        // Shifting by one maps n as follows: 1 reads the memoized flag, 3 builds schema info, 4 a
        // new instance, 5 a builder, 6 the default instance and 7 the parser. Any other n, such as
        // 2, stores 0 for a null argument and 1 otherwise.
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = ((o == null) ? ((byte)0) : 1);
                return null;
            }
            case 5: {
                return ProtoConfigMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(ProtoConfigMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoConfigMessage();
            }
            case 2: {
                final Object[] array = { "", "", ProtoTimingMessage.class, ProtoVersionMessage.class, ProtoSettingsMessage.class };
                final ProtoConfigMessage defaultInstance = ProtoConfigMessage.DEFAULT_INSTANCE;
                return new MessageInfoFactory(defaultInstance,  "", array);
            }
            case 0: {
            	return this.memoizedIsInitialized;
            }
            case 6: {
                MessageParser parser = ProtoConfigMessage.PARSER;
                // Double-checked locking: the volatile field lets this unlocked read see a fully
                // built parser, and the second read inside the lock stops two threads from both
                // creating one.
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = ProtoConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoConfigMessage.DEFAULT_INSTANCE);
                            ProtoConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

}
