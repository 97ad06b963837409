/*
 * Defines a message type with a count, startMillis_ and endMillis_ longs, totalEnergy_, a Location
 * and a labels_ field. Its a() method turns a one-based selector into a flag byte, cgm info, a
 * fresh or default instance, a ceq, or the cached cer parser.
 */
package unnamed;

public final class ExerciseSummary extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final ExerciseSummary DEFAULT_INSTANCE;
    public int count_;
    public long endMillis_;
    public Location location_;
    /**
     * This field is initialized at its declaration rather than in the constructor, so it already
     * holds the shared cgl.a value when the empty constructor body runs.
     */
    public cfg labels_ = cgl.a;
    public long startMillis_;
    public long totalEnergy_;

    private ExerciseSummary() {
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[7];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                arr[3] = "";
                arr[4] = "";
                arr[5] = "";
                // Index 6 is the only slot here that holds a class, ActivityRecord.class; the rest
                // are strings.
                arr[6] = ActivityRecord.class;
                return new cgm(ExerciseSummary.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new ExerciseSummary();
                } else if (methodIndex == 4) {
                    return new ceq(ExerciseSummary.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return ExerciseSummary.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = ExerciseSummary.PARSER;
                    if (parser == null) {
                        synchronized (ExerciseSummary.class) {
                            parser = ExerciseSummary.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(ExerciseSummary.DEFAULT_INSTANCE);
                                ExerciseSummary.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Any selector outside the handled set, such as i = 2 or a value above 7, reaches
                // here and raises a NullPointerException.
                throw null;
            }
        }
    }

    static {
        ExerciseSummary exerciseSummary = new ExerciseSummary();
        DEFAULT_INSTANCE = exerciseSummary;
        cev.y(ExerciseSummary.class, exerciseSummary);
    }
}
