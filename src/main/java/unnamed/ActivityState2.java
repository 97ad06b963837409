/*
 * Declares a message type carrying a state code, a timestamp, an ExerciseRecord and bitField0_.
 * Its a() method maps selectors to the flag byte, a cgm info object, new or default instances, a
 * ceq, or a lazily made cer parser cached in PARSER.
 */
package unnamed;

public final class ActivityState2 extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final ActivityState2 DEFAULT_INSTANCE;
    public int bitField0_;
    public ExerciseRecord exerciseRecord_;
    public int state_;
    public long timestampMillis_;

    /**
     * Sets nothing, so every field starts at its Java default: 0, 0L, or null for exerciseRecord_.
     */
    private ActivityState2() {
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[5];
                arr[0] = "";
                arr[1] = "";
                // The verifier object sits at index 2 of this array; moving it to another slot
                // changes what cgm receives at each position.
                arr[infoCase] = EnumVerifiers.activityStateVerifier;
                arr[3] = "";
                arr[4] = "";
                return new cgm(ActivityState2.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new ActivityState2();
                } else if (methodIndex == 4) {
                    return new ceq(ActivityState2.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return ActivityState2.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = ActivityState2.PARSER;
                    if (parser == null) {
                        synchronized (ActivityState2.class) {
                            parser = ActivityState2.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(ActivityState2.DEFAULT_INSTANCE);
                                ActivityState2.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Leftover selectors fall through to a thrown NullPointerException, for example i
                // = 2 (methodIndex 1) or i = 8 (methodIndex 7).
                throw null;
            }
        }
    }

    static {
        ActivityState2 activityState2 = new ActivityState2();
        DEFAULT_INSTANCE = activityState2;
        cev.y(ActivityState2.class, activityState2);
    }
}
