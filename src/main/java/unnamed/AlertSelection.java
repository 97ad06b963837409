package unnamed;

public final class AlertSelection extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final AlertSelection DEFAULT_INSTANCE;
    public int valueCase = 0;
    public Object value;

    static {
        AlertSelection alertSelection = new AlertSelection();
        DEFAULT_INSTANCE = alertSelection;
        cev.y(AlertSelection.class, alertSelection);
    }

    private AlertSelection() {
    }

    @Override
    public final Object a(int whichMethod, Object methodArg) {
        switch (whichMethod - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", AlertList.class};
                cev defaultInstance = DEFAULT_INSTANCE;
                return new cgm(defaultInstance,"", objects);
            case 3:
                return new AlertSelection();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cgi localParser = PARSER;
                if (localParser == null) {
                    synchronized (AlertSelection.class) {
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
