/*
 * Defines a protobuf-lite message type holding a string label, an ExerciseInterval reference and a
 * flag word. The one default instance is built and registered during class loading. The method a
 * returns that instance, new empty instances, message info, a ceq or a shared parser, depending on
 * the index.
 */
package unnamed;

public final class IntervalMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final IntervalMessage DEFAULT_INSTANCE;
    private static volatile Parser<IntervalMessage> PARSER;
    public int bitField0_;
    public String label_ = "";
    public ExerciseInterval ref_;

    static {
        IntervalMessage instance = new IntervalMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(IntervalMessage.class, instance);
    }

    private IntervalMessage() {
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
                // A new message info object is built on every call from the default instance, an
                // info string and the three-entry objects array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Each call yields a separate empty instance; because the constructor is private,
                // this case and the static block are the only places instances come from.
                return new IntervalMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IntervalMessage.class) {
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
