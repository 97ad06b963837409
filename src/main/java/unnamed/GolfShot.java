/*
 * Declares a protobuf-lite message with a repeated int list, a club type and a ball-position
 * DataPoint; ExerciseDetails names it in three table entries. The static block builds
 * SHOT_VERIFIER from a FieldInfoBuilder before creating and registering the default instance used
 * by the builder and parser cases.
 */
package unnamed;

public final class GolfShot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    static {
        FieldInfoBuilder builder = new FieldInfoBuilder(3);
        SHOT_VERIFIER = builder;
        DEFAULT_INSTANCE = new GolfShot();
        GeneratedMessageLite.registerDefaultInstance(GolfShot.class, GolfShot.DEFAULT_INSTANCE);
    }

    private GolfShot() {
        // swingData_ starts as the shared empty IntArrayList, so a new shot has zero entries
        // without allocating a list.
        this.swingData_ = IntArrayList.EMPTY_LIST;
    }

    public static final Converter SHOT_VERIFIER;
    public static final GolfShot DEFAULT_INSTANCE;

    public IntList swingData_;
    public int clubType_;
    public DataPoint ballPosition_;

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
                objectArr = new Object[]{"", "", "", EnumVerifiers.GOLF_VERIFIER};
                instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArr);
            case 3:
                return new GolfShot();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                local = PARSER;
                // A null PARSER leads to the class lock and a second read, so two threads racing
                // on the first call still store only one parser.
                if (local == null) {
                    synchronized (GolfShot.class) {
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
