package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActivityRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ActivityRecord DEFAULT_INSTANCE;
    public ActivityDetail details_;
    public int durationSeconds_;
    public Sample state_;

    private ActivityRecord() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[3];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                Object protoInfoFactory = newMessageInfo(ActivityRecord.DEFAULT_INSTANCE,
                        "", arr);
                return protoInfoFactory;
            }
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(ActivityRecord.DEFAULT_INSTANCE) {};
                }
                if (methodIndex == 5) {
                    return ActivityRecord.DEFAULT_INSTANCE;
                }
                if (methodIndex == 6) {
                    Parser parser = ActivityRecord.PARSER;
                    if (parser == null) {
                        synchronized (ActivityRecord.class) {
                            parser = ActivityRecord.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(ActivityRecord.DEFAULT_INSTANCE);
                                ActivityRecord.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
            ActivityRecord activityRecord = new ActivityRecord();
            return activityRecord;
        }
    }

    static {
        ActivityRecord activityRecord = new ActivityRecord();
        DEFAULT_INSTANCE = activityRecord;
        GeneratedMessageLite.registerDefaultInstance(ActivityRecord.class, activityRecord);
    }
}
