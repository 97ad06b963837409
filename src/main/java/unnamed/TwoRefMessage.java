/*
 * Defines a protobuf-lite message type holding an ExerciseHeader reference and an ExerciseDetails
 * reference, plus a flag word. A default instance is built and registered once at class load. The
 * method a returns that instance, new empty instances, message info, a ceq or the lazily created
 * parser, based on its index.
 */
package unnamed;

public final class TwoRefMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TwoRefMessage DEFAULT_INSTANCE;
    private static volatile Parser<TwoRefMessage> PARSER;
    public int bitField0_;
    /**
     * Both references are null on every new instance, the default one included.
     */
    public ExerciseHeader first_;
    public ExerciseDetails second_;

    static {
        TwoRefMessage instance = new TwoRefMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TwoRefMessage.class, instance);
    }

    private TwoRefMessage() {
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
                return new TwoRefMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TwoRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            // Assigned only after the parser is fully built and while the lock is
                            // held, so a second thread waiting on the lock finds it and skips
                            // creation.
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
