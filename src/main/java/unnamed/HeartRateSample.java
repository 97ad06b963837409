package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class HeartRateSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final HeartRateSample DEFAULT_INSTANCE;
    public int bpm_;
    public Internal.ProtobufList details_;
    public int isStable_;
    public Internal.ProtobufList levels_;

    private HeartRateSample() {
        this.levels_ = emptyProtobufList();
        this.details_ = emptyProtobufList();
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
                arr[infoCase] = EnumVerifiers.heartRateSampleVerifier;
                arr[3] = "";
                arr[4] = Sample.class;
                arr[5] = "";
                arr[6] = Sample.class;
                return newMessageInfo(HeartRateSample.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new HeartRateSample();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(HeartRateSample.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return HeartRateSample.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = HeartRateSample.PARSER;
                    if (parser == null) {
                        synchronized (HeartRateSample.class) {
                            parser = HeartRateSample.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(HeartRateSample.DEFAULT_INSTANCE);
                                HeartRateSample.PARSER = defaultInstanceFactory;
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
        HeartRateSample heartRateSample = new HeartRateSample();
        DEFAULT_INSTANCE = heartRateSample;
        GeneratedMessageLite.registerDefaultInstance(HeartRateSample.class, heartRateSample);
    }
}
