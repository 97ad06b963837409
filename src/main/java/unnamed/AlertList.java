package unnamed;

public final class AlertList extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final AlertList DEFAULT_INSTANCE;
    public cfc entries = cew.a;

    static {
        AlertList alertList = new AlertList();
        DEFAULT_INSTANCE = alertList;
        cev.y(AlertList.class, alertList);
    }

    private AlertList() {
    }

    @Override
    public final Object a(int whichMethod, Object methodArg) {
        switch (whichMethod - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {""};
                cev message = DEFAULT_INSTANCE;
                return new cgm(message,"", objects);
            case 3:
                return new AlertList();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cgi localParser = PARSER;
                if (localParser == null) {
                    synchronized (AlertList.class) {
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
