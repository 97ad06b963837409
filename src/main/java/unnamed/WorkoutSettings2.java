/*
 * Declares a message type with an autoPause_ flag, bitField0_, two cfg fields (sensors_ and
 * levels_) and a cfc field, alerts_. Its a() method turns a one-based selector into the flag byte,
 * a cgm info object, a new or default instance, a ceq, or the lazily made cer parser.
 */
package unnamed;

public final class WorkoutSettings2 extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final WorkoutSettings2 DEFAULT_INSTANCE;
    public int bitField0_;
    public cfc alerts_;
    public boolean autoPause_;
    public cfg levels_;
    public cfg sensors_;

    /**
     * The two cfg fields share cgl.a and alerts_ takes cew.a, so none of the three starts null;
     * autoPause_ starts false.
     */
    private WorkoutSettings2() {
        this.sensors_ = cgl.a;
        this.levels_ = cgl.a;
        this.alerts_ = cew.a;
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                // Class objects sit at index 2 (Sample) and index 5 (HeartRateEvent); the other
                // five slots are strings.
                Object[] arr = new Object[7];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = Sample.class;
                arr[3] = "";
                arr[4] = "";
                arr[5] = HeartRateEvent.class;
                arr[6] = "";
                return new cgm(WorkoutSettings2.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new WorkoutSettings2();
                } else if (methodIndex == 4) {
                    return new ceq(WorkoutSettings2.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return WorkoutSettings2.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    cgi parser = WorkoutSettings2.PARSER;
                    if (parser == null) {
                        // Synchronizing on WorkoutSettings2.class serializes first-time creation,
                        // and the re-read inside gives a single cer even when threads race.
                        synchronized (WorkoutSettings2.class) {
                            parser = WorkoutSettings2.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(WorkoutSettings2.DEFAULT_INSTANCE);
                                WorkoutSettings2.PARSER = defaultInstanceFactory;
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
        WorkoutSettings2 workoutSettings2 = new WorkoutSettings2();
        DEFAULT_INSTANCE = workoutSettings2;
        cev.y(WorkoutSettings2.class, workoutSettings2);
    }
}
