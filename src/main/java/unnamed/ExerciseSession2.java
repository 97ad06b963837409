/*
 * Declares the largest protobuf-lite message here: a sport type, two flags, an intensity float,
 * several nested parts including an ExerciseInterval, six repeated message lists, two repeated int
 * lists and a label. Its table names the DataPoint, ExerciseEvent2, ExerciseTag and SessionEntry
 * classes and four enum verifiers. ExerciseActivity holds one of these in its session_ field. The
 * static block first builds two Converter constants from FieldInfoBuilder, then creates and
 * registers the default instance the hook reuses.
 */
package unnamed;

public final class ExerciseSession2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        FieldInfoBuilder statusBuilder = new FieldInfoBuilder(0);
        STATUS_VERIFIER = statusBuilder;
        FieldInfoBuilder sportBuilder = new FieldInfoBuilder(2);
        SPORT_VERIFIER = sportBuilder;
        DEFAULT_INSTANCE = new ExerciseSession2();
        GeneratedMessageLite.registerDefaultInstance(ExerciseSession2.class, ExerciseSession2.DEFAULT_INSTANCE);
    }

    private ExerciseSession2() {
        // The six message lists share one empty ProtobufArrayList and the two int lists share one
        // empty IntArrayList, so a fresh session allocates no list storage.
        ProtobufArrayList defaults = ProtobufArrayList.EMPTY_LIST;
        this.tags_ = defaults;
        this.notes_ = defaults;
        this.events_ = defaults;
        IntArrayList emptySet = IntArrayList.EMPTY_LIST;
        this.sensorIds_ = emptySet;
        this.sensorValues_ = emptySet;
        this.segments_ = defaults;
        this.markers_ = defaults;
        // The label starts as an empty string rather than null.
        this.label_ = "";
    }

    public static final Converter STATUS_VERIFIER;
    public static final Converter SPORT_VERIFIER;
    public static final ExerciseSession2 DEFAULT_INSTANCE;

    public int bitField0_;
    public int sportType_;
    public boolean active_;
    public boolean manual_;
    public SessionDetail detail_;
    public float intensity_;
    public SessionMetrics richMetrics_;
    public ExerciseInterval interval_;
    public int parentId_;
    public SessionOptions options_;
    public SessionConfig config_;
    public ProtobufList tags_;
    public ProtobufList notes_;
    public ProtobufList events_;
    public IntList sensorIds_;
    public IntList sensorValues_;
    public ProtobufList segments_;
    public ProtobufList markers_;
    public String label_;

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
                // The runtime reads entries by position, and DataPoint appears twice. Moving any
                // entry would pair a class or verifier with the wrong field.
                objectArr = new Object[]{"", "", EnumVerifiers.RECORD_STATUS_VERIFIER, "", DataPoint.class, "", DataPoint.class, "", "", "", ExerciseEvent2.class, "", "", "", "",
                        "", EnumVerifiers.SESSION_VERIFIER, "", EnumVerifiers.METRIC_VERIFIER, "", "", "", ExerciseTag.class, "", "", SessionEntry.class, ""};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseSession2();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                // Only the first caller that finds PARSER null builds the parser under the class
                // lock; every later call returns the stored one without locking.
                if (local == null) {
                    synchronized (ExerciseSession2.class) {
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
