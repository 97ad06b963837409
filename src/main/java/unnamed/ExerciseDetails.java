package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ExerciseDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseDetails();
        GeneratedMessageLite.registerDefaultInstance(ExerciseDetails.class, ExerciseDetails.DEFAULT_INSTANCE);
    }

    private ExerciseDetails() {
        Internal.ProtobufList defaults = emptyProtobufList();
        this.headerNotes_ = defaults;
        this.summaries_ = defaults;
        this.alerts_ = defaults;
        this.hints_ = defaults;
        this.ranges_ = defaults;
        this.extras_ = defaults;
        this.history_ = defaults;
    }

    public static final ExerciseDetails DEFAULT_INSTANCE;

    public Internal.ProtobufList headerNotes_;
    public Internal.ProtobufList summaries_;
    public int detailType_;
    public Internal.ProtobufList alerts_;
    public Internal.ProtobufList hints_;
    public Internal.ProtobufList ranges_;
    public boolean complete_;
    public Internal.ProtobufList extras_;
    public Internal.ProtobufList history_;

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
                objectArr = new Object[]{"", "", DataPoint.class, "", GolfShot.class, "", GolfSwing.class, "", "", DataPoint.class, "", ExerciseMetrics.class, "", GolfShot.class, "", GolfShot.class};
                instance = DEFAULT_INSTANCE;

                return newMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseDetails();

            case 4:
                return new Builder(DEFAULT_INSTANCE) {};

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseDetails.class) {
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
