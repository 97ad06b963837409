/*
 * Defines a message type holding a sessionId_, a Sample summary_ and a samples_ list. For each
 * one-based selector, a() returns the flag byte, a cgm info object, a new or default instance, a
 * ceq, or a cached cer parser.
 */
package unnamed;

public final class SessionRecord extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final SessionRecord DEFAULT_INSTANCE;
    public int sessionId_;
    public cfg samples_;
    public Sample summary_;

    /**
     * samples_ starts as cgl.a; sessionId_ is 0 and summary_ is null until set.
     */
    private SessionRecord() {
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
                Object[] arr = new Object[4];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                // Reading.class at index 3 is the only class reference; the other three slots are
                // strings.
                arr[3] = Reading.class;
                return new cgm(SessionRecord.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new SessionRecord();
                } else if (methodIndex == 4) {
                    return new ceq(SessionRecord.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return SessionRecord.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = SessionRecord.PARSER;
                    if (parser == null) {
                        synchronized (SessionRecord.class) {
                            parser = SessionRecord.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(SessionRecord.DEFAULT_INSTANCE);
                                SessionRecord.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Any selector without a branch ends in a NullPointerException, for example i = 2.
                throw null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE must be assigned before registration and before any call to a(), since
        // the info, ceq, default and parser branches all read it.
        SessionRecord sessionRecord = new SessionRecord();
        DEFAULT_INSTANCE = sessionRecord;
        cev.y(SessionRecord.class, sessionRecord);
    }
}
