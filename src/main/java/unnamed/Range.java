/*
 * A protobuf-lite message with three integer fields, two of them enum numbers checked on parse.
 * One is checked by DataTypeVerifier, which accepts 0 to 53, and the other by rangeStepVerifier.
 * The a method supplies that info, builders, the default instance and a lazily built parser, and
 * the static block registers the default instance.
 */
package unnamed;

public final class Range
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final Range defaultInstance;

    public int start;
    public int end;
    public int step;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object a(int op, Object other) {
        Object[] array;
        Range messageLiteOrBuilder;
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // DataTypeVerifier.instance rejects any number outside 0 to 53, so for example 54
                // is not taken as a known data type.
                array = new Object[]{"", "", DataTypeVerifier.instance, "", EnumVerifierTable.rangeStepVerifier};
                messageLiteOrBuilder = defaultInstance;
                return new RawMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new Range();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (Range.class) {
                        p = parser;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }


    /**
     * All three integer fields start at zero, which are the default instance's values.
     */
    private Range() {
    }

    static {
        Range d = new Range();
        defaultInstance = d;
        GeneratedMessageLite.registerDefaultInstance(Range.class, d);
    }


}
