package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SessionList DEFAULT_INSTANCE;
    public int count_;
    public Internal.ProtobufList sessions_;
    public int version_;
    public long timestampMillis_;

    private SessionList() {
        this.sessions_ = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[5];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                arr[3] = "";
                arr[4] = SessionRecord.class;
                return newMessageInfo(SessionList.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new SessionList();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(SessionList.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return SessionList.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = SessionList.PARSER;
                    if (parser == null) {
                        synchronized (SessionList.class) {
                            parser = SessionList.PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(SessionList.DEFAULT_INSTANCE);
                                SessionList.PARSER = defaultInstanceFactory;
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
        SessionList sessionList = new SessionList();
        DEFAULT_INSTANCE = sessionList;
        GeneratedMessageLite.registerDefaultInstance(SessionList.class, sessionList);
    }
}
