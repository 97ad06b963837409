/*
 * Declares a protobuf-lite message with a version number, an origin DataPoint and a repeated
 * extras list whose table entry names HeaderEntry. Its one default instance is made and registered
 * when the class loads. Calls with index 6 return that instance, and calls with index 5 return a
 * Builder seeded from it.
 */
package unnamed;

public final class ExerciseHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseHeader();
        GeneratedMessageLite.registerDefaultInstance(ExerciseHeader.class, ExerciseHeader.DEFAULT_INSTANCE);
    }

    private ExerciseHeader() {
        // Extras start as the shared empty list rather than null, so reading the field on a fresh
        // message yields zero elements.
        this.extras_ = ProtobufArrayList.EMPTY_LIST;
    }

    public static final ExerciseHeader DEFAULT_INSTANCE;

    public int headerVersion_;
    public DataPoint origin_;
    public ProtobufList extras_;

    // Runtime hook: init flag, message info, new instance, builder, default instance or parser by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        Object[] objectArr;
        GeneratedMessageLite instance;
        Parser local;
        switch (methodToInvoke - 1) {
            case 0:
                // The runtime reads this byte as the memoized initialization state. Returning 1
                // means the message reports itself initialized without running a required-field
                // check.
                return (byte) 1;
            case 2:
                objectArr = new Object[]{"", "", "", HeaderEntry.class};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseHeader();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseHeader.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
