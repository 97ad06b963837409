/*
 * A protobuf-lite message type with a bitField word and an options field. Its DEFAULT_INSTANCE is
 * registered with GeneratedMessageLite when the class loads. The method a hands the runtime new
 * instances, builders, the default instance or a parser on request.
 */
package unnamed;

public final class ExerciseEvent2Proto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExerciseEvent2Proto DEFAULT_INSTANCE = new ExerciseEvent2Proto();
    private static volatile Parser cachedParser;
    public int bitField;
    public ExerciseEvent2 options;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExerciseEvent2Proto.class, DEFAULT_INSTANCE);
    }

    private ExerciseEvent2Proto() {
    }

    // Protobuf dispatch: initialization state, message info, new instance, builder, default instance, parser
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Dispatch is on methodToInvoke minus one, so 1 maps to case 0. Values with no case,
        // including 2, reach the default branch, where throw null raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ExerciseEvent2Proto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus a second check inside the class lock means racing threads
                // store one DefaultInstanceFactory, and later calls skip the lock.
                Parser parser = cachedParser;
                if (parser == null) {
                    synchronized (ExerciseEvent2Proto.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new DefaultInstanceFactory(DEFAULT_INSTANCE);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
