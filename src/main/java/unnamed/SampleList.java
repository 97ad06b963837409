/*
 * Defines a message type wrapping one list, samples_, with a dispatch method a(). a() maps
 * one-based selectors to a flag byte, a cgm info object, a new or default instance, a ceq, or a
 * lazily created cer parser.
 */
package unnamed;

public final class SampleList extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final SampleList DEFAULT_INSTANCE;
    public cfg samples_;

    private SampleList() {
        this.samples_ = cgl.a;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                // The info array has two entries, a string and Sample.class.
                return new cgm(SampleList.DEFAULT_INSTANCE, "", new Object[]{"", Sample.class});
            }
            // methodIndex 3 bypasses this block and reaches the final return, giving a new
            // SampleList whose samples_ is cgl.a.
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new ceq(SampleList.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return SampleList.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = SampleList.PARSER;
                    if (parser == null) {
                        synchronized (SampleList.class) {
                            parser = SampleList.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(SampleList.DEFAULT_INSTANCE);
                                SampleList.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Selectors other than 1 and 3 to 7 raise a NullPointerException.
                throw null;
            }
            return new SampleList();
        }
    }

    static {
        SampleList sampleList = new SampleList();
        DEFAULT_INSTANCE = sampleList;
        cev.y(SampleList.class, sampleList);
    }
}
