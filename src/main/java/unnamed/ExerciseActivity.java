/*
 * Declares a protobuf-lite message whose one default instance is built and registered in the
 * static block. The hook below reuses that instance: it returns it directly, seeds each new
 * Builder from it, builds the parser around it, and passes it with the schema table. The
 * constructor points all six repeated fields at one shared empty list. The scalar fields, the two
 * long timestamps and the nested session (an ExerciseSession2) and timer (an ExerciseTimer) keep
 * their Java defaults.
 */
package unnamed;

public final class ExerciseActivity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseActivity();
        GeneratedMessageLite.registerDefaultInstance(ExerciseActivity.class, ExerciseActivity.DEFAULT_INSTANCE);
    }

    private ExerciseActivity() {
        // One shared empty list serves all six repeated fields, so a fresh message allocates no
        // list of its own until a field is given a different list.
        ProtobufArrayList defaults = ProtobufArrayList.EMPTY_LIST;
        this.laps_ = defaults;
        this.heartRateSamples_ = defaults;
        this.locations_ = defaults;
        this.markers_ = defaults;
        this.notes_ = defaults;
        this.attachments_ = defaults;
    }

    public static final ExerciseActivity DEFAULT_INSTANCE;

    public int activityType_;
    public int activityStatus_;
    public OwnerReference ownerReference_;
    public int syncToken_;
    public ExerciseSession2 session_;
    public ExerciseTimer timer_;
    public ProtobufList laps_;
    public ProtobufList heartRateSamples_;
    public long createdAt_;
    public long updatedAt_;
    public ProtobufList locations_;
    public ProtobufList markers_;
    public ProtobufList notes_;
    public ProtobufList attachments_;
    public long endTime_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        // The incoming number is shifted down by one. A caller passing 1 lands on case 0 and one
        // passing 7 lands on case 6, while a caller passing 2 falls through to the default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", EnumVerifiers.ACTIVITY_TYPE_VERIFIER, "", "", "", ExerciseHeader.class, "", ActivityItem.class, "", ExerciseSummary.class, "", "", LocationInfo.class, "", "", "", EnumVerifiers.ACTIVITY_STATE_VERIFIER, "", FitnessSnapshot.class, "", ExerciseTag.class, ""};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseActivity();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseActivity.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;

            default:
                // Any index without a case ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
