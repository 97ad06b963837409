package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeartRateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final HeartRateEvent DEFAULT_INSTANCE;
    public int count_;
    public Measurement reading_;
    public int sampleCount_;

    private HeartRateEvent() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[4];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                arr[3] = EnumVerifiers.heartRateEventVerifier;
                return newMessageInfo(HeartRateEvent.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new HeartRateEvent();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(HeartRateEvent.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return HeartRateEvent.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = HeartRateEvent.PARSER;
                    if (parser == null) {
                        synchronized (HeartRateEvent.class) {
                            parser = HeartRateEvent.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(HeartRateEvent.DEFAULT_INSTANCE);
                                HeartRateEvent.PARSER = defaultInstanceFactory;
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
        HeartRateEvent heartRateEvent = new HeartRateEvent();
        DEFAULT_INSTANCE = heartRateEvent;
        GeneratedMessageLite.registerDefaultInstance(HeartRateEvent.class, heartRateEvent);
    }
}
