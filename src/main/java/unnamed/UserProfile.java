/*
 * Declares the user profile message, which nests body metrics, an alert selection and two
 * heart-rate alerts, along with top-level weight, height, birthday, gender, active and count
 * fields. ProfileCursorFiller and ProfileManager read the nested messages, not the top-level
 * copies. Setup and dispatch match BodyMetrics: the default instance is registered through cev.y,
 * and a(int, Object) serves requests by number.
 */
package unnamed;

public final class UserProfile extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final UserProfile DEFAULT_INSTANCE;
    public AlertSelection alertSettings;
    public float weightKgs;
    public BodyMetrics bodyMetrics;
    public int updateCount;
    public BirthdayDate birthday;
    public float heightMeters;
    public HeartRateAlert lowHrAlert;
    public HeartRateAlert elevatedHrAlert;
    /**
     * Presence bits, as ProfileDefaults sets them: 0x20 for bodyMetrics, 0x40 for lowHrAlert and
     * 0x80 for elevatedHrAlert.
     */
    public int flags;
    public int genderValue;
    public boolean active;

    static {
        UserProfile userProfile = new UserProfile();
        DEFAULT_INSTANCE = userProfile;
        cev.y(UserProfile.class, userProfile);
    }

    private UserProfile() {
    }

    @Override
    public final Object a(int whichMethod, Object methodArg) {
        // The request number is shifted down by one, as in BodyMetrics. Any number without a case
        // ends in throw null, which raises NullPointerException.
        switch (whichMethod - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "",
                        ConditionVerifier.BIRTHDAY_TYPE, "",
                        "", "", "", "", "",
                        "", "", ""};
                cev defaultInstance = DEFAULT_INSTANCE;
                return new cgm(defaultInstance, "", objects);
            case 3:
                return new UserProfile();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cgi localParser = PARSER;
                if (localParser == null) {
                    synchronized (UserProfile.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new cer(DEFAULT_INSTANCE);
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
