/*
 * Declares a message type bundling a step count, a timestamp, an activity state code, an
 * ActivityData, bitField0_ and two lists, devices_ and alerts_. Its a() method maps each one-based
 * selector to the flag byte, a cgm info object, a new or default instance, a ceq, or the lazily
 * created cer parser stored in PARSER.
 */
package unnamed;

public final class FitnessSnapshot extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final FitnessSnapshot DEFAULT_INSTANCE;
    public int activityState_;
    public ActivityData activity_;
    public cfg alerts_;
    public int bitField0_;
    public cfg devices_;
    public int stepCount_;
    public long timestampMillis_;

    /**
     * Both lists start as the shared cgl.a value, so new instances never hold null lists; the
     * other fields keep Java defaults.
     */
    private FitnessSnapshot() {
        this.devices_ = cgl.a;
        this.alerts_ = cgl.a;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                // The array has ten slots: a verifier at index 2, class objects for ActivityDetail
                // at 7 and Reading at 9, and strings elsewhere.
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
                return new cgm(FitnessSnapshot.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new FitnessSnapshot();
                } else if (methodIndex == 4) {
                    return new ceq(FitnessSnapshot.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return FitnessSnapshot.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    // PARSER is volatile, so this unlocked read sees a parser fully published by
                    // the locked write below. On null, the lock is taken and the field is checked
                    // again before a cer is made.
                    cgi parser = FitnessSnapshot.PARSER;
                    if (parser == null) {
                        synchronized (FitnessSnapshot.class) {
                            parser = FitnessSnapshot.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(FitnessSnapshot.DEFAULT_INSTANCE);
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
        cev.y(FitnessSnapshot.class, fitnessSnapshot);
    }
}
