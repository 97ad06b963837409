package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeartRateBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final HeartRateBatch DEFAULT_INSTANCE;
    public int bitField0_;
    public HeartRateSample sample_;
    public Measurement header_;

    private HeartRateBatch() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                return newMessageInfo(HeartRateBatch.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(HeartRateBatch.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return HeartRateBatch.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = HeartRateBatch.PARSER;
                    if (parser == null) {
                        synchronized (HeartRateBatch.class) {
                            parser = HeartRateBatch.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(HeartRateBatch.DEFAULT_INSTANCE);
                                HeartRateBatch.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new HeartRateBatch();
        }
    }

    static {
        HeartRateBatch heartRateBatch = new HeartRateBatch();
        DEFAULT_INSTANCE = heartRateBatch;
        GeneratedMessageLite.registerDefaultInstance(HeartRateBatch.class, heartRateBatch);
    }
}
