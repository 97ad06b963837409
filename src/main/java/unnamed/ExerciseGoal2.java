/*
 * Protobuf lite message with an int count, a boolean enabled flag and a private bit field, built
 * on cev and answering runtime requests through a single dispatch method. A shared
 * DEFAULT_INSTANCE, registered at class load, backs the default, builder and parser requests, and
 * the parser is created lazily on first request.
 */
package unnamed;

public final class ExerciseGoal2 extends cev
        implements cgc {
    public static final ExerciseGoal2 DEFAULT_INSTANCE;
    private static volatile cgi parser;

    static {
        // Runs once at class load, so the final DEFAULT_INSTANCE is set and handed to cev.y before
        // any a call can return it.
        ExerciseGoal2 instance = new ExerciseGoal2();
        DEFAULT_INSTANCE = instance;
        cev.y(ExerciseGoal2.class, instance);
    }

    public int count;
    public boolean enabled;
    private int bitField0;

    private ExerciseGoal2() {
    }

    // Protobuf runtime entry point; the method code selects the requested operation.
    @Override
    public final Object a(int method, Object argument) {
        switch (method) {
            case 1 -> {
                return (byte) 1;
            }
            case 3 -> {
                Object[] objects = {"", "", EnumVerifiers.VALUE_VERIFIER, ""};
                return new cgm(DEFAULT_INSTANCE, "", objects);
            }
            case 4 -> {
                return new ExerciseGoal2();
            }
            case 5 -> {
                return new ceq(DEFAULT_INSTANCE);
            }
            case 6 -> {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the volatile parser field lets later calls skip the lock,
            // and the second read inside the lock stops two threads from each creating a cer.
            case 7 -> {
                cgi result = parser;
                if (result == null) {
                    synchronized (ExerciseGoal2.class) {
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
