/*
 * Defines a LiteMessage type whose public fields start empty, zero or false, and answers the base
 * class's numbered requests through dispatchMethod. One default instance is built and registered
 * with LiteMessage when the class loads. The builder, the parser and the field description handed
 * out are all tied to that instance.
 */
package unnamed;

public final  class PassiveMonitoringConfig extends LiteMessage implements LiteMessageView {
    public static final ListConverter enumVerifier = new FieldInfoBuilder(10);
    public static final PassiveMonitoringConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public String name;
    public  int mode;
    public ProtoList items;
    public ProtoList extraItems;  // Empty list by default
    public boolean active;
    public ProtoIntList options;  // Empty list by default
    public int level;
    public boolean enabled;

    private PassiveMonitoringConfig() {
        name = "";
        options = ProtoIntArrayList.EMPTY;
        // items and extraItems start out sharing the same DefaultValues2.EMPTY list.
        items = extraItems = DefaultValues2.EMPTY;
    }

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        // The request code is shifted down by one; codes without a branch, such as 2, throw a
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DataPointWrapperValue.class, "", HeartRateEvent.class, "", ConfigEnums.VERIFIER, "", "", ""});
            case 3:
                return new PassiveMonitoringConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking on the class, and the
                // volatile field lets threads that skip the lock still see a fully built parser.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (PassiveMonitoringConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceFactory(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        PassiveMonitoringConfig passiveMonitoringConfig = new PassiveMonitoringConfig();
        DEFAULT_INSTANCE = passiveMonitoringConfig;
        LiteMessage.registerDefaultInstance(PassiveMonitoringConfig.class, passiveMonitoringConfig);
    }
}
