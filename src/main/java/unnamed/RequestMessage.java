package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RequestMessage DEFAULT_INSTANCE;
    private static volatile Parser<RequestMessage> PARSER;
    public int bitField0_;
    public Internal.ProtobufList extras_ = emptyProtobufList();
    public Internal.ProtobufList items = emptyProtobufList();
    public String key_ = "";
    public HeartRateSample metadata_;

    static {
        RequestMessage instance = new RequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, instance);
    }

    private RequestMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg_2) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", "", "", RequestItem.class, "", ExerciseMetadata.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new RequestMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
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
