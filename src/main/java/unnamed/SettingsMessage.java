/*
 * Defines a protobuf-lite message type holding a HeartRateEvent reference, summary and title
 * strings, and a flag word. The default instance is created and registered at class load. The
 * method a returns that instance, new empty instances, message info, a ceq or the shared parser
 * for each supported index.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser<SettingsMessage> PARSER;
    public int bitField0_;
    /**
     * Null on every new instance; only the strings get non-null defaults.
     */
    public HeartRateEvent config_;
    public String summary_ = "";
    public String title_ = "";

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, instance);
    }

    private SettingsMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Returns a separate, empty instance on each call rather than a copy of this one.
                return new SettingsMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }
}
