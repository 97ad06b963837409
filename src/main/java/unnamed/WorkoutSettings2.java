package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WorkoutSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final WorkoutSettings2 DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal.IntList alerts_;
    public boolean autoPause_;
    public Internal.ProtobufList levels_;
    public Internal.ProtobufList sensors_;

    private WorkoutSettings2() {
        this.sensors_ = emptyProtobufList();
        this.levels_ = emptyProtobufList();
        this.alerts_ = emptyIntList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[7];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = Sample.class;
                arr[3] = "";
                arr[4] = "";
                arr[5] = HeartRateEvent.class;
                arr[6] = "";
                return newMessageInfo(WorkoutSettings2.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new WorkoutSettings2();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(WorkoutSettings2.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return WorkoutSettings2.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = WorkoutSettings2.PARSER;
                    if (parser == null) {
                        synchronized (WorkoutSettings2.class) {
                            parser = WorkoutSettings2.PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(WorkoutSettings2.DEFAULT_INSTANCE);
                                WorkoutSettings2.PARSER = defaultInstanceFactory;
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
        WorkoutSettings2 workoutSettings2 = new WorkoutSettings2();
        DEFAULT_INSTANCE = workoutSettings2;
        GeneratedMessageLite.registerDefaultInstance(WorkoutSettings2.class, workoutSettings2);
    }
}
