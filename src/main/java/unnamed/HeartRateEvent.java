/*
 * Declares a message type with count_, sampleCount_ and a Measurement reading_. Its a() method
 * answers one-based selectors with the flag byte 1, a cgm info object, a fresh instance, a ceq,
 * DEFAULT_INSTANCE or the shared cer parser.
 */
package unnamed;

public final class HeartRateEvent extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final HeartRateEvent DEFAULT_INSTANCE;
    public int count_;
    public Measurement reading_;
    public int sampleCount_;

    private HeartRateEvent() {
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                // The array has four slots, with EnumVerifiers.heartRateEventVerifier in the last.
                Object[] arr = new Object[4];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                arr[3] = EnumVerifiers.heartRateEventVerifier;
                return new cgm(HeartRateEvent.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new HeartRateEvent();
                } else if (methodIndex == 4) {
                    return new ceq(HeartRateEvent.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return HeartRateEvent.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = HeartRateEvent.PARSER;
                    if (parser == null) {
                        // PARSER is read again inside the lock because another thread may have
                        // stored a parser between the unlocked null check and acquiring the lock.
                        // Without this re-check, two cer objects could be created.
                        synchronized (HeartRateEvent.class) {
                            parser = HeartRateEvent.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(HeartRateEvent.DEFAULT_INSTANCE);
                                HeartRateEvent.PARSER = defaultInstanceFactory;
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
        // The instance is built before DEFAULT_INSTANCE is assigned and registered. a() reads
        // DEFAULT_INSTANCE in four branches, so it never sees null once the class is initialized.
        HeartRateEvent heartRateEvent = new HeartRateEvent();
        DEFAULT_INSTANCE = heartRateEvent;
        cev.y(HeartRateEvent.class, heartRateEvent);
    }
}
