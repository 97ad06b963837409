/*
 * Message type holding a component class name and a MetricsProto config, with presence bits in
 * bits. One shared default instance is registered with cev when the class loads, and builders and
 * parsers start from it.
 */
package unnamed;

public final class AutoStartRegistration extends cev implements
        cgc {
    public static final AutoStartRegistration DEFAULT_INSTANCE;
    private static volatile cgi parser;
    public int bits;
    public String className;
    public MetricsProto config;

    static {
        AutoStartRegistration defaultInstance = new AutoStartRegistration();
        DEFAULT_INSTANCE = defaultInstance;
        cev.y(AutoStartRegistration.class, defaultInstance);
    }

    private AutoStartRegistration() {
        super();
        this.className = "";
    }

    @Override
    public final Object a(int n, Object object) {
        // Dispatches on n - 1: 0 returns 1, 2 builds the message-info object, 3 a new instance, 4
        // a builder, 5 the default instance, 6 the parser.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] newMessageInfoFields = {"", "", ""};
                AutoStartRegistration defaultInstance = DEFAULT_INSTANCE;
                return new cgm(defaultInstance, "", newMessageInfoFields);
            }
            case 3:
                return new AutoStartRegistration();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is built once, lazily, with double-checked locking on the volatile
                // field.
                cgi parser = AutoStartRegistration.parser;
                if (parser == null) {
                    synchronized (AutoStartRegistration.class) {
                        parser = AutoStartRegistration.parser;
                        if (parser == null) {
                            parser = new cer(DEFAULT_INSTANCE);
                            AutoStartRegistration.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

}
