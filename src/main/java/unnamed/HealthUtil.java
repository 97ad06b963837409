/*
 * Static helpers for a health-tracking app, grouped in one class with no shared state. It builds
 * DataPoints from daily calorie, distance, elevation, floor and step records, with times given as
 * offsets from a supplied "now". It also checks runtime permissions together with app ops,
 * advances milestone exercise goals, and does local-date arithmetic. Other helpers forward
 * nested-scroll events to a ViewParent, map small integer codes, and convert ConfigMap messages to
 * and from Bundles. Public methods share work only through the private helpers toDurations,
 * hasPermission, checkAppOp and startOfDayPlusDays.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.ZoneId;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.stream.Collectors;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class HealthUtil {
    /**
     * Turns a daily calories record into a DataPoint whose start and end are offsets from now,
     * computed by toDurations. A missing start or end falls back to MessageField.DEFAULT_INSTANCE
     * rather than failing. The three double-valued builders below follow the same steps and differ
     * only in the input record, the DataType constant and the log wording.
     */
    public final static DataPoint caloriesPoint(CaloriesDailyData data, Instant now) {
        MessageField start = data.start;
        if (start == null) {
            start = MessageField.DEFAULT_INSTANCE;
        }
        MessageField end = data.end;
        if (end == null) {
            end = MessageField.DEFAULT_INSTANCE;
        }
        Pair durations = toDurations(start, end, now);
        double value = data.value;
        Duration duration = (Duration) durations.first;
        Duration duration2 = (Duration) durations.second;
        // getClass on each element throws NullPointerException if toDurations ever yields a null
        // offset, before anything is logged or built.
        duration.getClass();
        duration2.getClass();
        // NaN fails the <= test, so it is flagged along with negatives and values above one
        // million. Flagged values are only logged: -5.0 logs a warning and the point is still
        // built holding -5.0.
        boolean outOfRange = value < 0.0 || !(value <= 1.0E6);
        if (outOfRange) {
            Log.w("DataPoints", GenderConverter.surroundDouble(value, "calories value ", " is out of range"));
        }
        return DataPointBuilder.build(DataType.z, DataValues.ofDouble(value), duration, duration2, null, 48);
    }
    
    /**
     * Same steps as caloriesPoint, applied to a daily distance record with its value logged as
     * meters.
     */
    public final static DataPoint distancePoint(DistanceDailyData data, Instant now) {
        MessageField start = data.start;
        if (start == null) {
            start = MessageField.DEFAULT_INSTANCE;
        }
        MessageField end = data.end;
        if (end == null) {
            end = MessageField.DEFAULT_INSTANCE;
        }
        Pair durations = toDurations(start, end, now);
        double value = data.value;
        Duration duration = (Duration) durations.first;
        Duration duration2 = (Duration) durations.second;
        duration.getClass();
        duration2.getClass();
        boolean outOfRange = value < 0.0 || !(value <= 1.0E6);
        if (outOfRange) {
            Log.w("DataPoints", GenderConverter.surroundDouble(value, "meters value ", " is out of range"));
        }
        return DataPointBuilder.build(DataType.A, DataValues.ofDouble(value), duration, duration2, null, 48);
    }
    
    /**
     * Same steps for a daily elevation-gain record; its warning is also worded as meters.
     */
    public final static DataPoint metersPoint(ElevationGainDailyData data, Instant now) {
        MessageField start = data.start;
        if (start == null) {
            start = MessageField.DEFAULT_INSTANCE;
        }
        MessageField end = data.end;
        if (end == null) {
            end = MessageField.DEFAULT_INSTANCE;
        }
        Pair durations = toDurations(start, end, now);
        double value = data.value;
        Duration duration = (Duration) durations.first;
        Duration duration2 = (Duration) durations.second;
        duration.getClass();
        duration2.getClass();
        boolean outOfRange = value < 0.0 || !(value <= 1.0E6);
        if (outOfRange) {
            Log.w("DataPoints", GenderConverter.surroundDouble(value, "meters value ", " is out of range"));
        }
        return DataPointBuilder.build(DataType.B, DataValues.ofDouble(value), duration, duration2, null, 48);
    }
    
    /**
     * Same steps for a daily floors record, still carried as a double value.
     */
    public final static DataPoint floorsPoint(FloorsDailyData data, Instant now) {
        MessageField start = data.start;
        if (start == null) {
            start = MessageField.DEFAULT_INSTANCE;
        }
        MessageField end = data.end;
        if (end == null) {
            end = MessageField.DEFAULT_INSTANCE;
        }
        Pair durations = toDurations(start, end, now);
        double value = data.value;
        Duration duration = (Duration) durations.first;
        Duration duration2 = (Duration) durations.second;
        duration.getClass();
        duration2.getClass();
        boolean outOfRange = value < 0.0 || !(value <= 1.0E6);
        if (outOfRange) {
            Log.w("DataPoints", GenderConverter.surroundDouble(value, "floors value ", " is out of range"));
        }
        return DataPointBuilder.build(DataType.y, DataValues.ofDouble(value), duration, duration2, null, 48);
    }
    
    /**
     * Same steps for daily steps, but the value is a long and is stored with DataValues.ofLong.
     */
    public final static DataPoint dailyStepsPoint(StepsDailyData data, Instant now) {
        MessageField start = data.start;
        if (start == null) {
            start = MessageField.DEFAULT_INSTANCE;
        }
        MessageField end = data.end;
        if (end == null) {
            end = MessageField.DEFAULT_INSTANCE;
        }
        Pair durations = toDurations(start, end, now);
        long steps = data.value;
        Duration duration = (Duration) durations.first;
        Duration duration2 = (Duration) durations.second;
        duration.getClass();
        duration2.getClass();
        // This is an integer comparison with no NaN case. 1,000,001 logs a warning and 1,000,000
        // does not; in both cases the point is built.
        boolean outOfRange = steps < 0 || steps > 1000000L;
        if (outOfRange) {
            Log.w("DataPoints", new StringBuilder(("dailySteps value " + steps) + " is out of range").toString());
        }
        return DataPointBuilder.build(DataType.x, DataValues.ofLong(steps), duration, duration2, null, 48);
    }
    
    /**
     * Maps the permission's app-op mode to a result code. AppOpsManager.MODE_ALLOWED (0) and
     * MODE_FOREGROUND (4) give 0, MODE_IGNORED (1) gives -2, and every other mode gives -1. A
     * permission with no app op counts as 0.
     */
    private final static int checkAppOp(boolean noteProxy, Context context, String packageName, int uid, String permission) {
        String opStr = AppOpsManager.permissionToOp(permission);
        if (opStr == null){
            return 0;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
        appOps.getClass();
        // With noteProxy set, the access is recorded as made on behalf of packageName, with a
        // message naming it. Otherwise unsafeCheckOp only reads the current mode and records
        // nothing.
        int mode = noteProxy ? appOps.noteProxyOpNoThrow(opStr, packageName, uid, (String)null, "WHS proxying for " + String.valueOf(packageName)) : appOps.unsafeCheckOp(opStr, uid, packageName);
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 4){ 
                    return -1;
                }
            } else {
                return -2;
            }
        }
        return 0;
    }
    
    /**
     * Returns -1 at once if uid lacks the runtime permission. Otherwise it returns checkAppOp's
     * code, noting the op as a proxy access.
     */
    public final static int checkPermissionOp(Context context, String packageName, int uid, String permission) {
        if (!hasPermission(context, uid, permission)) {
            return -1;
        }
        return checkAppOp(true, context, packageName, uid, permission);
    }
    
    /**
     * Same two-step check as checkPermissionOp, but it reads the app-op mode without noting any
     * access.
     */
    public final static int checkOpNoProxy(Context context, String packageName, int uid, String permission) {
        if (!hasPermission(context, uid, permission)) {
            return -1;
        }
        return checkAppOp(false, context, packageName, uid, permission);
    }
    
    /**
     * Accepts only milestone goals and throws IllegalArgumentException for any other kind. It
     * builds the next goal by combining the old threshold with the goal's period through
     * DataValue.sum, keeping the data type and comparison.
     */
    public final static ExerciseGoal updateMilestoneGoal(ExerciseGoal goal) {

        if (goal.a_3 != GoalSettings.MILESTONE)
        {
            throw new IllegalArgumentException("Goal update supported only for milestones.");
        }
        
        GoalKey goalKey = goal.b;
        ExerciseGoal exerciseGoal;

        // When goal.d is -2, the goal is rebuilt with the constructor and fixed arguments 0 and 8.
        // Any other value is passed on to ExerciseGoal.a unchanged.
        if (goal.d == -2) {
            goalKey = new GoalKey(goalKey.dataType, DataValue.sum(goalKey.value, goal.c), goalKey.comparison);
            DataValue period = goal.c;
            period.getClass();
            DataValue value = goalKey.value;
            // Compares the period with the already combined threshold, so a period whose value
            // type differs from the new threshold fails here.
            if (period.valueType != value.valueType)
            {
                throw new IllegalArgumentException("The condition's threshold and the period should have the same types of values.");
            }

            exerciseGoal = new ExerciseGoal(GoalSettings.MILESTONE, goalKey, period, 0, 8);

        } else {
            goalKey = new GoalKey(goalKey.dataType, DataValue.sum(goalKey.value, goal.c),
                    goalKey.comparison);
            DataValue period = goal.c;
            period.getClass();
            exerciseGoal = ExerciseGoal.a(goalKey, period, goal.d);
        }


        return exerciseGoal;

    }
    
    /**
     * Only config.state 1 yields a Predicate2. toStateValue turns 1 into 2, and 2 - 1 == 1. A
     * state of 0 becomes 1, and any other state becomes 0, which is then raised to 1; both give
     * Comparators.DEFAULT.
     */
    public final static Comparators resolveStrategy(StrategyConfig config) {
        config.getClass();

        int state = toStateValue(config.state);

        if (state == 0)
            state = 1;

        if (state - 1 != 1) {
            return Comparators.DEFAULT;
        }
        return new Predicate2();
    }
    
    /**
     * Each pair must hold an Instant first and a ZoneId second; any other contents throw
     * ClassCastException.
     */
    public final static boolean isSameDate(Pair first, Pair second) {
        Instant instant = (Instant)first.first;
        ZoneId zone = (ZoneId)first.second;
        Instant otherInstant = (Instant)second.first;
        ZoneId otherZone = (ZoneId)second.second;
        return isSameLocalDate(instant, zone, otherInstant, otherZone);
    }
    
    /**
     * Each instant is read in its own zone before the LocalDates are compared. 23:30 UTC and the
     * same moment seen in UTC+2 (01:30 the next day) therefore compare unequal.
     */
    public final static boolean isSameLocalDate(Instant instant, ZoneId zone, Instant otherInstant, ZoneId otherZone) {
        return instant.atZone(zone).d().equals(otherInstant.atZone(otherZone).d());
    }
    
    /**
     * Moves the local date by days, then asks the zone for that date's start of day, so a day
     * whose midnight is skipped by a clock change starts at the first valid time.
     * withLaterOffsetAtOverlap picks the later offset if that start falls in an overlap.
     */
    private final static Instant startOfDayPlusDays(Instant instant, ZoneId zone, int days){
        return instant.atZone(zone).d().plusDays(days).atStartOfDay(zone).withLaterOffsetAtOverlap().toInstant();
    }
    
    /**
     * Midnight of the instant's date in the device's default zone, found with a zero-day shift.
     */
    public final static Instant startOfDay(Instant instant) {
        Instant startOfDayPlusDays = startOfDayPlusDays(instant, ZoneId.systemDefault(), 0);
        return startOfDayPlusDays;
    }
    
    /**
     * Midnight following timeSource.now() in the default zone; the zone is read on each call.
     */
    public final static Instant startOfNextDay(TimeSource timeSource) {
        return startOfDayPlusDays(timeSource.now(), ZoneId.systemDefault(), 1);
    }
    
    /**
     * False only when the date is the reference date or the day before. With a reference of the
     * 10th, the 9th and 10th give false, while the 8th or 11th give true. Both instants are read
     * in their own zones.
     */
    public final static boolean isOutsideOneDay(Instant instant, ZoneId zone, Instant referenceInstant, ZoneId referenceZone) {        
        LocalDate reference = referenceInstant.atZone(referenceZone).d();
        LocalDate date = instant.atZone(zone).d();
        boolean isBefore = date.isBefore(reference.minusDays(1L));
        boolean isAfter = date.isAfter(reference);
        return isBefore || isAfter;
    }
    
    /**
     * A NestedParent receives the call with its type. A plain ViewParent has no type argument, so
     * only type 0 reaches it and other types are dropped.
     */
    public final static void dispatchNestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
        if (parent instanceof NestedParent) {
            ((NestedParent) parent).scrollAccepted(child, target, axes, type);
        } else {
            if (type == 0) {
                // A ViewParent class built without this interface method throws
                // AbstractMethodError when called. The error is logged and the event ignored
                // instead of crashing.
                try {
                    parent.onNestedScrollAccepted(child, target, axes);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onNestedScrollAccepted"), e);
                }
            }
        }
    }
    
    public final static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        if (parent instanceof NestedParent) {
            ((NestedParent) parent).preScroll(dx, dy, consumed, type);
        } else {
            if (type == 0) {
                try {
                    parent.onNestedPreScroll(target, dx, dy, consumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onNestedPreScroll"), e);
                }
            }
        }
    }
    
    /**
     * A NestedParentExt gets the consumed array and fills it itself. Every other parent path first
     * counts all unconsumed distance as consumed; then a NestedParent gets the typed call and a
     * plain parent gets only type 0.
     */
    public final static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (parent instanceof NestedParentExt) {
            ((NestedParentExt) parent).scrollWithOffset(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        } else {
            // consumed must be non-null with at least two slots here. Example: consumed {3, 0}
            // with dx unconsumed 5 becomes {8, 0}.
            consumed[0] += dxUnconsumed;
            consumed[1] += dyUnconsumed;
            if (parent instanceof NestedParent) {
                ((NestedParent) parent).scroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            } else if (type == 0) {
                try {
                    parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onNestedScroll"), e);
                }
            }
        }
    }
    
    public final static void dispatchStopNestedScroll(ViewParent parent, View target, int type) {
        if (parent instanceof NestedParent) {
            ((NestedParent) parent).stopScroll(type);
        } else {
            if (type == 0) {
                try {
                    parent.onStopNestedScroll(target);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onStopNestedScroll"), e);
                }
            }
        }
    }
    
    /**
     * Flings carry no type, so every parent gets the platform call. A missing implementation
     * yields false after logging.
     */
    public final static boolean dispatchNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            boolean result = parent.onNestedFling(target, velocityX, velocityY, consumed);
            return result;
            
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onNestedFling"), e);
            return false;
        }
    }
    
    /**
     * Same as dispatchNestedFling for the pre-fling stage: the platform call's result, or false
     * when the method is missing.
     */
    public final static boolean dispatchNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        
        try {
            boolean result = parent.onNestedPreFling(target, velocityX, velocityY);
            return result;
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onNestedPreFling"), e);
            return false;
        }
    }
    
    /**
     * Returns whether the parent accepts the nested scroll. A plain ViewParent answers only for
     * type 0; any other type, or a missing method, yields false.
     */
    public final static boolean dispatchStartNestedScroll(ViewParent parent, View child, View target, int axes, int type) {

        if (parent instanceof NestedParent) {
            return ((NestedParent) parent).startScroll(child, target, axes, type);
        } else {
            if (type == 0) {
                try {
                    boolean onStartNestedScroll = parent.onStartNestedScroll(child, target, axes);

                    return onStartNestedScroll;
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", GenderConverter.surroundObject(parent, "ViewParent ", " does not implement interface method onStartNestedScroll"), e);
                    return false;
                }
            }
        }

        return false;
    }
    
    /**
     * Returns null when the view has no root insets, which happens while it is detached. Otherwise
     * it wraps the platform insets, then stores the wrapper as its own root insets and copies the
     * bounds of the view's root view into it.
     */
    public final static WindowInsetsCompat getWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null){
            return null;
        }
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets);
        insets.setRootWindowInsets(insets);
        insets.copyRootViewBounds(view.getRootView());
        return insets;
    }
    
    /**
     * Passes -1 as the pid so the check relies on uid alone; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    private final static boolean hasPermission(Context context, int uid, String permission) {
        boolean granted = context.checkPermission(permission, -1, uid) == 0;
        return granted;
    }
    
    // Start offset is rounded up to a whole second; the end offset is never before the start.
    private final static Pair toDurations(MessageField start, MessageField end, Instant now) {
        // Duration.getNano is never negative, so trimming the nanos and adding a second rounds
        // toward the future in both directions. Example: +5.3s becomes 6s, and -4.7s (stored as
        // -5s plus 0.3s) becomes -4s.
        Duration duration = Duration.between(now, HealthEventTypes.toInstant(start));
        int nanos = duration.getNano();
        if (nanos != 0) {
            duration = duration.minusNanos(nanos).plusSeconds(1L);
        }
        Duration duration2 = Duration.between(now, HealthEventTypes.toInstant(end));
        // An end before the rounded start is replaced by the start. With a start of 6s and an end
        // of 3s, the pair is (6s, 6s).
        return Pair.create(duration, (duration2.compareTo(duration) < 0) ? duration : duration2);
    }
    
    /**
     * Points of DataType.n are rejected when their value is zero. Points of DataType.f are
     * rejected when zero or when their accuracy level is UNRELIABLE. Every other point is
     * accepted.
     */
    public final static boolean isValidPoint(DataPoint point) {
        boolean valid;
        if (point.dataType.equals(DataType.n) && DataValue.isZero(point.value))
        {
            valid = false;
        }
        else
        {
            // A missing accuracy counts as acceptable. A non-null accuracy is cast to
            // AccuracyWrapper before its level is read.
            if (!point.dataType.equals(DataType.f) || (!DataValue.isZero(point.value) && (point.accuracy == null || !((AccuracyWrapper)point.accuracy).level.equals(AccuracyLevel.UNRELIABLE))))
            {
                valid = true;
            }
            else
            {
                valid = false;
            }
        }

        return valid;


    }
    
    /**
     * Each element is mapped by a StringConverter and the results are joined with ", ". An empty
     * set gives the empty string.
     */
    public final static String joinToString(DataTypeSet types) {
        String joined = (String) Collection$_EL.stream(types).map(new StringConverter(4)).collect(Collectors.joining(", "));
        return joined;


    }
    
    /**
     * Prints the title even when nothing follows it. Entries are printed with their own toString.
     */
    public final static void dumpQueue(PrintWriter writer, String title, Queue queue, boolean recentOnly) {
        writer.println(title);
        // Holding the queue's monitor keeps writers that lock the same queue from changing it
        // mid-iteration.
        synchronized (queue) {
            for (TimedEntry entry : (Queue<TimedEntry>) queue) {
                // with recentOnly set, entries older than two days are skipped
                if (recentOnly && Duration.ofMillis(entry.clock.millis()).minus(entry.timestamp).compareTo(Duration.ofDays(2L)) > 0) {
                    continue;
                }
                writer.println(entry);
            }
        }
    }
    
    /**
     * Any state other than 1 or 2, including 0 and negatives, reads as STOPPED.
     */
    public final static String stateName(int state) {
        String str;
        switch (state)
        {
            case 1:
                str = "DETECTED";
                break;
            case 2:
                str = "CONFIRMED";
                break;
            default:
                str = "STOPPED";
                break;
        }

        return str;

    }
    
    /**
     * Maps 0 to 3, 1 to 1, 2 to 2, and every other input to 0.
     */
    public final static int toModeValue(int value) {
        int mode;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    mode = 0;
                } else {
                    mode = 2;
                }
            } else {
                mode = 1;
            }
        } else {
            mode = 3;
        }
        return mode;
    }
    
    /**
     * For versions below 12, SampleFilter.SPARSE is swapped for DENSE. Every other filter, and
     * every filter from version 12 on, passes through unchanged.
     */
    public final static Filter selectFilter(Filter filterIn, int version) {
        Filter filter;
        if (version < 12 && filterIn instanceof SampleFilter && filterIn == SampleFilter.SPARSE) {
            filter = SampleFilter.DENSE;
        } else {
            filter = filterIn;
        }
        return filter;
    }
    
    /**
     * Decimal text of the index GenderConverter.toIndex gives for mode.
     */
    public final static String modeToString(int mode) {
        String string = Integer.toString(GenderConverter.toIndex(mode));
        return string;
    }
    
    /**
     * Maps 0 to 1, 1 to 2, and every other input to 0; resolveStrategy depends on this mapping.
     */
    public final static int toStateValue(int value) {
        int state;
        if (value != 0) {
            if (value != 1) {
                state = 0;
            } else {
                state = 2;
            }
        } else {
            state = 1;
        }
        return state;
    }
    
    /**
     * Same mapping as toModeValue: 0 to 3, 1 to 1, 2 to 2, and every other input to 0.
     */
    public final static int toSourceValue(int value) {
        int source;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    source = 0;
                } else {
                    source = 2;
                }
            } else {
                source = 1;
            }
        } else {
            source = 3;
        }
        return source;
    }
    
    /**
     * The separator goes only between items: ["a", "b", "c"] with ", " gives "a, b, c", one item
     * gives just that item, and none gives "". Each item must be a CharSequence, or the cast
     * throws.
     */
    public final static String join(CharSequence separator, Iterable items) {
        StringBuilder builder = new StringBuilder();
        
        final Iterator iterator = items.iterator();
        
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                
                builder.append(separator);
            }
        }
        String ret = builder.toString();
        return ret;

    }
    
    /**
     * Copies each typed map of the ConfigMap into one Bundle, in a fixed order: booleans, strings,
     * ints, longs, floats, doubles, bytes, byte arrays, then nested maps. A key that appears in
     * two maps ends up with the value from the later map, because Bundle puts replace.
     */
    public final static Bundle toBundle(ConfigMap config) {
        String key;
        Object value;

        final Bundle bundle = new Bundle();
        final Map booleans = DesugarCollections.unmodifiableMap(config.booleans);
        booleans.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) booleans.entrySet()) {
            key = (String) entry.getKey();
            value = entry.getValue();
            // A null map value throws NullPointerException here rather than being stored.
            value.getClass();
            bundle.putBoolean(key, (Boolean) value);
        }
        final Map strings = DesugarCollections.unmodifiableMap(config.strings);
        strings.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) strings.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        final Map ints = DesugarCollections.unmodifiableMap(config.ints);
        ints.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) ints.entrySet()) {
            key = (String) entry.getKey();
            value = entry.getValue();
            value.getClass();
            bundle.putInt(key, ((Number) value).intValue());
        }
        final Map longs = DesugarCollections.unmodifiableMap(config.longs);
        longs.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) longs.entrySet()) {
            key = (String) entry.getKey();
            value = entry.getValue();
            value.getClass();
            bundle.putLong(key, ((Number) value).longValue());
        }
        final Map floats = DesugarCollections.unmodifiableMap(config.floats);
        floats.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) floats.entrySet()) {
            key = (String) entry.getKey();
            value = entry.getValue();
            value.getClass();
            bundle.putFloat(key, ((Number) value).floatValue());
        }
        final Map doubles = DesugarCollections.unmodifiableMap(config.doubles);
        doubles.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) doubles.entrySet()) {
            key = (String) entry.getKey();
            value = entry.getValue();
            value.getClass();
            bundle.putDouble(key, ((Number) value).doubleValue());
        }
        final Map bytes = DesugarCollections.unmodifiableMap(config.bytes);
        bytes.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) bytes.entrySet()) {
            key = (String) entry.getKey();
            // Stored ints are narrowed to a byte, so only the low eight bits survive: 200 becomes
            // -56.
            bundle.putByte(key, (byte) ((Number) entry.getValue()).intValue());
        }
        final Map byteArrays = DesugarCollections.unmodifiableMap(config.byteArrays);
        byteArrays.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) byteArrays.entrySet()) {
            key = (String) entry.getKey();
            value = entry.getValue();
            value.getClass();
            bundle.putByteArray(key, ((BinaryData) value).toByteArray());
        }
        final Map bundles = DesugarCollections.unmodifiableMap(config.bundles);
        bundles.getClass();
        // Nested ConfigMaps are converted by recursion, so depth is bounded only by the stack.
        for (final Map.Entry entry : (Set<Map.Entry>) bundles.entrySet()) {
            String nestedKey = (String) entry.getKey();
            value = entry.getValue();
            value.getClass();
            Bundle nested = toBundle((ConfigMap) value);
            bundle.putBundle(nestedKey, nested);
        }

        return bundle;
    }
    
    /**
     * Rebuilds a ConfigMap by sorting each Bundle value into the map for its runtime type. Values
     * of other types, including null, are silently skipped. Nested Bundles are converted
     * recursively.
     */
    public final static ConfigMap fromBundle(Bundle bundle) {
        bundle.getClass();
        final MessageBuilder builder = ConfigMap.DEFAULT_INSTANCE.toBuilder();
        builder.getClass();
        for (final String key : bundle.keySet()) {
            final Object value = bundle.get(key);

            if (value instanceof Boolean) {
                Boolean flag = (Boolean) value;
                // The builder's message may be shared, so it is copied before the first write.
                // Each ProtoMap is then replaced by a mutable copy before put, leaving any shared
                // instance untouched.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap booleans = message.booleans;
                if (!booleans.mutable) {
                    message.booleans = booleans.mutableCopy();
                }
                message.booleans.put(key, flag);
            }
            else if (value instanceof String) {
                String text = (String) value;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap strings = message.strings;
                if (!strings.mutable) {
                    message.strings = strings.mutableCopy();
                }
                message.strings.put(key, text);
            }
            else if (value instanceof Integer) {
                int intValue = ((Number) value).intValue();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap ints = message.ints;
                if (!ints.mutable) {
                    message.ints = ints.mutableCopy();
                }
                message.ints.put(key, intValue);
            }
            else if (value instanceof Long) {
                long longValue = ((Number) value).longValue();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap longs = message.longs;
                if (!longs.mutable) {
                    message.longs = longs.mutableCopy();
                }
                message.longs.put(key, longValue);
            }
            else if (value instanceof Float) {
                float floatValue = ((Number) value).floatValue();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap floats = message.floats;
                if (!floats.mutable) {
                    message.floats = floats.mutableCopy();
                }
                message.floats.put(key, floatValue);
            }
            else if (value instanceof Double) {
                double doubleValue = ((Number) value).doubleValue();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap doubles = message.doubles;
                if (!doubles.mutable) {
                    message.doubles = doubles.mutableCopy();
                }
                message.doubles.put(key, doubleValue);
            }
            else if (value instanceof Byte) {
                byte byteValue = ((Number) value).byteValue();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap bytes = message.bytes;
                if (!bytes.mutable) {
                    message.bytes = bytes.mutableCopy();
                }
                // Bytes are widened to int for storage. toBundle narrows them back, so -56
                // round-trips unchanged.
                message.bytes.put(key, (int) byteValue);
            }
            else if (value instanceof byte[]) {
                BinaryData data = BinaryData.copyFrom((byte[]) value);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap byteArrays = message.byteArrays;
                if (!byteArrays.mutable) {
                    message.byteArrays = byteArrays.mutableCopy();
                }
                message.byteArrays.put(key, data);
            }
            else if (value instanceof Bundle && !FieldUtils.isSelfReference(value, bundle)) {
                ConfigMap nested = fromBundle((Bundle) value);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ConfigMap message = (ConfigMap) builder.instance;
                ProtoMap bundles = message.bundles;
                if (!bundles.mutable) {
                    message.bundles = bundles.mutableCopy();
                }
                message.bundles.put(key, nested);
            }

        }

        // build() seals the accumulated message, and the result is cast back to ConfigMap.
        ProtoMessage built = builder.build();
        built.getClass();
        return (ConfigMap) built;
    }

}
