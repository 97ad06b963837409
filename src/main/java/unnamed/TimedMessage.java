package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimedMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TimedMessage DEFAULT_INSTANCE;
    private static volatile Parser<TimedMessage> PARSER;
    public int bitField0_;
    public Internal.ProtobufList entries_ = emptyProtobufList();
    public int height_;
    public long timestamp_;
    public int width_;

    static {
        TimedMessage instance = new TimedMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimedMessage.class, instance);
    }

    private TimedMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg_2) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", "", ValueType.VERIFIER, "", ExerciseTimer.class, ""
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new TimedMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
