package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WorkoutConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Internal.ListAdapter.Converter FIELD_11;
    public static final Internal.ListAdapter.Converter FIELD_12 = new FieldInfoBuilder(12);
    public static final WorkoutConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        FIELD_11 = new FieldInfoBuilder(11);
        WorkoutConfig instance = new WorkoutConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WorkoutConfig.class, instance);
    }

    public Internal.IntList stats;
    public Internal.IntList extraStats;
    public Internal.ProtobufList laps;

    private WorkoutConfig() {
        Internal.IntList empty = emptyIntList();
        this.stats = empty;
        this.extraStats = empty;
        this.laps = emptyProtobufList();
    }

    // Protobuf runtime entry point; the method code selects the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument_2) {
        switch (method.ordinal() + 1) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                Object[] objects = {"", EnumVerifiers.LIST_VERIFIER, "", EnumVerifiers.VALUE_VERIFIER, "", ExerciseGoal2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> {
                return new WorkoutConfig();
            }
            case 5 -> {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 6 -> {
                return DEFAULT_INSTANCE;
            }
            case 7 -> {
                Parser result = parser;
                if (result == null) {
                    synchronized (WorkoutConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            default -> throw null;
        }
    }
}
