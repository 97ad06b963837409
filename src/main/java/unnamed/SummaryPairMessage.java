/*
 * Defines a protobuf-lite message type holding an ExerciseSummary reference, summary and title
 * strings, and a flag word. Class loading creates and registers its one default instance. The
 * method a answers each supported index with that instance, a fresh empty instance, message info,
 * a ceq or the shared parser.
 */
package unnamed;

public final class SummaryPairMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SummaryPairMessage DEFAULT_INSTANCE;
    private static volatile Parser<SummaryPairMessage> PARSER;
    public int bitField0_;
    public ExerciseSummary ref_;
    public String summary_ = "";
    public String title_ = "";

    static {
        // Building the instance in the static block means it exists before any other code can
        // reach DEFAULT_INSTANCE.
        SummaryPairMessage instance = new SummaryPairMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SummaryPairMessage.class, instance);
    }

    private SummaryPairMessage() {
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
                return new SummaryPairMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the common path costs a single
                // volatile read.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SummaryPairMessage.class) {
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
