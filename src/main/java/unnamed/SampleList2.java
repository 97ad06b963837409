package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SampleList2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final SampleList2 defaultInstance;

    public Internal.ProtobufList samples;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object other, Object other_2) {
        Object[] array;
        SampleList2 messageLiteOrBuilder;
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", Range.class};
                messageLiteOrBuilder = defaultInstance;
                return newMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new SampleList2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (SampleList2.class) {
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


    private SampleList2() {
        samples = emptyProtobufList();
    }

    static {
        SampleList2 sampleList2 = new SampleList2();
        defaultInstance = sampleList2;
        GeneratedMessageLite.registerDefaultInstance(SampleList2.class, sampleList2);
    }
}
