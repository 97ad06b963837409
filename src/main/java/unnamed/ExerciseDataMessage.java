/*
 * Defines a protobuf-lite message type with a string label, an ExerciseData reference and a flag
 * word. Loading the class creates and registers the one default instance. The method a then serves
 * that instance, new empty instances, a ceq, message info or the shared parser according to its
 * index argument.
 */
package unnamed;

public final class ExerciseDataMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ExerciseDataMessage DEFAULT_INSTANCE;
    private static volatile Parser<ExerciseDataMessage> PARSER;
    public int bitField0_;
    /**
     * Starts as the empty string, so a fresh instance never holds null here.
     */
    public String label_ = "";
    public ExerciseData ref_;

    static {
        ExerciseDataMessage instance = new ExerciseDataMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExerciseDataMessage.class, instance);
    }

    private ExerciseDataMessage() {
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
                return new ExerciseDataMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExerciseDataMessage.class) {
                        // Re-read under the lock so that two threads which both saw null still
                        // create only one parser.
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
