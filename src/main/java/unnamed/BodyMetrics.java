package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BodyMetrics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BodyMetrics DEFAULT_INSTANCE = new BodyMetrics();
    private static volatile Parser PARSER;
    public int flags;
    public int genderValue;
    public BirthdayDate birthday;
    public float heightMeters;
    public float weightKgs;
    public boolean active;
    public int restingHeartRate;

    static {
        GeneratedMessageLite.registerDefaultInstance(BodyMetrics.class, DEFAULT_INSTANCE);
    }

    private BodyMetrics() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod, Object methodArg, Object methodArg_2) {
        switch (whichMethod.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", ConditionVerifier.BIRTHDAY_TYPE, "", "", "", "", ""};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new BodyMetrics();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (BodyMetrics.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }

                return localParser;
            default:
                throw null;
        }
    }
}
