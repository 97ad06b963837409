package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ListMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE;
    private static volatile Parser<ListMessage> PARSER;
    public Internal.ProtobufList values_ = emptyProtobufList();

    static {
        ListMessage instance = new ListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, instance);
    }

    private ListMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg_2) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", ExerciseSegment.class
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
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
