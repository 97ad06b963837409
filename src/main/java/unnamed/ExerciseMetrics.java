/*
 * Declares a protobuf-lite message with an Object-typed value_ beside an int valueType_, plus
 * flags and precision numbers. Its table names the ExerciseStatus and ExerciseSettings2 classes
 * and a metric enum verifier, and ExerciseDetails lists this class in its own table. The static
 * block registers the default instance used by the builder, default-instance and parser cases.
 */
package unnamed;

public final class ExerciseMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseMetrics();
        GeneratedMessageLite.registerDefaultInstance(ExerciseMetrics.class, ExerciseMetrics.DEFAULT_INSTANCE);
    }

    private ExerciseMetrics() {}

    public static final ExerciseMetrics DEFAULT_INSTANCE;

    public Object value_;
    public int valueType_;
    public int flags_;
    /**
     * The explicit 0 matches Java's default for int, so removing it would change nothing.
     */
    public int precision_ = 0;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new array is built on every call. The runtime reads its entries by position,
                // so their order must stay matched to the fields.
                objectArr = new Object[]{"", "", "", "", EnumVerifiers.METRIC_VERIFIER, ExerciseStatus.class, ExerciseSettings2.class};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseMetrics();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseMetrics.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;

            default:
                throw null;
        }
    }
}
