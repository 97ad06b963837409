package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ExerciseHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseHeader();
        GeneratedMessageLite.registerDefaultInstance(ExerciseHeader.class, ExerciseHeader.DEFAULT_INSTANCE);
    }

    private ExerciseHeader() {
        this.extras_ = emptyProtobufList();
    }

    public static final ExerciseHeader DEFAULT_INSTANCE;

    public int headerVersion_;
    public DataPoint origin_;
    public Internal.ProtobufList extras_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg_2) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", "", HeaderEntry.class};
                instance = DEFAULT_INSTANCE;

                return newMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseHeader();

            case 4:
                return new Builder(DEFAULT_INSTANCE) {};

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseHeader.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;

            default:
                throw null;
        }
    }
}
