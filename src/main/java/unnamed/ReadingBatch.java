/*
 * Declares a message type made of two lists, readings_ and activities_. Its a() method maps
 * one-based selectors to a flag byte, a cgm info object, a new or default instance, a ceq, or the
 * single cer parser kept in PARSER.
 */
package unnamed;

public final class ReadingBatch extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final ReadingBatch DEFAULT_INSTANCE;
    public cfg activities_;
    public cfg readings_;

    /**
     * Both lists start at the shared cgl.a value, which keeps a fresh batch's lists non-null.
     */
    private ReadingBatch() {
        this.readings_ = cgl.a;
        this.activities_ = cgl.a;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[4];
                arr[0] = "";
                // Class objects sit at the odd indexes: Reading.class at 1 and
                // ActivityState2.class at 3.
                arr[1] = Reading.class;
                arr[infoCase] = "";
                arr[3] = ActivityState2.class;
                return new cgm(ReadingBatch.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new ReadingBatch();
                } else if (methodIndex == 4) {
                    return new ceq(ReadingBatch.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return ReadingBatch.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = ReadingBatch.PARSER;
                    if (parser == null) {
                        synchronized (ReadingBatch.class) {
                            parser = ReadingBatch.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(ReadingBatch.DEFAULT_INSTANCE);
                                ReadingBatch.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // For example, i = 2 makes methodIndex 1, matches no branch and raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        // This runs once, at class initialization; cev.y receives the same object stored in
        // DEFAULT_INSTANCE.
        ReadingBatch readingBatch = new ReadingBatch();
        DEFAULT_INSTANCE = readingBatch;
        cev.y(ReadingBatch.class, readingBatch);
    }
}
