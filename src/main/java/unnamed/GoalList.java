/*
 * A protobuf-lite message holding a repeated list whose message info names Goal2.class as the
 * element type. The a method answers the runtime's requests and creates the parser once on demand.
 * The static block builds the empty default instance and registers it.
 */
package unnamed;

public final class GoalList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final GoalList defaultInstance;

    /**
     * Elements are Goal2 messages, as the message info declares.
     */
    public ProtobufList goals;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object a(int op, Object other) {
        Object[] array;
        GoalList messageLiteOrBuilder;
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", Goal2.class};
                messageLiteOrBuilder = defaultInstance;
                return new RawMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new GoalList();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    // The second check inside the lock stops two threads from each building and
                    // storing a parser.
                    synchronized (GoalList.class) {
                        p = parser;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }


    private GoalList() {
        // A new message starts with the shared empty list rather than null.
        goals = ProtobufArrayList.EMPTY_LIST;
    }

    static {
        GoalList goalList = new GoalList();
        defaultInstance = goalList;
        GeneratedMessageLite.registerDefaultInstance(GoalList.class, goalList);
    }
}
