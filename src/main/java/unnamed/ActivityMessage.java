/*
 * Defines a protobuf-lite message type holding one ExerciseActivity reference plus a flag word. A
 * single default instance is built and registered with the runtime when the class loads. The
 * method a then hands back that instance, a fresh empty copy, message info, a ceq, or a lazily
 * built parser, depending on the index it gets.
 */
package unnamed;

public final class ActivityMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ActivityMessage DEFAULT_INSTANCE;
    /**
     * Built on first request in a. It is volatile so that a parser written by one thread is seen
     * whole by the others.
     */
    private static volatile Parser<ActivityMessage> PARSER;
    public int bitField0_;
    public ExerciseActivity ref_;

    static {
        ActivityMessage instance = new ActivityMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActivityMessage.class, instance);
    }

    private ActivityMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            // The switch argument is the index minus one, so an index of 1 lands here and returns
            // the constant byte 1.
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActivityMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityMessage.class) {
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
