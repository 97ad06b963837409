/*
 * Declares a two-number protobuf-lite message, an index and a duration, that ExerciseSession2
 * keeps in its interval_ field. Its schema table carries EnumVerifiers.INTERVAL_VERIFIER, which
 * the runtime uses to accept or reject enum values for the field it guards. The static block
 * registers the default instance that backs the builder and parser cases.
 */
package unnamed;

public final class ExerciseInterval extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseInterval();
        GeneratedMessageLite.registerDefaultInstance(ExerciseInterval.class, ExerciseInterval.DEFAULT_INSTANCE);
    }

    /**
     * Both fields keep Java defaults, so a new interval has index 0 and duration 0.
     */
    private ExerciseInterval() {}

    public static final ExerciseInterval DEFAULT_INSTANCE;

    public int index_;
    public int duration_;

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
                objectArr = new Object[]{"", "", EnumVerifiers.INTERVAL_VERIFIER};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseInterval();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                // PARSER is volatile, so a parser published by one thread is seen fully built by
                // the others. The second null check inside the lock stops a later thread from
                // replacing a parser another thread just stored.
                if (local == null) {
                    synchronized (ExerciseInterval.class) {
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
