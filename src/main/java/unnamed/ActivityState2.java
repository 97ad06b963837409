package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ActivityState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ActivityState2 DEFAULT_INSTANCE;
    public int bitField0_;
    public ExerciseRecord exerciseRecord_;
    public int state_;
    public long timestampMillis_;

    private ActivityState2() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[5];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = EnumVerifiers.activityStateVerifier;
                arr[3] = "";
                arr[4] = "";
                return newMessageInfo(ActivityState2.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new ActivityState2();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(ActivityState2.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return ActivityState2.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = ActivityState2.PARSER;
                    if (parser == null) {
                        synchronized (ActivityState2.class) {
                            parser = ActivityState2.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(ActivityState2.DEFAULT_INSTANCE);
                                ActivityState2.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
        }
    }

    static {
        ActivityState2 activityState2 = new ActivityState2();
        DEFAULT_INSTANCE = activityState2;
        GeneratedMessageLite.registerDefaultInstance(ActivityState2.class, activityState2);
    }
}
