/*
 * Declares a protobuf-lite message holding seven repeated fields, a type number and a completion
 * flag. Its schema table names DataPoint, GolfShot, GolfSwing and ExerciseMetrics as nested
 * classes. The static block creates and registers the single default instance, which the hook
 * hands out directly, copies into each new Builder, or wraps in a lazily created parser.
 */
package unnamed;

public final class ExerciseDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseDetails();
        GeneratedMessageLite.registerDefaultInstance(ExerciseDetails.class, ExerciseDetails.DEFAULT_INSTANCE);
    }

    private ExerciseDetails() {
        // All seven list fields start as the same empty-list object, so none owns storage until it
        // is given a list of its own.
        ProtobufArrayList defaults = ProtobufArrayList.EMPTY_LIST;
        this.headerNotes_ = defaults;
        this.summaries_ = defaults;
        this.alerts_ = defaults;
        this.hints_ = defaults;
        this.ranges_ = defaults;
        this.extras_ = defaults;
        this.history_ = defaults;
    }

    public static final ExerciseDetails DEFAULT_INSTANCE;

    public ProtobufList headerNotes_;
    public ProtobufList summaries_;
    public int detailType_;
    public ProtobufList alerts_;
    public ProtobufList hints_;
    public ProtobufList ranges_;
    public boolean complete_;
    public ProtobufList extras_;
    public ProtobufList history_;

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
                // The runtime reads table entries by position, and GolfShot appears three times
                // and DataPoint twice. Reordering or dropping an entry would pair a class with the
                // wrong field.
                objectArr = new Object[]{"", "", DataPoint.class, "", GolfShot.class, "", GolfSwing.class, "", "", DataPoint.class, "", ExerciseMetrics.class, "", GolfShot.class, "", GolfShot.class};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseDetails();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // The volatile field is read once into a local. Only when it is null does the code
                // lock the class and read it again, so racing threads build at most one parser and
                // later calls skip the lock.
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseDetails.class) {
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
