package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SampleList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SampleList DEFAULT_INSTANCE;
    public Internal.ProtobufList samples_;

    private SampleList() {
        this.samples_ = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                return newMessageInfo(SampleList.DEFAULT_INSTANCE, "", new Object[]{"", Sample.class});
            }
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(SampleList.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return SampleList.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = SampleList.PARSER;
                    if (parser == null) {
                        synchronized (SampleList.class) {
                            parser = SampleList.PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(SampleList.DEFAULT_INSTANCE);
                                SampleList.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new SampleList();
        }
    }

    static {
        SampleList sampleList = new SampleList();
        DEFAULT_INSTANCE = sampleList;
        GeneratedMessageLite.registerDefaultInstance(SampleList.class, sampleList);
    }
}
