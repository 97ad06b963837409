/*
 * Protobuf lite message holding two cfc fields, stats and extraStats, and a cfg field, laps, with
 * the same dispatch method, default instance and lazily built parser as the other messages. Its
 * schema array mentions ExerciseGoal2.class together with list and value verifiers. FIELD_11 and
 * FIELD_12 are FieldInfoBuilder objects built with 11 and 12.
 */
package unnamed;

public final class WorkoutConfig extends cev
        implements cgc {
    public static final cfd FIELD_11;
    public static final cfd FIELD_12 = new FieldInfoBuilder(12);
    public static final WorkoutConfig DEFAULT_INSTANCE;
    private static volatile cgi parser;

    static {
        // Static initialisers run in source order, so FIELD_12 is built first, then FIELD_11, and
        // both exist before the default instance is created and registered with cev.y.
        FIELD_11 = new FieldInfoBuilder(11);
        WorkoutConfig instance = new WorkoutConfig();
        DEFAULT_INSTANCE = instance;
        cev.y(WorkoutConfig.class, instance);
    }

    public cfc stats;
    public cfc extraStats;
    public cfg laps;

    private WorkoutConfig() {
        // Both cfc fields start out as the same cew.a reference and laps as cgl.a; each new
        // instance from code 4 starts this way too.
        cfc empty = cew.a;
        this.stats = empty;
        this.extraStats = empty;
        this.laps = cgl.a;
    }

    // Protobuf runtime entry point; the method code selects the requested operation.
    @Override
    public final Object a(int method, Object argument) {
        switch (method) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                // Entries are positional and are passed unchanged to cgm with DEFAULT_INSTANCE, so
                // adding or moving one shifts every entry after it.
                Object[] objects = {"", EnumVerifiers.LIST_VERIFIER, "", EnumVerifiers.VALUE_VERIFIER, "", ExerciseGoal2.class};
                return new cgm(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> {
                return new WorkoutConfig();
            }
            case 5 -> {
                return new ceq(DEFAULT_INSTANCE);
            }
            case 6 -> {
                return DEFAULT_INSTANCE;
            }
            case 7 -> {
                // Double-checked locking over the volatile field creates one cer per class and
                // lets later calls skip the lock.
                cgi result = parser;
                if (result == null) {
                    synchronized (WorkoutConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new cer(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            default -> throw null;
        }
    }
}
