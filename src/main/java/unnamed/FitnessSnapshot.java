package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class FitnessSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FitnessSnapshot DEFAULT_INSTANCE;
    public int activityState_;
    public ActivityData activity_;
    public Internal.ProtobufList alerts_;
    public int bitField0_;
    public Internal.ProtobufList devices_;
    public int stepCount_;
    public long timestampMillis_;

    private FitnessSnapshot() {
        this.devices_ = emptyProtobufList();
        this.alerts_ = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[10];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = EnumVerifiers.fitnessSnapshotVerifier;
                arr[3] = "";
                arr[4] = "";
                arr[5] = "";
                arr[6] = "";
                arr[7] = ActivityDetail.class;
                arr[8] = "";
                arr[9] = Reading.class;
                return newMessageInfo(FitnessSnapshot.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new FitnessSnapshot();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(FitnessSnapshot.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return FitnessSnapshot.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = FitnessSnapshot.PARSER;
                    if (parser == null) {
                        synchronized (FitnessSnapshot.class) {
                            parser = FitnessSnapshot.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(FitnessSnapshot.DEFAULT_INSTANCE);
                                FitnessSnapshot.PARSER = defaultInstanceFactory;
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
        FitnessSnapshot fitnessSnapshot = new FitnessSnapshot();
        DEFAULT_INSTANCE = fitnessSnapshot;
        GeneratedMessageLite.registerDefaultInstance(FitnessSnapshot.class, fitnessSnapshot);
    }
}
