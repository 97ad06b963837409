/*
 * Defines a protobuf-lite message type whose only field is a repeated list, with ExerciseSegment
 * named as a class in its message info. The default instance is made and registered when the class
 * loads. The method a answers index-based requests for that instance, empty copies, a ceq, message
 * info or a shared parser.
 */
package unnamed;

public final class ListMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE;
    private static volatile Parser<ListMessage> PARSER;
    /**
     * Starts as the library's shared immutable empty list. A new instance therefore has zero
     * values, and the list must be replaced before anything is added.
     */
    public ProtobufList values_ = ProtobufArrayList.EMPTY_LIST;

    static {
        ListMessage instance = new ListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, instance);
    }

    private ListMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ExerciseSegment.class
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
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
