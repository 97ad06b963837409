/*
 * Defines a message type with details_, durationSeconds_ and state_ fields, plus one dispatch
 * method a(). a() answers numbered selectors with a flag byte, a cgm info object, a new instance,
 * a ceq built on the default instance, the default instance itself, or a shared cer parser. The
 * static block must set DEFAULT_INSTANCE first because most branches read it.
 */
package unnamed;

public final class ActivityRecord extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final ActivityRecord DEFAULT_INSTANCE;
    public ActivityDetail details_;
    public int durationSeconds_;
    public Sample state_;

    private ActivityRecord() {
    }

    @Override
    public final Object a(int i, Object arg) {
        // Selectors are one-based: i = 4 gives methodIndex 3 and returns a new empty
        // ActivityRecord.
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[3];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = "";
                cgm protoInfoFactory = new cgm(ActivityRecord.DEFAULT_INSTANCE,
                        "", arr);
                return protoInfoFactory;
            }
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new ceq(ActivityRecord.DEFAULT_INSTANCE);
                }
                if (methodIndex == 5) {
                    return ActivityRecord.DEFAULT_INSTANCE;
                }
                if (methodIndex == 6) {
                    // This is double-checked locking on the volatile PARSER. The second read
                    // inside the lock lets a thread that also saw null reuse the cer another
                    // thread just stored.
                    cgi parser = ActivityRecord.PARSER;
                    if (parser == null) {
                        synchronized (ActivityRecord.class) {
                            parser = ActivityRecord.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(ActivityRecord.DEFAULT_INSTANCE);
                                ActivityRecord.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
            ActivityRecord activityRecord = new ActivityRecord();
            return activityRecord;
        }
    }

    static {
        ActivityRecord activityRecord = new ActivityRecord();
        DEFAULT_INSTANCE = activityRecord;
        cev.y(ActivityRecord.class, activityRecord);
    }
}
