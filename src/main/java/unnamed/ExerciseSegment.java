/*
 * Declares a protobuf-lite message with an int segmentType_ and an Object-typed payload_. Its
 * table names the SegmentData and HealthEventRecord classes, and SegmentContainer wraps one of
 * these messages. The static block registers the default instance used by the hook's builder,
 * default-instance and parser cases.
 */
package unnamed;

public final class ExerciseSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseSegment();
        GeneratedMessageLite.registerDefaultInstance(ExerciseSegment.class, ExerciseSegment.DEFAULT_INSTANCE);
    }

    private ExerciseSegment() {}

    public static final ExerciseSegment DEFAULT_INSTANCE;

    /**
     * segmentType_ starts at 0 and payload_ starts at null; the explicit 0 matches Java's default.
     */
    public int segmentType_ = 0;
    public Object payload_;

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
                objectArr = new Object[]{"", "", SegmentData.class, HealthEventRecord.class};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            // Returns a fresh message distinct from DEFAULT_INSTANCE, so changes to it leave the
            // shared default untouched.
            case 3:
                return new ExerciseSegment();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseSegment.class) {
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
