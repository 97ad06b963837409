package unnamed;

public final class EventPayload extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final EventPayload DEFAULT_INSTANCE;
    public int payloadCase_;
    public Object payload_;

    private EventPayload() {
        this.payloadCase_ = 0;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                return new cgm(EventPayload.DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsList.class});
            }
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new ceq(EventPayload.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return EventPayload.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = EventPayload.PARSER;
                    if (parser == null) {
                        synchronized (EventPayload.class) {
                            parser = EventPayload.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(EventPayload.DEFAULT_INSTANCE);
                                EventPayload.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new EventPayload();
        }
    }

    static {
        EventPayload eventPayload = new EventPayload();
        DEFAULT_INSTANCE = eventPayload;
        cev.y(EventPayload.class, eventPayload);
    }
}
