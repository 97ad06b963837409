/*
 * Defines a message type holding an event type code, a millisecond timestamp and a sequence
 * number. Its a() method serves one-based selectors: 1 gives the byte 1, 3 a cgm info object, 4 a
 * new instance, 5 a ceq, 6 the default instance and 7 the shared cer parser.
 */
package unnamed;

public final class HealthEventRecord extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final HealthEventRecord DEFAULT_INSTANCE;
    public int eventType_;
    public long timestampMillis_;
    public int sequenceNumber_;

    /**
     * The constructor is empty, so eventType_, timestampMillis_ and sequenceNumber_ all start at
     * zero.
     */
    private HealthEventRecord() {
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
                arr[3] = EnumVerifiers.healthEventRecordVerifier;
                return new cgm(HealthEventRecord.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new HealthEventRecord();
                } else if (methodIndex == 4) {
                    return new ceq(HealthEventRecord.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return HealthEventRecord.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = HealthEventRecord.PARSER;
                    if (parser == null) {
                        // Locking on the class object means concurrent first calls create at most
                        // one cer; later calls return the cached one without locking.
                        synchronized (HealthEventRecord.class) {
                            parser = HealthEventRecord.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(HealthEventRecord.DEFAULT_INSTANCE);
                                HealthEventRecord.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Selector 2, and any selector past 7, ends here with a NullPointerException.
                throw null;
            }
        }
    }

    static {
        HealthEventRecord healthEventRecord = new HealthEventRecord();
        DEFAULT_INSTANCE = healthEventRecord;
        cev.y(HealthEventRecord.class, healthEventRecord);
    }
}
