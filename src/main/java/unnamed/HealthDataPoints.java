/*
 * Static helpers that pass through to platform View calls, check a DataType's aggregation fields,
 * build health data points, join strings, match a name without regard to ASCII case, and manage
 * trace spans. Each data point factory checks its value's range and only logs a warning through
 * Log.w when the value falls outside, then builds the point anyway, so no value is rejected here.
 * The span helpers keep the current span in per-thread state: startSpan installs a new span as
 * current and returns a scope. beginSections and endSections must be called with the same span so
 * that the Android trace sections they open and close stay balanced.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.health.services.client.data.DataType;

import j$.lang.Iterable$_EL;
import j$.time.Duration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.WeakHashMap;

public class HealthDataPoints {
    public HealthDataPoints() {
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    static void saveStyleableData(View view, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    /**
     * LinkageError is swallowed so that a platform without View.setFrameContentVelocity turns this
     * call into a no-op instead of a crash.
     */
    public static void setFrameContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }

    /**
     * True only when D equals FIRST_FORMAT and E is 1 or 2; getClass() throws NullPointerException
     * on a null type.
     */
    public static boolean isFirstFormatType(DataType dataType) {
        dataType.getClass();
        if (!FieldUtils.areEqual(dataType.D, AggregationType.FIRST_FORMAT)) {
            return false;
        }
        int kind = dataType.E;
        if (kind != 1) {
            return kind == 2;
        }
        return true;
    }

    /**
     * Same test as isFirstFormatType, but against SECOND_FORMAT: D must match and E must be 1 or
     * 2.
     */
    public static boolean isSecondFormatType(DataType dataType) {
        dataType.getClass();
        if (!FieldUtils.areEqual(dataType.D, AggregationType.SECOND_FORMAT)) {
            return false;
        }
        int kind = dataType.E;
        if (kind != 1) {
            return kind == 2;
        }
        return true;
    }

    public static DataPoint createCaloriesPoint(double d, Duration duration, Duration duration2) {
        duration.getClass();
        duration2.getClass();
        // Writing the upper bound as !(d <= 1000000) also flags NaN, because every comparison with
        // NaN is false: for NaN, d < 0 is false but !(NaN <= 1e6) is true, so a warning is logged.
        if (d < 0.0d || !(d <= 1000000.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d, "kcalories value ", " is out of range"));
        }
        // The value is wrapped as a double and the two durations are passed through unchanged as
        // the interval bounds.
        return DataPointBuilder.intervalDataPoint(DataType.m, DataValues.ofDouble(d), duration, duration2, new Bundle(), 32);
    }

    public static DataPoint createDistancePoint(double d, Duration duration, Duration duration2) {
        duration.getClass();
        duration2.getClass();
        if (d < 0.0d || !(d <= 1000000.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d, "meters value ", " is out of range"));
        }
        return DataPointBuilder.intervalDataPoint(DataType.d, DataValues.ofDouble(d), duration, duration2, new Bundle(), 32);
    }

    public static DataPoint createDistanceDeltaPoint(double d, Duration duration, Duration duration2) {
        duration.getClass();
        duration2.getClass();
        if (d < 0.0d || !(d <= 1000000.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d, "meters value ", " is out of range"));
        }
        return DataPointBuilder.intervalDataPoint(DataType.a_3, DataValues.ofDouble(d), duration, duration2, new Bundle(), 32);
    }

    public static DataPoint createFloorsPoint(double d, Duration duration, Duration duration2) {
        duration.getClass();
        duration2.getClass();
        if (d < 0.0d || !(d <= 1000000.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d, "floors value ", " is out of range"));
        }
        return DataPointBuilder.intervalDataPoint(DataType.e, DataValues.ofDouble(d), duration, duration2, new Bundle(), 32);
    }

    public static DataPoint createHeartRatePoint(double d, Duration duration, AccuracyWrapper accuracyWrapper) {
        duration.getClass();
        // Accepts 0 to 300 bpm inclusive; this is a single-time sample point, so it takes one
        // duration and forwards the accuracy.
        if (d < 0.0d || !(d <= 300.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d, "bpm value ", " is out of range"));
        }
        return DataPointBuilder.sampleDataPoint(DataType.f, DataValues.ofDouble(d), duration, null, accuracyWrapper, 8);
    }

    public static DataPoint createStepsPoint(long j, Duration duration, Duration duration2) {
        duration.getClass();
        duration2.getClass();
        // j >= 1000001 means anything above 1,000,000 is flagged, so the accepted range is 0
        // through 1,000,000 inclusive.
        if (j < 0L || j >= 1000001L) {
            Log.w("DataPoints", "steps value " + j + " is out of range");
        }
        return DataPointBuilder.intervalDataPoint(DataType.i, DataValues.ofLong(j), duration, duration2, new Bundle(), 32);
    }

    public static DataPoint createLocationPoint(double d, double d2, double d3, Duration duration, LocationParams locationParams) {
        duration.getClass();
        // Latitude must lie in [-90, 90] and longitude (below) in [-180, 180], both inclusive.
        if (d < -90.0d || !(d <= 90.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d, "latitude value ", " is out of range"));
        }
        if (d2 < -180.0d || !(d2 <= 180.0d)) {
            Log.w("DataPoints", TextUtil.wrap(d2, "longitude value ", " is out of range"));
        }
        // Bearing accepts -1 up to but not including 360, so 359.9 passes and 360.0 logs a
        // warning.
        if (d3 < -1.0d || d3 >= 360.0d) {
            Log.w("DataPoints", TextUtil.wrap(d3, "bearing value ", " is out of range"));
        }
        DataType dataType = DataType.g;
        // latitude, longitude, altitude (unset), bearing
        double[] dArr = {d, d2, Double.MAX_VALUE, d3};
        ProtoBuilder valueBuilder = EventPayload.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder arrayBuilder = DoubleArrayPayload.DEFAULT_INSTANCE.newBuilder();
        ArrayList arrayList = new ArrayList<>(4);
        int i = 0;
        while (i < 4) {
            arrayList.add(Double.valueOf(dArr[i]));
            i++;
        }
        // The builder's instance is replaced through copyOnWrite when it is not mutable, before
        // any of its fields are written.
        if (!arrayBuilder.instance.isMutable()) {
            arrayBuilder.copyOnWrite();
        }
        DoubleArrayPayload arrayPayload = (DoubleArrayPayload) arrayBuilder.instance;
        ProtoList doubles = arrayPayload.values;
        // An unmodifiable list is swapped for a mutable copy with capacity twice its size before
        // the four doubles are added.
        if (!doubles.isModifiable()) {
            int size = doubles.size();
            arrayPayload.values = doubles.mutableCopyWithCapacity(size + size);
        }
        ProtoMessages.addAll(arrayList, arrayPayload.values);
        if (!valueBuilder.instance.isMutable()) {
            valueBuilder.copyOnWrite();
        }
        EventPayload payload = (EventPayload) valueBuilder.instance;
        DoubleArrayPayload builtArray = (DoubleArrayPayload) arrayBuilder.build();
        builtArray.getClass();
        payload.value = builtArray;
        // valueCase is set together with value so that the payload records which field holds the
        // double array.
        payload.valueCase = 4;
        ProtoMessage message = valueBuilder.build();
        message.getClass();
        EventPayload build = (EventPayload) message;
        return DataPointBuilder.sampleDataPoint(dataType, new DataValue(build), duration, null, locationParams, 8);
    }

    /**
     * A COROUTINE_SUSPENDED result is passed through so the caller suspends; any other result from
     * the store is replaced by UnitResult.INSTANCE.
     */
    public static Object updateWithDefault(SuspendStore store, String key, ContinuationHandle continuation) {
        Object result = store.update(key, StoreUpdates.DEFAULT, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Returns a CharSequence unchanged and calls toString() on anything else; getClass() makes a
     * null value throw NullPointerException.
     */
    static CharSequence toCharSequence(Object value) {
        value.getClass();
        return value instanceof CharSequence ? (CharSequence) value : value.toString();
    }

    public static String join(Iterable iterable, String separator) {
        Iterator iterator = iterable.iterator();
        StringBuilder builder = new StringBuilder();
        appendJoined(builder, iterator, separator);
        return builder.toString();
    }

    /**
     * The separator is written only between elements: [a, b, c] with "," gives "a,b,c", a single
     * element gives just that element, and an empty iterator appends nothing.
     */
    public static void appendJoined(StringBuilder builder, Iterator iterator, String separator) {
        try {
            if (iterator.hasNext()) {
                ((Appendable) builder).append(toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) separator);
                    ((Appendable) builder).append(toCharSequence(iterator.next()));
                }
            }
            return;
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, but Appendable declares it, so
            // reaching this catch is treated as impossible.
            throw new AssertionError(e);
        }
    }

    /** Compares with "samsung", ignoring the case of ASCII letters. */
    public static boolean isSamsung(CharSequence sequence) {
        // Checks identity first, then length, then each character. Characters that differ still
        // match when both give the same letterOffset below 26: 'S' and 's' both give 18, so
        // "SAMSUNG" matches.
        int length = "samsung".length();
        if (sequence == "samsung") {
            return true;
        }
        if (length == sequence.length()) {
            for (int i = 0; i < length; i++) {
                char expected = "samsung".charAt(i);
                char actual = sequence.charAt(i);
                if (expected != actual) {
                    int offset = letterOffset(expected);
                    if (offset >= 26 || offset != letterOffset(actual)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static SpanScope startStrictSpan(String name) {
        return startSpan(name, SpanOptions.DEFAULT, true);
    }

    /**
     * The NoTrace sentinel is cleared to null and reported as cleared in the returned scope. With
     * no current trace, a new root gets a fresh UUID after the registered listeners are notified.
     * A TraceFactory creates its own root, and any other current value becomes the parent of a
     * child span. The new span becomes the thread's current trace.
     */
    public static SpanScope startSpan(String name, SpanOption option, boolean strict) {
        ThreadState state = Tracer.currentThreadState();
        Object current = state.currentTrace;
        boolean cleared;
        if (current == NoTrace.INSTANCE) {
            current = null;
            Tracer.setCurrentTrace(state, null);
            cleared = true;
        } else {
            cleared = false;
        }
        TraceSpan span;
        if (current == null) {
            UUID uuid = TraceIds.GENERATOR.nextId();
            TraceExtras extras = TraceDefaults.EXTRAS;
            TraceListenerList listeners = Tracer.getListeners();
            if (!listeners.isEmpty()) {
                Iterable$_EL.forEach(listeners, new ListenerCallback(6));
            }
            span = new RootTrace(uuid, name, option, extras, strict, state);
        } else if (current instanceof TraceFactory) {
            span = ((TraceFactory) current).createRoot(name, option, strict, state);
        } else {
            span = ((TraceSpan) current).createChild(name, option, state);
        }
        Tracer.setCurrentTrace(state, span);
        return new SpanScope(span, cleared);
    }

    public static void beginSection(TraceSpan span) {
        String name = span.getName();
        WeakHashMap states = Tracer.threadStates;
        // Trace section names are limited to 127 characters
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    /**
     * Sections are opened from the root down by recursing to the parent first: for a root with one
     * child on this thread, the root's section opens and then the child's. A span owned by another
     * thread stops the walk and opens two sections, "<propagated>" and its own name.
     */
    public static void beginSections(TraceSpan span) {
        if (isOnOtherThread(span)) {
            Trace.beginSection("<propagated>");
            beginSection(span);
            return;
        }
        if (span.getParent() != null) {
            beginSections(span.getParent());
        }
        beginSection(span);
    }

    /**
     * Mirrors beginSections in reverse: the span's own section closes first, then its ancestors'
     * sections. A span from another thread closes two sections, matching the two that
     * beginSections opened for it.
     */
    public static void endSections(TraceSpan span) {
        if (isOnOtherThread(span)) {
            Trace.endSection();
            Trace.endSection();
            return;
        }
        Trace.endSection();
        if (span.getParent() != null) {
            endSections(span.getParent());
        }
    }

    public static boolean isOnOtherThread(TraceSpan span) {
        return span.getThread() != Thread.currentThread();
    }

    public static SpanScope startSpan(String name) {
        return startSpan(name, SpanOptions.DEFAULT, false);
    }

    /** Offset from 'a' after lowering an ASCII letter; 26 or more for non-letters. */
    private static int letterOffset(char c) {
        // The (char) cast wraps negative results to large values, so non-letters give 26 or more:
        // '@' (64) | 0x20 is 96, and 96 - 97 = -1 becomes 65535.
        return (char) ((c | 0x20) - 97);
    }

    public void handle(Payload payload) {
        throw null;
    }

    public HealthDataPoints(byte[] first, byte[] second) {
        this();
    }

    public HealthDataPoints(char[] chars) {
    }
}
