package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WorkoutSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final WorkoutSettings DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        WorkoutSettings instance = new WorkoutSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WorkoutSettings.class, instance);
    }

    public boolean active;
    public WorkoutConfig summary;
    public Internal.ProtobufList items;
    private int bitField0;

    private WorkoutSettings() {
        this.items = emptyProtobufList();
    }

    // Protobuf runtime entry point; the method code selects the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument_2) {
        switch (method.ordinal() + 1) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                Object[] objects = {"", "", "", "", WorkoutConfig.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> {
                return new WorkoutSettings();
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
                    synchronized (WorkoutSettings.class) {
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
