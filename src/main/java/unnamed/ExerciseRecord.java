/*
 * Declares a protobuf-lite message with an id, start and end times held as int, and a title
 * string. Its table lists two enum verifiers, one for record type and one for record status; the
 * status verifier is the same one ExerciseSession2's table uses. The default instance is built and
 * registered at class load and reused by the builder and parser cases.
 */
package unnamed;

public final class ExerciseRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ExerciseRecord();
        GeneratedMessageLite.registerDefaultInstance(ExerciseRecord.class, ExerciseRecord.DEFAULT_INSTANCE);
    }

    private ExerciseRecord() {
        // The title starts as an empty string instead of null, so reading it on a fresh record
        // needs no null check.
        this.title_ = "";
    }

    public static final ExerciseRecord DEFAULT_INSTANCE;

    public int recordId_;
    public int startTime_;
    public String title_;
    public int endTime_;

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
                objectArr = new Object[]{"", "", EnumVerifiers.RECORD_TYPE_VERIFIER, "", EnumVerifiers.RECORD_STATUS_VERIFIER, ""};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new ExerciseRecord();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                if (local == null) {
                    synchronized (ExerciseRecord.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;

            default:
                // Unhandled indexes, such as 2 after the shift, reach this point, where throw null
                // raises a NullPointerException.
                throw null;
        }
    }
}
