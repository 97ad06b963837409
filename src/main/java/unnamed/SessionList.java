/*
 * Declares a message type with count_, version_, timestampMillis_ and a sessions_ list. Its a()
 * method converts a one-based selector into a flag byte, cgm info, a fresh or default instance, a
 * ceq, or the shared cer parser.
 */
package unnamed;

public final class SessionList extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final SessionList DEFAULT_INSTANCE;
    public int count_;
    public cfg sessions_;
    public int version_;
    public long timestampMillis_;

    /**
     * Only sessions_ is set, to the shared cgl.a value; the three numeric fields start at 0.
     */
    private SessionList() {
        this.sessions_ = cgl.a;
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
                arr[infoCase] = "";
                arr[3] = "";
                // SessionRecord.class is the only class object in this info array, placed last at
                // index 4.
                arr[4] = SessionRecord.class;
                return new cgm(SessionList.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new SessionList();
                } else if (methodIndex == 4) {
                    return new ceq(SessionList.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return SessionList.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    // Reading PARSER once into a local avoids a second volatile read on the fast
                    // path. If it is null, the code enters the locked block, checks again and only
                    // then creates the cer.
                    cgi parser = SessionList.PARSER;
                    if (parser == null) {
                        synchronized (SessionList.class) {
                            parser = SessionList.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(SessionList.DEFAULT_INSTANCE);
                                SessionList.PARSER = defaultInstanceFactory;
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
        SessionList sessionList = new SessionList();
        DEFAULT_INSTANCE = sessionList;
        cev.y(SessionList.class, sessionList);
    }
}
