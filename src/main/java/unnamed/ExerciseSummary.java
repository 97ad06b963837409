package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ExerciseSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ExerciseSummary DEFAULT_INSTANCE;
    public int count_;
    public long endMillis_;
    public Location location_;
    public Internal.ProtobufList labels_ = emptyProtobufList();
    public long startMillis_;
    public long totalEnergy_;

    private ExerciseSummary() {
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
                arr[infoCase] = "";
                arr[3] = "";
                arr[4] = "";
                arr[5] = "";
                arr[6] = ActivityRecord.class;
                return newMessageInfo(ExerciseSummary.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new ExerciseSummary();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(ExerciseSummary.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return ExerciseSummary.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = ExerciseSummary.PARSER;
                    if (parser == null) {
                        synchronized (ExerciseSummary.class) {
                            parser = ExerciseSummary.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(ExerciseSummary.DEFAULT_INSTANCE);
                                ExerciseSummary.PARSER = defaultInstanceFactory;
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
        ExerciseSummary exerciseSummary = new ExerciseSummary();
        DEFAULT_INSTANCE = exerciseSummary;
        GeneratedMessageLite.registerDefaultInstance(ExerciseSummary.class, exerciseSummary);
    }
}
