package unnamed;

public final class HeartRateAlert extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final HeartRateAlert DEFAULT_INSTANCE = new HeartRateAlert();
    public int flags;
    public int durationSeconds;
    public int thresholdBpm;

    static {
        cev.y(HeartRateAlert.class, DEFAULT_INSTANCE);
    }

    private HeartRateAlert() {
    }

    @Override
    public final Object a(int whichMethod, Object methodArg) {
        switch (whichMethod - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", ""};
                cev defaultInstance = DEFAULT_INSTANCE;
                return new cgm(defaultInstance,"", objects);
            case 3:
                return new HeartRateAlert();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cgi localParser = PARSER;
                if (localParser == null) {
                    synchronized (HeartRateAlert.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new cer(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
