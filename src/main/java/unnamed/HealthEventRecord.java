package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HealthEventRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final HealthEventRecord DEFAULT_INSTANCE;
    public int eventType_;
    public long timestampMillis_;
    public int sequenceNumber_;

    private HealthEventRecord() {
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
                arr[3] = EnumVerifiers.healthEventRecordVerifier;
                return newMessageInfo(HealthEventRecord.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new HealthEventRecord();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(HealthEventRecord.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return HealthEventRecord.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = HealthEventRecord.PARSER;
                    if (parser == null) {
                        synchronized (HealthEventRecord.class) {
                            parser = HealthEventRecord.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(HealthEventRecord.DEFAULT_INSTANCE);
                                HealthEventRecord.PARSER = defaultInstanceFactory;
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
        HealthEventRecord healthEventRecord = new HealthEventRecord();
        DEFAULT_INSTANCE = healthEventRecord;
        GeneratedMessageLite.registerDefaultInstance(HealthEventRecord.class, healthEventRecord);
    }
}
