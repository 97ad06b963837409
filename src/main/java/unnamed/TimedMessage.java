/*
 * Defines a protobuf-lite message type with a repeated list, a long timestamp, int width and
 * height, and a flag word. Its message info passes ValueType.VERIFIER and names ExerciseTimer as a
 * class among the field entries. The default instance is created and registered at class load. The
 * method a returns it, new instances, message info, a ceq or a shared parser.
 */
package unnamed;

public final class TimedMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TimedMessage DEFAULT_INSTANCE;
    private static volatile Parser<TimedMessage> PARSER;
    public int bitField0_;
    /**
     * Starts as the shared immutable empty list and must be replaced before elements are added.
     */
    public ProtobufList entries_ = ProtobufArrayList.EMPTY_LIST;
    public int height_;
    /**
     * Zero on a new instance, as are width and height.
     */
    public long timestamp_;
    public int width_;

    static {
        TimedMessage instance = new TimedMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimedMessage.class, instance);
    }

    private TimedMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", "", ValueType.VERIFIER, "", ExerciseTimer.class, ""
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new TimedMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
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
