/*
 * Defines a message type with two cfg fields (readings_ and timestamps_), two cfc fields (tags_
 * and extras_) and a static FIELD_MASK_PLACEHOLDER. Its a() method maps one-based selectors to the
 * flag byte, cgm info, a new or default instance, a ceq, or a cached cer parser.
 */
package unnamed;

public final class WorkoutSummary extends cev implements cgc {
    private static volatile cgi PARSER;
    /**
     * Static initializers run in textual order, so this ValueConverter is created before the
     * static block builds DEFAULT_INSTANCE.
     */
    public static final cfd FIELD_MASK_PLACEHOLDER = new ValueConverter(5);
    public static final WorkoutSummary DEFAULT_INSTANCE;
    public cfc extras_;
    public cfg readings_;
    public cfc tags_;
    public cfg timestamps_;

    /**
     * Every collection field starts at a shared value, cgl.a for the cfg pair and cew.a for the
     * cfc pair, so a new summary has no null fields.
     */
    private WorkoutSummary() {
        this.readings_ = cgl.a;
        this.timestamps_ = cgl.a;
        this.tags_ = cew.a;
        this.extras_ = cew.a;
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
                arr[1] = Sample.class;
                arr[infoCase] = "";
                arr[3] = Sample.class;
                arr[4] = "";
                arr[5] = "";
                // Sample.class appears twice, at indexes 1 and 3, and
                // EnumVerifiers.activityStateVerifier closes the array at index 6.
                arr[6] = EnumVerifiers.activityStateVerifier;
                return new cgm(WorkoutSummary.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new WorkoutSummary();
                } else if (methodIndex == 4) {
                    return new ceq(WorkoutSummary.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return WorkoutSummary.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = WorkoutSummary.PARSER;
                    if (parser == null) {
                        synchronized (WorkoutSummary.class) {
                            parser = WorkoutSummary.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(WorkoutSummary.DEFAULT_INSTANCE);
                                WorkoutSummary.PARSER = defaultInstanceFactory;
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
        WorkoutSummary summary = new WorkoutSummary();
        DEFAULT_INSTANCE = summary;
        cev.y(WorkoutSummary.class, summary);
    }
}
