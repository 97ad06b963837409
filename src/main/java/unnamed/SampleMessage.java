/*
 * Defines a protobuf-lite message type holding an ExerciseSample reference and a flag word. The
 * static block creates and registers the single default instance. The method a returns that
 * instance, new empty instances, message info, a ceq or the lazily created parser, depending on
 * its index.
 */
package unnamed;

public final class SampleMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SampleMessage DEFAULT_INSTANCE;
    private static volatile Parser<SampleMessage> PARSER;
    /**
     * The flag bits start at zero on every new instance.
     */
    public int bitField0_;
    public ExerciseSample ref_;

    static {
        SampleMessage instance = new SampleMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SampleMessage.class, instance);
    }

    private SampleMessage() {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SampleMessage();
            case 4:
                return new ceq(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serializes first-time creation across all
                    // callers of this class.
                    synchronized (SampleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                // Once the parser exists, every caller receives this same object.
                return parser;
            default:
                throw null;
        }
    }
}
