/*
 * A protobuf-lite message with a bit field, a DeviceSettings config and an extension list, built
 * around a single registered default instance. dynamicMethod is the dispatch point the runtime
 * calls, and it maps each request number to a result. 1 returns the byte 1, 3 builds the message
 * info, 4 creates a new empty message, 5 creates a builder, 6 returns the shared default instance
 * and 7 returns the parser.
 */
package unnamed;

public final class TrackingRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueConverter VALUE_CONVERTER = new FieldInfoBuilder(14);
    public static final TrackingRequestMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public DeviceSettings config_;
    public FieldList extensions = EmptyFieldSet.INSTANCE;
    /**
     * Created on the first parser request and shared after that. It is volatile so that the
     * unlocked first read sees a fully constructed parser.
     */
    private static volatile Parser PARSER;

    static {
        TrackingRequestMessage trackingRequestMessage = new TrackingRequestMessage();
        DEFAULT_INSTANCE = trackingRequestMessage;
        // Registering the default instance when the class loads lets the runtime look it up by
        // class.
        GeneratedMessageLite.registerDefaultInstance(TrackingRequestMessage.class, trackingRequestMessage);
    }

    private TrackingRequestMessage() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj) {
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            // Lazily created parser, double-checked under the class lock
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (TrackingRequestMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        } else {
                            // throw null raises a NullPointerException for every other request
                            // number, including 2.
                            throw null;
                        }
                    } else {
                        return DEFAULT_INSTANCE;
                    }
                } else {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
            } else {
                return new TrackingRequestMessage();
            }
        } else {
            return new ProtoInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ConditionVerifier.verifier, ""});
        }
    }
}
