package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SummaryPairMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SummaryPairMessage DEFAULT_INSTANCE;
    private static volatile Parser<SummaryPairMessage> PARSER;
    public int bitField0_;
    public ExerciseSummary ref_;
    public String summary_ = "";
    public String title_ = "";

    static {
        SummaryPairMessage instance = new SummaryPairMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SummaryPairMessage.class, instance);
    }

    private SummaryPairMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg_2) {
        // Generated-message operations, selected by index.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = {
                        "", "", "", ""
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SummaryPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SummaryPairMessage.class) {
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
