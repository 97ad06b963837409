package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReadingBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ReadingBatch DEFAULT_INSTANCE;
    public Internal.ProtobufList activities_;
    public Internal.ProtobufList readings_;

    private ReadingBatch() {
        this.readings_ = emptyProtobufList();
        this.activities_ = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[4];
                arr[0] = "";
                arr[1] = Reading.class;
                arr[infoCase] = "";
                arr[3] = ActivityState2.class;
                return newMessageInfo(ReadingBatch.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new ReadingBatch();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(ReadingBatch.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return ReadingBatch.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = ReadingBatch.PARSER;
                    if (parser == null) {
                        synchronized (ReadingBatch.class) {
                            parser = ReadingBatch.PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(ReadingBatch.DEFAULT_INSTANCE);
                                ReadingBatch.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
        }
    }

    static {
        ReadingBatch readingBatch = new ReadingBatch();
        DEFAULT_INSTANCE = readingBatch;
        GeneratedMessageLite.registerDefaultInstance(ReadingBatch.class, readingBatch);
    }
}
