/*
 * Defines a protobuf-lite message type with two repeated lists, a string key, a HeartRateSample
 * reference and a flag word. Its message info names RequestItem and ExerciseMetadata as classes
 * among the field entries. The default instance is set up and registered at class load. The method
 * a returns that instance, empty instances, message info, a ceq or a shared parser, chosen by
 * index.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RequestMessage DEFAULT_INSTANCE;
    private static volatile Parser<RequestMessage> PARSER;
    public int bitField0_;
    /**
     * Both lists start as the library's shared immutable empty list, so each must be swapped for a
     * mutable list before elements are added.
     */
    public ProtobufList extras_ = ProtobufArrayList.EMPTY_LIST;
    public ProtobufList items = ProtobufArrayList.EMPTY_LIST;
    public String key_ = "";
    public HeartRateSample metadata_;

    static {
        RequestMessage instance = new RequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, instance);
    }

    private RequestMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", "", "", RequestItem.class, "", ExerciseMetadata.class
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new RequestMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked creation keeps a single parser per class even when threads
                    // race here.
                    synchronized (RequestMessage.class) {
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
