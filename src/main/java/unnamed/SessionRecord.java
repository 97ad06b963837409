package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SessionRecord DEFAULT_INSTANCE;
    public int sessionId_;
    public Internal.ProtobufList samples_;
    public Sample summary_;

    private SessionRecord() {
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
                Object[] arr = new Object[4];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                arr[3] = Reading.class;
                return newMessageInfo(SessionRecord.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new SessionRecord();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(SessionRecord.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return SessionRecord.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = SessionRecord.PARSER;
                    if (parser == null) {
                        synchronized (SessionRecord.class) {
                            parser = SessionRecord.PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(SessionRecord.DEFAULT_INSTANCE);
                                SessionRecord.PARSER = defaultInstanceFactory;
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
        SessionRecord sessionRecord = new SessionRecord();
        DEFAULT_INSTANCE = sessionRecord;
        GeneratedMessageLite.registerDefaultInstance(SessionRecord.class, sessionRecord);
    }
}
