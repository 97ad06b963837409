/*
 * Declares a protobuf-lite message wrapping one ExerciseSegment together with an int count; its
 * two-entry table names no nested classes. The static block registers the default instance. The
 * hook seeds builders from it for index 5, returns it for index 6 and wraps it in the parser for
 * index 7.
 */
package unnamed;

public final class SegmentContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new SegmentContainer();
        GeneratedMessageLite.registerDefaultInstance(SegmentContainer.class, SegmentContainer.DEFAULT_INSTANCE);
    }

    /**
     * segment_ starts as null and count_ starts at 0.
     */
    private SegmentContainer() {}

    public static final SegmentContainer DEFAULT_INSTANCE;

    public ExerciseSegment segment_;
    public int count_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        switch (methodToInvoke - 1) {
            case 0:
                // Returning 1 as the memoized state makes the message report itself initialized on
                // every check.
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", ""};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new SegmentContainer();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (SegmentContainer.class) {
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
