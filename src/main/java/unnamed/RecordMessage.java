/*
 * Defines a protobuf-lite message type that carries an ExerciseRecord reference and a flag word.
 * The class builds its default instance once at load and registers it with the runtime. The method
 * a returns that instance, fresh instances, message info, a ceq or a single shared parser, chosen
 * by index.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RecordMessage DEFAULT_INSTANCE;
    private static volatile Parser<RecordMessage> PARSER;
    public int bitField0_;
    public ExerciseRecord ref_;

    static {
        RecordMessage instance = new RecordMessage();
        // Assigned before registration so that the instance handed to the runtime is the same one
        // case 5 later returns.
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, instance);
    }

    private RecordMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecordMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                // Index 6 reaches this case after the shift by one and returns the shared default
                // itself, not a copy.
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordMessage.class) {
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
