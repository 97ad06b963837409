/*
 * Defines a protobuf-lite message type with a string label, an ExerciseSession2 reference and a
 * flag word. The static block creates and registers the default instance. The method a then hands
 * out that instance, empty instances, message info, a ceq or a lazily created parser, chosen by
 * index.
 */
package unnamed;

public final class SingleRefMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SingleRefMessage DEFAULT_INSTANCE;
    private static volatile Parser<SingleRefMessage> PARSER;
    public int bitField0_;
    /**
     * Empty string by default, so a fresh instance never holds null here.
     */
    public String label_ = "";
    public ExerciseSession2 ref_;

    static {
        SingleRefMessage instance = new SingleRefMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SingleRefMessage.class, instance);
    }

    private SingleRefMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SingleRefMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                // An argument of 6 reaches this case and gets the registered default, the same
                // object every time.
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SingleRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }
}
