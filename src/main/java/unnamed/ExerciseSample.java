/*
 * Declares a protobuf-lite message with an index, a duration, three long counters (cursor
 * position, pause duration and total duration) and a repeated readings list. The readings entry in
 * its table names ExerciseTrack. Its default instance is created and registered in the static
 * block and reused by the hook for builders and the parser.
 */
package unnamed;

public final class ExerciseSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseSample();
        GeneratedMessageLite.registerDefaultInstance(ExerciseSample.class, ExerciseSample.DEFAULT_INSTANCE);
    }

    private ExerciseSample() {
        // Readings begin as the shared empty list, so a new sample has zero readings without
        // allocating a list.
        this.readings_ = ProtobufArrayList.EMPTY_LIST;
    }

    public static final ExerciseSample DEFAULT_INSTANCE;

    public int index_;
    public int duration_;
    public long cursorPosition_;
    public long pauseDuration_;
    public long totalDuration_;
    public ProtobufList readings_;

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
                objectArr = new Object[]{"", "", "", "", "", "", ExerciseTrack.class};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseSample();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Reading PARSER into a local means the common path costs one volatile read. The
                // class lock is taken only while no parser exists yet.
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseSample.class) {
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
