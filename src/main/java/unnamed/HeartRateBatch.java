/*
 * Defines a message type with a HeartRateSample, a Measurement header and bitField0_. Its a()
 * method turns a one-based selector into a flag byte, a cgm info object, a new or default
 * instance, a ceq, or a cached cer parser.
 */
package unnamed;

public final class HeartRateBatch extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final HeartRateBatch DEFAULT_INSTANCE;
    public int bitField0_;
    public HeartRateSample sample_;
    public Measurement header_;

    /**
     * No fields are set here, so sample_ and header_ start null and bitField0_ starts at 0.
     */
    private HeartRateBatch() {
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                return new cgm(HeartRateBatch.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            // Selector 4 (methodIndex 3) skips this block and falls to the final return, which
            // builds a new empty instance.
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new ceq(HeartRateBatch.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return HeartRateBatch.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = HeartRateBatch.PARSER;
                    if (parser == null) {
                        synchronized (HeartRateBatch.class) {
                            parser = HeartRateBatch.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(HeartRateBatch.DEFAULT_INSTANCE);
                                HeartRateBatch.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Any unhandled selector, for example i = 2, raises a NullPointerException here.
                throw null;
            }
            return new HeartRateBatch();
        }
    }

    static {
        HeartRateBatch heartRateBatch = new HeartRateBatch();
        DEFAULT_INSTANCE = heartRateBatch;
        cev.y(HeartRateBatch.class, heartRateBatch);
    }
}
