/*
 * A protobuf-lite message for one goal: two DataValueProto values, a Range and three integer
 * fields. The a method supplies message info whose object array carries two verifiers, so two
 * enum-valued fields are checked against known numbers. A static block creates and registers the
 * default instance used by builders and by the lazily built parser.
 */
package unnamed;

public final class Goal2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final Goal2 defaultInstance;

    public DataValueProto comparison;
    public DataValueProto threshold;
    public Range range;
    public int typeCode;
    public int goalId;
    public int period;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object a(int op, Object other) {
        Object[] array;
        Goal2 messageLiteOrBuilder;
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // goalTypeVerifier accepts only 0, 1 and 2, the ExerciseGoalType numbers.
                array = new Object[]{"", "", EnumVerifierTable.goalPeriodVerifier, "", "", "", ConditionVerifier.goalTypeVerifier, ""};
                messageLiteOrBuilder = defaultInstance;
                return new RawMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new Goal2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (Goal2.class) {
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


    /**
     * Leaves the message fields null and the integer fields zero, which is the default instance's
     * state.
     */
    private Goal2() {
    }

    static {
        Goal2 goal2 = new Goal2();
        defaultInstance = goal2;
        GeneratedMessageLite.registerDefaultInstance(Goal2.class, goal2);
    }
}
