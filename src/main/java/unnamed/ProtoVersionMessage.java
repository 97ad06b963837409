package unnamed;

public final class ProtoVersionMessage extends ProtoMessage implements MessageLiteSchemaAccess {
    public int version;
    public MessageField field;

    private ProtoVersionMessage() {
    }

    public static final ProtoVersionMessage DEFAULT_INSTANCE = new ProtoVersionMessage();
    static {
        ProtoMessage.registerDefaultInstance(ProtoVersionMessage.class, ProtoVersionMessage.DEFAULT_INSTANCE);
    }

    private static volatile MessageParser PARSER;

    // Protobuf runtime dispatch, keyed by method index.
    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoVersionMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(ProtoVersionMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoVersionMessage();
            }
            case 2: {
                final Object[] array = { "", "" };
                final ProtoVersionMessage defaultInstance = ProtoVersionMessage.DEFAULT_INSTANCE;
                return new MessageInfoFactory(defaultInstance, "", array);
            }
            case 0: {
                return (byte) 1;
            }
            case 6: {
                MessageParser parser = ProtoVersionMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoVersionMessage.class) {
                        parser = ProtoVersionMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoVersionMessage.DEFAULT_INSTANCE);
                            ProtoVersionMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

}
