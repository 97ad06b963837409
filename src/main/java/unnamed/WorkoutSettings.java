/*
 * Protobuf lite message holding an active flag, a WorkoutConfig summary, a cfg field named items
 * and a private bit field, with the same dispatch method, registered default instance and lazily
 * built parser as the other messages. Its schema array names WorkoutConfig.class, linking this
 * message to WorkoutConfig.
 */
package unnamed;

public final class WorkoutSettings extends cev
        implements cgc {
    public static final WorkoutSettings DEFAULT_INSTANCE;
    private static volatile cgi parser;

    static {
        WorkoutSettings instance = new WorkoutSettings();
        DEFAULT_INSTANCE = instance;
        cev.y(WorkoutSettings.class, instance);
    }

    public boolean active;
    /**
     * Not set in the constructor, so it is null until assigned; callers must check before reading
     * it.
     */
    public WorkoutConfig summary;
    public cfg items;
    private int bitField0;

    /**
     * Only items gets a starting value, cgl.a; active is false and summary null on every new
     * instance, including those built through code 4.
     */
    private WorkoutSettings() {
        this.items = cgl.a;
    }

    // Protobuf runtime entry point; the method code selects the requested operation.
    @Override
    public final Object a(int method, Object argument) {
        switch (method) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                Object[] objects = {"", "", "", "", WorkoutConfig.class};
                return new cgm(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> {
                return new WorkoutSettings();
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
                    synchronized (WorkoutSettings.class) {
                        result = parser;
                        if (result == null) {
                            result = new cer(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            // Any code not listed, including 2, ends in a NullPointerException.
            default -> throw null;
        }
    }
}
