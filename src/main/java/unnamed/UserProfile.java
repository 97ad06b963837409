package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class UserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final UserProfile DEFAULT_INSTANCE;
    public AlertSelection alertSettings;
    public float weightKgs;
    public BodyMetrics bodyMetrics;
    public int updateCount;
    public BirthdayDate birthday;
    public float heightMeters;
    public HeartRateAlert lowHrAlert;
    public HeartRateAlert elevatedHrAlert;
    public int flags;
    public int genderValue;
    public boolean active;

    static {
        UserProfile userProfile = new UserProfile();
        DEFAULT_INSTANCE = userProfile;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, userProfile);
    }

    private UserProfile() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod, Object methodArg, Object methodArg_2) {
        switch (whichMethod.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "",
                        ConditionVerifier.BIRTHDAY_TYPE, "",
                        "", "", "", "", "",
                        "", "", ""};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new UserProfile();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (UserProfile.class) {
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
