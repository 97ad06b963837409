/*
 * A protobuf-lite message holding a repeated list whose message info names Range as the element
 * type. The a method hands the runtime builders, the default instance and a parser created once on
 * first use. The static block builds the empty default instance and registers it.
 */
package unnamed;

public final class SampleList2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final SampleList2 defaultInstance;

    /**
     * Elements are Range messages, as Range.class in the message info declares.
     */
    public ProtobufList samples;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object a(int op, Object other) {
        Object[] array;
        SampleList2 messageLiteOrBuilder;
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", Range.class};
                messageLiteOrBuilder = defaultInstance;
                return new RawMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new SampleList2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (SampleList2.class) {
                        p = parser;
                        if (p == null) {
                            // The new parser is built from the default instance and stored before
                            // the lock is released, so later calls return it directly.
                            p = new DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }


    private SampleList2() {
        samples = ProtobufArrayList.EMPTY_LIST;
    }

    static {
        SampleList2 sampleList2 = new SampleList2();
        defaultInstance = sampleList2;
        GeneratedMessageLite.registerDefaultInstance(SampleList2.class, sampleList2);
    }
}
