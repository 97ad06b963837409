package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExerciseGoal2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ExerciseGoal2 DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        ExerciseGoal2 instance = new ExerciseGoal2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExerciseGoal2.class, instance);
    }

    public int count;
    public boolean enabled;
    private int bitField0;

    private ExerciseGoal2() {
    }

    // Protobuf runtime entry point; the method code selects the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument_2) {
        switch ((method.ordinal() + 1)) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                Object[] objects = {"", "", EnumVerifiers.VALUE_VERIFIER, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> {
                return new ExerciseGoal2();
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
                    synchronized (ExerciseGoal2.class) {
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
