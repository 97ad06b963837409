/*
 * Defines a protobuf-lite message type with a string label, a HeartRateBatch reference and a flag
 * word. A single default instance is created and registered in the static block. The method a uses
 * its index argument to return that instance, empty instances, message info, a ceq or the lazily
 * built parser.
 */
package unnamed;

public final class ListRefMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ListRefMessage DEFAULT_INSTANCE;
    private static volatile Parser<ListRefMessage> PARSER;
    public int bitField0_;
    public String label_ = "";
    /**
     * Null until assigned; the default instance keeps it null.
     */
    public HeartRateBatch refs_;

    static {
        ListRefMessage instance = new ListRefMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ListRefMessage.class, instance);
    }

    private ListRefMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListRefMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The lock is taken only while no parser has been published, so later calls return
                // without synchronizing.
                if (parser == null) {
                    synchronized (ListRefMessage.class) {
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
