package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ExerciseActivity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseActivity();
        GeneratedMessageLite.registerDefaultInstance(ExerciseActivity.class, ExerciseActivity.DEFAULT_INSTANCE);
    }

    private ExerciseActivity() {
        Internal.ProtobufList defaults = emptyProtobufList();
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
    public Internal.ProtobufList laps_;
    public Internal.ProtobufList heartRateSamples_;
    public long createdAt_;
    public long updatedAt_;
    public Internal.ProtobufList locations_;
    public Internal.ProtobufList markers_;
    public Internal.ProtobufList notes_;
    public Internal.ProtobufList attachments_;
    public long endTime_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg_2) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", EnumVerifiers.ACTIVITY_TYPE_VERIFIER, "", "", "", ExerciseHeader.class, "", ActivityItem.class, "", ExerciseSummary.class, "", "", LocationInfo.class, "", "", "", EnumVerifiers.ACTIVITY_STATE_VERIFIER, "", FitnessSnapshot.class, "", ExerciseTag.class, ""};
                instance = DEFAULT_INSTANCE;

                return newMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseActivity();

            case 4:
                return new Builder(DEFAULT_INSTANCE) {};

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseActivity.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
