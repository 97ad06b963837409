package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object other, Object other_2) {
        Object[] array;
        Range messageLiteOrBuilder;
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", "", DataTypeVerifier.instance, "", EnumVerifierTable.rangeStepVerifier};
                messageLiteOrBuilder = defaultInstance;
                return newMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new Range();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (Range.class) {
                        p = parser;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }


    private Range() {
    }

    static {
        Range d = new Range();
        defaultInstance = d;
        GeneratedMessageLite.registerDefaultInstance(Range.class, d);
    }


}
