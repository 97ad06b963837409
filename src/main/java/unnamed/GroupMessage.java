/*
 * Defines a protobuf-lite message type wrapping one ExerciseGroup reference and a flag word. Its
 * static block sets DEFAULT_INSTANCE before registering it. The method a dispatches on a shifted
 * index to return that instance, a new empty one, message info, a ceq, or the lazily created
 * parser.
 */
package unnamed;

public final class GroupMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final GroupMessage DEFAULT_INSTANCE;
    private static volatile Parser<GroupMessage> PARSER;
    public int bitField0_;
    /**
     * Null on every new instance, including the default one, until something assigns it.
     */
    public ExerciseGroup ref_;

    static {
        GroupMessage instance = new GroupMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GroupMessage.class, instance);
    }

    private GroupMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                // Reached with index 1, since the switch subtracts one first. Any index not listed
                // falls to default and throws a NullPointerException.
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GroupMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMessage.class) {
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
