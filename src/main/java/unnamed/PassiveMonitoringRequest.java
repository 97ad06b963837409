/*
 * Defines a LiteMessage type holding a single map, items, whose entry layout comes from
 * ProtoDefaults.descriptorDefault. Its default instance is created and registered when the class
 * loads. dispatchMethod serves instances, builders and a lazily built parser from the same
 * numbered requests as PassiveMonitoringConfig.
 */
package unnamed;

public final  class PassiveMonitoringRequest extends LiteMessage implements LiteMessageView {
    public static final PassiveMonitoringRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ImmutableLinkedMap items;

    private PassiveMonitoringRequest() {
        // Every new instance starts out pointing at the shared ImmutableLinkedMap.EMPTY.
        this.items = ImmutableLinkedMap.EMPTY;
    }

    @Override
    public final Object dispatchMethod(int j, Object obj) {
        MessageParser parser;
        switch (j - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ProtoDefaults.descriptorDefault};
                PassiveMonitoringRequest passiveMonitoringRequest = DEFAULT_INSTANCE;
                return new ProtoInfoFactory(passiveMonitoringRequest, "", objArr);
            case 3:
                return new PassiveMonitoringRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (PassiveMonitoringRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Returns items ready for changes: a map not flagged mutable, such as the shared initial one,
     * is first replaced by its copy(), and a map already flagged mutable is returned as it is.
     */
    public final ImmutableLinkedMap freezeItems() {
        if (!this.items.mutable) {
            this.items = this.items.copy();
        }
        return this.items;
    }

    static {
        PassiveMonitoringRequest passiveMonitoringRequest = new PassiveMonitoringRequest();
        DEFAULT_INSTANCE = passiveMonitoringRequest;
        LiteMessage.registerDefaultInstance(PassiveMonitoringRequest.class, passiveMonitoringRequest);
    }
}
