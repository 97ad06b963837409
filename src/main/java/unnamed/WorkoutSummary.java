package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WorkoutSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Internal.ListAdapter.Converter FIELD_MASK_PLACEHOLDER = new ValueConverter(5);
    public static final WorkoutSummary DEFAULT_INSTANCE;
    public Internal.IntList extras_;
    public Internal.ProtobufList readings_;
    public Internal.IntList tags_;
    public Internal.ProtobufList timestamps_;

    private WorkoutSummary() {
        this.readings_ = emptyProtobufList();
        this.timestamps_ = emptyProtobufList();
        this.tags_ = emptyIntList();
        this.extras_ = emptyIntList();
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
                arr[1] = Sample.class;
                arr[infoCase] = "";
                arr[3] = Sample.class;
                arr[4] = "";
                arr[5] = "";
                arr[6] = EnumVerifiers.activityStateVerifier;
                return newMessageInfo(WorkoutSummary.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new WorkoutSummary();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(WorkoutSummary.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return WorkoutSummary.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = WorkoutSummary.PARSER;
                    if (parser == null) {
                        synchronized (WorkoutSummary.class) {
                            parser = WorkoutSummary.PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(WorkoutSummary.DEFAULT_INSTANCE);
                                WorkoutSummary.PARSER = defaultInstanceFactory;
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
        WorkoutSummary summary = new WorkoutSummary();
        DEFAULT_INSTANCE = summary;
        GeneratedMessageLite.registerDefaultInstance(WorkoutSummary.class, summary);
    }
}
