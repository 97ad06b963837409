/*
 * Defines a protobuf-lite message type that wraps one SegmentContainer reference and a flag word.
 * A default instance is built and registered once at class load. The method a returns it, fresh
 * empty instances, message info, a ceq or one shared parser, depending on the shifted index.
 */
package unnamed;

public final class SegmentContainerMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SegmentContainerMessage DEFAULT_INSTANCE;
    private static volatile Parser<SegmentContainerMessage> PARSER;
    public int bitField0_;
    /**
     * Left null on construction, so the default instance carries no container.
     */
    public SegmentContainer ref_;

    static {
        SegmentContainerMessage instance = new SegmentContainerMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SegmentContainerMessage.class, instance);
    }

    private SegmentContainerMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            // An argument of 1 becomes 0 after the subtraction and lands here, returning the
            // constant byte 1.
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SegmentContainerMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SegmentContainerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Any index without a case, including 0 and 2, throws a NullPointerException here.
                throw null;
        }
    }
}
