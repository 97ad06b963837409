package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class GoalList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final GoalList defaultInstance;

    public Internal.ProtobufList goals;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object other, Object other_2) {
        Object[] array;
        GoalList messageLiteOrBuilder;
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", Goal2.class};
                messageLiteOrBuilder = defaultInstance;
                return newMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new GoalList();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (GoalList.class) {
                        p = parser;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }


    private GoalList() {
        goals = emptyProtobufList();
    }

    static {
        GoalList goalList = new GoalList();
        defaultInstance = goalList;
        GeneratedMessageLite.registerDefaultInstance(GoalList.class, goalList);
    }
}
