/*
 * Declares a small protobuf-lite message with an event type, two nested parts (EventDetail and
 * EventPayload), a sequence number and a bitField0_ word. Its schema table carries one enum
 * verifier and names no nested classes. The static block builds and registers the default instance
 * that the builder, default-instance and parser cases all share.
 */
package unnamed;

public final class ExerciseEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseEvent2();
        GeneratedMessageLite.registerDefaultInstance(ExerciseEvent2.class, ExerciseEvent2.DEFAULT_INSTANCE);
    }

    /**
     * The empty constructor leaves every field at its Java default: zero for the numbers and the
     * bit word, null for the nested messages.
     */
    private ExerciseEvent2() {}

    public static final ExerciseEvent2 DEFAULT_INSTANCE;

    public int bitField0_;
    public int eventType_;
    public EventDetail eventDetail_;
    public EventPayload payload_;
    public int sequence_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", EnumVerifiers.EVENT_TYPE_VERIFIER, "", "", ""};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseEvent2();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseEvent2.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;

            default:
                // Any index without a case ends here, including 2, which the shift turns into 1.
                // Here throw null raises a NullPointerException.
                throw null;
        }
    }
}
