/*
 * Defines a message type holding bpm_, an isStable_ int and two lists, levels_ and details_. Its
 * a() method maps one-based selectors to the flag byte, a cgm info object, a new or default
 * instance, a ceq, or a cached cer parser.
 */
package unnamed;

public final class HeartRateSample extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final HeartRateSample DEFAULT_INSTANCE;
    public int bpm_;
    public cfg details_;
    public int isStable_;
    public cfg levels_;

    /**
     * Both lists begin as the shared cgl.a value, so they are non-null on every new instance,
     * including DEFAULT_INSTANCE.
     */
    private HeartRateSample() {
        this.levels_ = cgl.a;
        this.details_ = cgl.a;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[7];
                arr[0] = "";
                arr[1] = "";
                // The array holds a verifier at index 2 and Sample.class at both 4 and 6.
                arr[infoCase] = EnumVerifiers.heartRateSampleVerifier;
                arr[3] = "";
                arr[4] = Sample.class;
                arr[5] = "";
                arr[6] = Sample.class;
                return new cgm(HeartRateSample.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new HeartRateSample();
                } else if (methodIndex == 4) {
                    return new ceq(HeartRateSample.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return HeartRateSample.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    // After the first parser request, the usual path finds PARSER non-null, skips
                    // the lock and returns this local at the end of the branch.
                    cgi parser = HeartRateSample.PARSER;
                    if (parser == null) {
                        synchronized (HeartRateSample.class) {
                            parser = HeartRateSample.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(HeartRateSample.DEFAULT_INSTANCE);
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
        cev.y(HeartRateSample.class, heartRateSample);
    }
}
