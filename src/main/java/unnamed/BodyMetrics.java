/*
 * Declares the body-measurement message: gender, birthday, height, weight, an active flag and
 * resting heart rate. It is set up like UserProfile: the shared default instance is registered
 * through cev.y, and a(int, Object) serves runtime requests by number.
 */
package unnamed;

public final class BodyMetrics extends cev implements cgc {
    public static final BodyMetrics DEFAULT_INSTANCE = new BodyMetrics();
    private static volatile cgi PARSER;
    /**
     * Presence bits, as ProfileDefaults sets them: 1 gender, 2 birthday, 4 height, 8 weight, 0x10
     * resting heart rate, 0x20 active.
     */
    public int flags;
    public int genderValue;
    public BirthdayDate birthday;
    public float heightMeters;
    public float weightKgs;
    public boolean active;
    public int restingHeartRate;

    static {
        cev.y(BodyMetrics.class, DEFAULT_INSTANCE);
    }

    private BodyMetrics() {
    }

    @Override
    public final Object a(int whichMethod, Object methodArg) {
        // Shifting the request number down by one makes 1 the status request and 3 to 7 schema,
        // instance, builder, default and parser.
        switch (whichMethod - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", ConditionVerifier.BIRTHDAY_TYPE, "", "", "", "", ""};
                cev defaultInstance = DEFAULT_INSTANCE;
                return new cgm(defaultInstance, "", objects);
            case 3:
                return new BodyMetrics();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cgi localParser = PARSER;
                if (localParser == null) {
                    synchronized (BodyMetrics.class) {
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
