/*
 * Declares a protobuf-lite message tying together a DataPoint, an int track id and a LocationInfo;
 * ExerciseSample's table names it for its readings list. The static block registers the default
 * instance that the hook hands out and wraps in its parser.
 */
package unnamed;

public final class ExerciseTrack extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseTrack();
        GeneratedMessageLite.registerDefaultInstance(ExerciseTrack.class, ExerciseTrack.DEFAULT_INSTANCE);
    }

    /**
     * The nested point and location start as null, and trackId_ starts at 0.
     */
    private ExerciseTrack() {}

    public static final ExerciseTrack DEFAULT_INSTANCE;

    public DataPoint point_;
    public int trackId_;
    public LocationInfo location_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        // The caller's number is lowered by one before matching. Passing 3 gives case 2, the
        // schema table, and passing 7 gives case 6, the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", ""};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseTrack();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseTrack.class) {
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
