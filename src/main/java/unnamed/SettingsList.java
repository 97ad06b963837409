package unnamed;

public final class SettingsList extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final SettingsList DEFAULT_INSTANCE;
    public cey values_;

    private SettingsList() {
        this.values_ = ceh.a;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else if (methodIndex == 2) {
            return new cgm(SettingsList.DEFAULT_INSTANCE, "", new Object[]{""});
        } else {
            if (methodIndex == 3) {
                return new SettingsList();
            } else if (methodIndex == 4) {
                return new ceq(SettingsList.DEFAULT_INSTANCE);
            } else if (methodIndex == 5) {
                return SettingsList.DEFAULT_INSTANCE;
            } else if (methodIndex == 6) {
                cgi parser = SettingsList.PARSER;
                if (parser == null) {
                    synchronized (SettingsList.class) {
                        parser = SettingsList.PARSER;
                        if (parser == null) {
                            cer defaultInstanceFactory = new cer(SettingsList.DEFAULT_INSTANCE);
                            SettingsList.PARSER = defaultInstanceFactory;
                            return defaultInstanceFactory;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            }

            throw null;
        }
    }

    static {
        SettingsList settingsList = new SettingsList();
        DEFAULT_INSTANCE = settingsList;
        cev.y(SettingsList.class, settingsList);
    }
}
