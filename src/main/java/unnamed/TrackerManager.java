/*
 * Coordinates exercise and passive tracking with one ExerciseSessionListener. Register and
 * unregister methods keep reference counts in maps, so the listener hears only about the first
 * registration and the last removal of each data type, metric key or passive goal.
 * passiveRequestCount does the same for registrations made with includeAggregates. Request methods
 * build an ExerciseRequest, wrap it in a RequestWrapper tagged with a RequestType and forward it.
 * startExercise collects data types into pendingDataTypes, which stopTracking logs and clears.
 * Every method that touches the counts or the pending set is synchronized on the instance.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class TrackerManager {

    /**
     * Target of every notification this class sends; many public methods are thin synchronized
     * forwards to one of its callbacks.
     */
    private final ExerciseSessionListener serviceClient;
    private final ExerciseEventLogger eventLog;
    /**
     * Its delegate is cast to DataTypeSet in startExercise, so it must wrap a DataTypeSet, unlike
     * the preferences store read in the constructor.
     */
    public final PreferenceStore settings;
    private final StateSink stateSink;
    /**
     * Reference count per DataType for registerExerciseDataType and unregisterExerciseDataType.
     */
    private final Map exerciseCounts;
    /**
     * Reference count per DataTypeKey for registerDataTypes and unregisterSubscriptions.
     */
    private final Map passiveCounts;
    /**
     * Reference count per PassiveGoal, matched by the goal's equals and hashCode as a HashMap key.
     */
    private final Map passiveGoalCounts;
    /**
     * Data types gathered by startExercise across calls; only stopTracking empties it.
     */
    private final Set pendingDataTypes;
    /**
     * Reference count per DataType for registerDataTypesWithFlag and unsubscribeDataTypes, shared
     * by the passive and aggregate paths.
     */
    private final Map startCounts;
    /**
     * Number of outstanding registrations made with includeAggregates true; onStarted fires on the
     * step from 0 to 1, and onStopped when an unsubscribe brings it back to 0.
     */
    private int passiveRequestCount;

    public TrackerManager(ExerciseSessionListener serviceClient, ExerciseEventLogger eventLog,
                          PreferenceStore preferences, PreferenceStore settings, StateSink stateSink) {
        this.startCounts = new HashMap();
        this.exerciseCounts = new HashMap();
        this.passiveCounts = new HashMap();
        this.passiveGoalCounts = new HashMap();
        this.pendingDataTypes = new HashSet();
        this.passiveRequestCount = 0;
        this.serviceClient = serviceClient;
        this.eventLog = eventLog;
        this.settings = settings;
        this.stateSink = stateSink;

        // Builds an initial TEST_MODE request from the enable_test_mode preference (false when
        // absent) and passes it through applyRequestFlags, so the listener receives the test-mode
        // setting while the manager is being constructed.
        ProtoBuilder requestBuilder = ExerciseRequest.DEFAULT_INSTANCE.createBuilder();
        boolean testModeSetting = ((SharedPreferences)preferences.delegate).getBoolean("enable_test_mode", false);
        // Fields are written straight into the builder's instance, so the instance must be made
        // mutable first; every builder in this class repeats this check before each direct write.
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest exerciseRequest = (ExerciseRequest) requestBuilder.instance;
        // Bit 2 is set together with enabled. Each field written directly in this class is paired
        // the same way with its own bitFlags bit, and the two must be changed together.
        exerciseRequest.bitFlags |= 2;
        exerciseRequest.enabled = testModeSetting;

        ExerciseRequest built = (ExerciseRequest) requestBuilder.build();
        ProtoBuilder wrapperBuilder = RequestWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.addRequestType(RequestType.TEST_MODE);
        if (!wrapperBuilder.instance.isMutable()) {
            wrapperBuilder.copyOnWrite();
        }
        RequestWrapper requestWrapper = (RequestWrapper) wrapperBuilder.instance;
        // getClass() throws NullPointerException if built is null, before it is stored as the
        // wrapper's config.
        built.getClass();
        requestWrapper.config = built;
        // Bit 1 of bitField is set whenever config is assigned, here and in every other wrapper
        // built below.
        requestWrapper.bitField |= 1;

        this.applyRequestFlags((RequestWrapper) wrapperBuilder.build());
    }

    /**
     * Returns a new segment with the same exercise type, whose delta and aggregate sets keep only
     * elements that pass the two predicates. recordExerciseSegment, updateSegmentWithGoal and
     * startExercise all send segments through it, so the listener never receives an unfiltered
     * one.
     */
    private final ExerciseSegment filterSegment(ExerciseSegment segment) {
        DataTypeSet filteredDeltas = (DataTypeSet) Collection$_EL.stream(segment.deltaDataTypes).filter(new SwitchPredicate(16)).collect(DataPointCollectors.TO_SET);
        DataTypeSet filteredAggregates = (DataTypeSet) Collection$_EL.stream(segment.aggregateDataTypes).filter(new MultiKindPredicate(this, 15)).collect(DataPointCollectors.TO_SET);
        return new ExerciseSegment(segment.exerciseType, filteredDeltas, filteredAggregates);
    }

    /**
     * Unlike every other public method it is not synchronized, and it touches no shared state.
     */
    public final void syncDataTypes(Set dataTypes) {
        this.serviceClient.onDataTypesChanged(dataTypes);
    }

    /**
     * Logs the pending types with the flag false before clear() empties the set, so the log still
     * sees them. It then notifies onPaused and sets the exerciseStop state.
     */
    public final synchronized void stopTracking() {
        this.eventLog.logExerciseStopping(false, DataTypeSet.copyOf(this.pendingDataTypes));
        this.pendingDataTypes.clear();

        this.serviceClient.onPaused();
        this.stateSink.setState(ExerciseActivityTypes.exerciseStop);
    }

    /**
     * Logs the pending types with the flag true but, unlike stopTracking, leaves the set intact.
     */
    public final synchronized void startTracking() {
        this.eventLog.logExerciseStopping(true, DataTypeSet.copyOf(this.pendingDataTypes));
        this.serviceClient.onReset();
    }

    /**
     * Decrements each key in passiveCounts; a key that reaches 0 is removed and reported by
     * onMetricRemoved, and keys never registered are ignored. E.g. two registrations of K leave 2;
     * the first unregister makes it 1 silently, and the second removes K and notifies.
     */
    public final synchronized void unregisterSubscriptions(DataTypeSet subscriptions) {
        Iterator iterator = subscriptions.elementIterator();
        while (iterator.hasNext()) {
            DataTypeKey key = (DataTypeKey) iterator.next();
            Integer count = (Integer) this.passiveCounts.get(key);
            if (count != null) {
                int newCount = count.intValue() - 1;
                if (newCount == 0) {
                    this.passiveCounts.remove(key);
                    this.serviceClient.onMetricRemoved(key);
                } else {
                    this.passiveCounts.put(key, newCount);
                }
            }
        }
    }

    /**
     * Logs the attempt with code 2 even for an uncounted type, then applies the same
     * last-reference rule to exerciseCounts, calling onDataTypeRemoved only at 0.
     */
    public final synchronized void unregisterExerciseDataType(DataType type) {
        this.eventLog.logMeasureRegistration(2, type);
        Integer count = (Integer) this.exerciseCounts.get(type);
        if (count == null) {
            return;
        }
        int newCount = count.intValue() - 1;
        if (newCount == 0) {
            this.exerciseCounts.remove(type);
            this.serviceClient.onDataTypeRemoved(type);
        } else {
            this.exerciseCounts.put(type, newCount);
        }
    }

    /**
     * Passive-only variant: includeAggregates is false, so passiveRequestCount is left alone.
     */
    public final synchronized void unsubscribePassiveDataTypes(DataTypeSet dataTypes) {
        this.unsubscribeDataTypes(dataTypes, false);
    }

    public final synchronized void unsubscribeDataTypes(DataTypeSet dataTypes, boolean includeAggregates) {
        this.eventLog.logPassiveRegistration(2, includeAggregates, dataTypes);
        // Types whose count drops to 0 are batched and sent together in one onIntervalData call;
        // nothing is sent when no type reached 0.
        GoalListBuilder builder = new GoalListBuilder();
        Iterator iterator = dataTypes.elementIterator();
        while (iterator.hasNext()) {
            DataType type = (DataType) iterator.next();
            Integer count = (Integer) this.startCounts.get(type);
            if (count != null) {
                int newCount = count.intValue() - 1;
                if (newCount == 0) {
                    this.startCounts.remove(type);
                    builder.add(type);
                } else {
                    this.startCounts.put(type, newCount);
                }
            }
        }
        DataPointList dataPoints = builder.build();
        if (!dataPoints.isEmpty()) {
            this.serviceClient.onIntervalData(dataPoints);
        }
        // Only calls with includeAggregates decrement the counter, and onStopped fires when that
        // brings it to 0. E.g. one aggregate registration then one aggregate unsubscribe moves the
        // count 1 to 0 with a single onStopped.
        if (includeAggregates) {
            --this.passiveRequestCount;
        }
        if (this.passiveRequestCount == 0 && includeAggregates) {
            this.serviceClient.onStopped();
        }
    }

    /**
     * Sends a GOLF_SHOT_PLACE_INFO request with the place carried in durationSec under bit 0x100,
     * the same encoding startExercise uses for a golf config.
     */
    public final synchronized void sendGolfShotPlace(GolfShotPlace place) {
        ProtoBuilder wrapperBuilder = RequestWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.addRequestType(RequestType.GOLF_SHOT_PLACE_INFO);

        ProtoBuilder requestBuilder = ExerciseRequest.DEFAULT_INSTANCE.createBuilder();
        int placeVal = place.getNumber();
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest request = (ExerciseRequest) requestBuilder.instance;
        // The place number is stored minus one: number 2 goes out as 1.
        request.durationSec = placeVal - 1;
        request.bitFlags |= 0x100;

        if (!wrapperBuilder.instance.isMutable()) {
            wrapperBuilder.copyOnWrite();
        }
        RequestWrapper wrapper = (RequestWrapper) wrapperBuilder.instance;
        ExerciseRequest built = (ExerciseRequest) requestBuilder.build();
        built.getClass();
        wrapper.config = built;
        wrapper.bitField |= 1;

        RequestWrapper wrapped = (RequestWrapper) wrapperBuilder.build();
        this.serviceClient.onEventReceived(wrapped);
    }

    public final synchronized void updateSettings(PreferenceStore settings) {
        this.serviceClient.onError(settings);
    }

    public final synchronized void addListener(ExerciseListener listener) {
        this.serviceClient.onLapCompleted(listener);
    }

    public final synchronized void addExerciseGoal(ExerciseGoal goal) {
        this.serviceClient.onExerciseGoalAdded(goal);
    }

    /**
     * Registers the goal's data type through registerPassiveDataTypes on every call, even for a
     * goal already counted, then counts the goal itself. onPassiveGoalAdded fires only when put
     * returns null, i.e. the goal was new; removePassiveGoal undoes both steps.
     */
    public final synchronized void addPassiveGoal(PassiveGoal goal) {
        DataType dataType = goal.a_3.a;

        ScopedCapability cap = new ScopedCapability(dataType);
        this.registerPassiveDataTypes(cap);

        int newCount = ((Integer) Map$_EL.getOrDefault(this.passiveGoalCounts, goal, 0)).intValue() + 1;
        if (this.passiveGoalCounts.put(goal, newCount) == null) {
            this.serviceClient.onPassiveGoalAdded(goal);
        }
    }

    public final synchronized void flushTracking() {
        this.serviceClient.onAutoPause();
    }

    public final synchronized void requestExerciseUpdates(ExerciseUpdateListener callback) {
        this.serviceClient.onResult(callback);
    }

    public final synchronized void flushExerciseEvents(ExerciseUpdateListener listener) {
        ExerciseEventLogger logger = this.eventLog;
        // The flush entry is queued before the listener call, so it is recorded even if onCancel
        // throws.
        EventEntry entry = new EventEntry("EXERCISE FLUSH EVENT", (Clock)logger.ringBuffer);
        ((Queue)logger.listenerQueue).add(entry);

        this.serviceClient.onCancel(listener);
    }

    public final synchronized void flushPassiveEvents(ExerciseUpdateListener listener) {
        ExerciseEventLogger logger = this.eventLog;
        // Same order as the exercise flush: queue the entry, then call onFailure.
        EventEntry entry = new EventEntry("PASSIVE FLUSH EVENT", (Clock)logger.ringBuffer);
        ((Queue)logger.listenerQueue).add(entry);

        this.serviceClient.onFailure(listener);
    }

    public final synchronized void recordExerciseSegment(ExerciseSegment segment) {
        // The log line and onPrepared both use the filtered segment, so the logged Deltas and
        // Aggregates show the filtered sets, not the input.
        ExerciseSegment filtered = this.filterSegment(segment);
        DataFieldKey exerciseType = filtered.exerciseType;
        Set dataTypes = filtered.deltaDataTypes;

        ExerciseEventLogger logger = this.eventLog;
        Object queue = logger.exerciseQueue;
        String nextValue = HealthUtil.joinToString(DataTypeSet.copyOf(dataTypes));
        String prevValue = HealthUtil.joinToString(DataTypeSet.copyOf(filtered.aggregateDataTypes));
        StringBuilder sb = new StringBuilder("EXERCISE: NEW SEGMENT: ");
        sb.append(exerciseType.displayName);
        sb.append(" Deltas: ");
        sb.append(nextValue);
        sb.append(" Aggregates: ");
        sb.append(prevValue);
        String msg = sb.toString();
        EventEntry entry = new EventEntry(msg, (Clock)logger.ringBuffer);
        ((Queue)queue).add(entry);

        this.serviceClient.onPrepared(filtered);
    }

    public final synchronized void applyRequestFlags(RequestWrapper wrapper) {
        // A wrapper whose extensions yield no request types is dropped without any call. Otherwise
        // every type is visited, each branch continues the loop, and the wrapper is forwarded once
        // after the loop whatever its types are.
        FlagSet flagSet = new FlagSet(wrapper.extensions, RequestWrapper.VALUE_CONVERTER);
        if (!flagSet.isEmpty()) {
            Iterator iterator = new FlagSet(wrapper.extensions, RequestWrapper.VALUE_CONVERTER).iterator();
            while (iterator.hasNext()) {
                RequestType requestType = (RequestType) iterator.next();
                int index = requestType.ordinal();
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                requestType.name();
                                continue;
                            }
                            // A null config is replaced by DEFAULT_INSTANCE before its fields are
                            // read.
                            ExerciseRequest ex = wrapper.config;
                            if (ex == null) {
                                ex = ExerciseRequest.DEFAULT_INSTANCE;
                            }
                            boolean enabled = ex.enabled;
                            continue;
                        }
                    }
                } else {
                    ExerciseRequest ex = wrapper.config;
                    if (ex == null) {
                        ex = ExerciseRequest.DEFAULT_INSTANCE;
                    }

                    if (ex.sensorConfig == null) {
                        ExerciseLogger logger = ExerciseLogger.DEFAULT_INSTANCE;
                    }
                    continue;
                }
            }

            this.serviceClient.onEventReceived(wrapper);
        }
    }

    /**
     * Sends an AUTO_PAUSE_OVERRIDE request whose enabled value is written to useGps with bit 8,
     * the same field and bit startExercise fills.
     */
    public final synchronized void setAutoPauseOverride(boolean enabled) {
        ProtoBuilder wrapperBuilder = RequestWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.addRequestType(RequestType.AUTO_PAUSE_OVERRIDE);

        ProtoBuilder requestBuilder = ExerciseRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest request = (ExerciseRequest) requestBuilder.instance;
        request.bitFlags |= 8;
        request.useGps = enabled;

        if (!wrapperBuilder.instance.isMutable()) {
            wrapperBuilder.copyOnWrite();
        }
        RequestWrapper wrapper = (RequestWrapper) wrapperBuilder.instance;
        ExerciseRequest built = (ExerciseRequest) requestBuilder.build();
        built.getClass();
        wrapper.config = built;
        wrapper.bitField |= 1;

        RequestWrapper wrapped = (RequestWrapper) wrapperBuilder.build();
        this.serviceClient.onEventReceived(wrapped);
    }

    public final synchronized void setBatchingModeOverride(Set modes) {
        ProtoBuilder wrapperBuilder = RequestWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.addRequestType(RequestType.BATCHING_MODE_OVERRIDE);

        ProtoBuilder requestBuilder = ExerciseRequest.DEFAULT_INSTANCE.createBuilder();
        // Modes go through MappingFunction(9), the same mapping startExercise uses for batching
        // modes; an empty set sends a request with no modes.
        Stream stream = Collection$_EL.stream(modes).map(new MappingFunction(9));
        int mask = DataPointList.CHARACTERISTICS;
        requestBuilder.addAllBatchingModes((Iterable)stream.collect(DataPointCollectors.TO_LIST));

        if (!wrapperBuilder.instance.isMutable()) {
            wrapperBuilder.copyOnWrite();
        }
        RequestWrapper wrapper = (RequestWrapper) wrapperBuilder.instance;
        ExerciseRequest built = (ExerciseRequest) requestBuilder.build();
        built.getClass();
        wrapper.config = built;
        wrapper.bitField |= 1;

        RequestWrapper wrapped = (RequestWrapper) wrapperBuilder.build();
        this.serviceClient.onEventReceived(wrapped);
    }

    public final synchronized void resetExerciseState() {
        // Logs code 2 here, while pauseExercise logs code 1, before notifying the listener.
        this.eventLog.logExercisePauseResume(2);
        this.serviceClient.onFinish();
    }

    public final synchronized void recordLap(ExerciseLap lap) {
        DataFieldKey exerciseType = lap.exerciseType;
        DataTypeSet dataTypes = DataTypeSet.copyOf(lap.dataTypes);
        ExerciseEventLogger logger = this.eventLog;
        EmptyEventList emptyList = EmptyEventList.EMPTY;
        // Reuses logExerciseStarting with the flag true and an empty event list, then forwards the
        // lap to onConfigChanged.
        logger.logExerciseStarting(true, exerciseType, dataTypes, emptyList);
        this.serviceClient.onConfigChanged(lap);
    }

    public final synchronized void registerDataTypes(DataTypeSet dataTypes) {
        Iterator iterator = dataTypes.elementIterator();
        while (iterator.hasNext()) {
            DataTypeKey key = (DataTypeKey) iterator.next();
            // Counterpart of unregisterSubscriptions: onMetricUpdated fires only when put returns
            // null, i.e. the key was new; repeats only raise the count.
            int count = ((Integer) Map$_EL.getOrDefault(this.passiveCounts, key, 0)).intValue();
            if (this.passiveCounts.put(key, count + 1) == null) {
                this.serviceClient.onMetricUpdated(key);
            }
        }
    }

    public final synchronized void registerExerciseDataType(DataType type) {
        // Logs code 1 on every call; onDataTypeRegistered fires only on the first reference to the
        // type.
        this.eventLog.logMeasureRegistration(1, type);
        int newCount = ((Integer) Map$_EL.getOrDefault(this.exerciseCounts, type, 0)).intValue() + 1;
        if (this.exerciseCounts.put(type, newCount) == null) {
            this.serviceClient.onDataTypeRegistered(type);
        }
    }

    /**
     * Passive-only variant with includeAggregates false, so passiveRequestCount is untouched.
     */
    public final synchronized void registerPassiveDataTypes(DataTypeSet dataTypes) {
        this.registerDataTypesWithFlag(dataTypes, false);
    }

    public final synchronized void registerDataTypesWithFlag(DataTypeSet dataTypes, boolean includeAggregates) {
        this.eventLog.logPassiveRegistration(1, includeAggregates, dataTypes);
        GoalListBuilder builder = new GoalListBuilder();
        Iterator iterator = dataTypes.elementIterator();
        while (iterator.hasNext()) {
            DataType type = (DataType) iterator.next();
            // Types seen for the first time are batched into a single onSensorDataReceived call;
            // types already counted only gain a count.
            int count = ((Integer) Map$_EL.getOrDefault(this.startCounts, type, 0)).intValue();
            if (this.startCounts.put(type, count + 1) == null) {
                builder.add(type);
            }
        }
        DataPointList goals = builder.build();
        if (!goals.isEmpty()) {
            this.serviceClient.onSensorDataReceived(goals);
        }

        // Calls without includeAggregates leave the counter alone, so each registration must be
        // undone with the same flag or passiveRequestCount no longer matches.
        if (!includeAggregates) {
            return;
        }
        // onStarted fires only on the step from 0 to 1; e.g. two aggregate registrations raise the
        // count to 2 with one onStarted.
        if (this.passiveRequestCount == 0 && includeAggregates) {
            this.serviceClient.onStarted();
        }
        ++this.passiveRequestCount;
    }

    public final synchronized void removeListener(ExerciseListener listener) {
        this.serviceClient.onLapMarked(listener);
    }

    public final synchronized void removeExerciseGoal(ExerciseGoal goal) {
        this.serviceClient.onExerciseGoalRemoved(goal);
    }

    public final synchronized void removePassiveGoal(PassiveGoal goal) {
        // An unknown goal returns early and its data type is not unsubscribed.
        Integer currentCount = (Integer) this.passiveGoalCounts.get(goal);
        if (currentCount == null) {
            return;
        }
        int newCount = currentCount.intValue() - 1;
        if (newCount == 0) {
            this.passiveGoalCounts.remove(goal);
            this.serviceClient.onPassiveGoalRemoved(goal);
        } else {
            this.passiveGoalCounts.put(goal, newCount);
        }

        // For a counted goal the data type is unsubscribed on every call, matching the
        // registration addPassiveGoal makes on every add, even when the goal count stays above 0.
        DataType dataType = goal.a_3.a;
        ScopedCapability cap = new ScopedCapability(dataType);
        this.unsubscribePassiveDataTypes(cap);
    }

    public final synchronized void pauseExercise() {
        this.eventLog.logExercisePauseResume(1);
        this.serviceClient.onAutoResume();
    }

    public final synchronized void updateSegmentWithGoal(ExerciseSegment segment, ExerciseGoal goal) {
        // The segment is filtered before it reaches the listener, as in recordExerciseSegment.
        ExerciseSegment filtered = this.filterSegment(segment);
        this.serviceClient.onSessionUpdate(filtered, goal);
    }

    public final synchronized void setDuration(Duration duration) {
        this.serviceClient.onDurationUpdate(duration);
    }

    public final synchronized void updateExerciseType(DataFieldKey exerciseType, DataTypeSet dataTypes, boolean hasDuration) {
        this.serviceClient.onRequestResult(exerciseType, dataTypes, hasDuration);
    }

    /**
     * Builds an ExerciseRequest from config, adds the session's data types to pendingDataTypes,
     * and starts the session through onSessionStarted. It then sends config's exercise goals and
     * lap listeners to the same listener, in that order, and finally sets the exerciseStart state.
     */
    public final synchronized void startExercise(String sessionName, ExerciseConfig config, Optional callback) {
        DataFieldKey exerciseType = config.a_3;

        ProtoBuilder requestBuilder = ExerciseRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest request = (ExerciseRequest) requestBuilder.instance;
        request.autoPause = config.d;
        request.bitFlags |= 4;

        int profileId = config.a_3.getId();
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest request2 = (ExerciseRequest) requestBuilder.instance;
        // Profile ids are stored minus one: id 3 goes out as 2.
        request2.profileId = profileId - 1;
        request2.bitFlags |= 0x10;

        boolean useGpsFlag = config.h.a;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest request3 = (ExerciseRequest) requestBuilder.instance;
        request3.useGps = useGpsFlag;
        request3.bitFlags |= 8;

        boolean hrAlertFlag = config.l.contains(EventKind.ALERT_EVENT);
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ExerciseRequest request4 = (ExerciseRequest) requestBuilder.instance;
        request4.lowHrAlert = hrAlertFlag;
        request4.bitFlags |= 0x40;

        int mask = DataPointList.CHARACTERISTICS;
        // Batching modes use MappingFunction(9) and options use MappingFunction(10), and both are
        // appended to the builder as lists.
        Stream stream = Collection$_EL.stream(config.k).map(new MappingFunction(9));
        requestBuilder.addAllBatchingModes((Iterable)stream.collect(DataPointCollectors.TO_LIST));

        stream = Collection$_EL.stream(config.o).map(new MappingFunction(10));
        requestBuilder.addAllOptions((Iterable)stream.collect(DataPointCollectors.TO_LIST));

        // Threshold for SWIMMING_POOL only. A positive config.g wins; otherwise extras key
        // swimming_pool_length_m is read as a float, then swimming_pool_length as an int, else
        // DefaultValues.DEFAULT_VALUE. E.g. config.g of 0 with extras holding
        // swimming_pool_length=25 gives 25.0, and null extras give the default.
        if (config.a_3.equals(DataFieldKey.SWIMMING_POOL)) {
            Bundle extras = config.f;
            float threshold;
            if (config.g > 0.0f) {
                threshold = config.g;
            } else if (extras != null) {
                if (extras.containsKey("swimming_pool_length_m")) {
                    threshold = extras.getFloat("swimming_pool_length_m", DefaultValues.DEFAULT_VALUE.floatValue());
                } else if (extras.containsKey("swimming_pool_length")) {
                    threshold = extras.getInt("swimming_pool_length", 0);
                } else {
                    threshold = DefaultValues.DEFAULT_VALUE.floatValue();
                }
            } else {
                threshold = DefaultValues.DEFAULT_VALUE.floatValue();
            }

            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            ExerciseRequest request5 = (ExerciseRequest) requestBuilder.instance;
            request5.threshold = threshold;
            request5.bitFlags |= 0x80;
        }

        // Only a GOLF config whose config.j is an ExerciseTypeConfig writes a shot place; any
        // other config leaves durationSec and bit 0x100 unset.
        if (config.j != null && config.a_3.equals(DataFieldKey.GOLF)) {
            ExerciseGoalConfig goalConfig = config.j;
            if (goalConfig instanceof ExerciseTypeConfig) {
                ExerciseTypeConfig typeConfig = (ExerciseTypeConfig) goalConfig;
                typeConfig.getClass();
                int placeVal = typeConfig.shotPlace.getNumber();
                if (!requestBuilder.instance.isMutable()) {
                    requestBuilder.copyOnWrite();
                }
                ExerciseRequest request6 = (ExerciseRequest) requestBuilder.instance;
                request6.durationSec = placeVal - 1;
                request6.bitFlags |= 0x100;
            }
        }

        DataTypeSet dataTypes = DataTypeSet.copyOf(config.b);
        // Additions accumulate across startExercise calls and are cleared only by stopTracking, so
        // types from an earlier start remain until then.
        this.pendingDataTypes.addAll(dataTypes);
        DataTypeSet pendingAddtl = DataTypeSet.copyOf(config.c);
        this.pendingDataTypes.addAll(pendingAddtl);

        this.eventLog.logExerciseStarting(false, config.a_3, dataTypes, pendingAddtl);
        // DataType.l joins the pending set after the start log, so the log omits it while
        // onSessionStarted still receives it.
        if (config.l.contains(EventKind.TRACKED_EVENT)) {
            this.pendingDataTypes.add(DataType.l);
        }

        ExerciseSessionListener listener = this.serviceClient;
        ExerciseSegment segment = config.m;
        // The segment is optional; when present it is filtered like every other outgoing segment.
        Optional segmentOrEmpty = Optional.empty();
        if (segment != null) {
            segment = config.m;
            segment.getClass();
            segmentOrEmpty = Optional.of(this.filterSegment(segment));
        }
        ExerciseRequest requestProto = (ExerciseRequest) requestBuilder.build();
        DataTypeSet pendingTypesData = DataTypeSet.copyOf(this.pendingDataTypes);

        // Keeps only the types in config.c that pass isSecondFormatType and appear in the settings
        // set. E.g. a type in config.c but absent from settings is left out of this set, though it
        // still sits in pendingDataTypes.
        Set<DataType> rawDataTypes = (Set<DataType>) config.c;
        DataTypeSetBuilderSorted filteredBuilder = new DataTypeSetBuilderSorted();
        for (DataType dt : rawDataTypes) {
            if (HealthDataPoints.isSecondFormatType(dt)
                && ((DataTypeSet) this.settings.delegate).contains(dt)) {
                filteredBuilder.add(dt);
            }
        }
        DataTypeSet filteredTypes = filteredBuilder.build();

        listener.onSessionStarted(sessionName, requestProto, pendingTypesData, filteredTypes, segmentOrEmpty, callback);

        // Goals and lap listeners are forwarded only after onSessionStarted has been called for
        // the session.
        Iterator goalIter = config.e.iterator();
        while (goalIter.hasNext()) {
            ExerciseGoal g = (ExerciseGoal) goalIter.next();
            listener.onExerciseGoalAdded(g);
        }

        Iterator lapIter = config.n.iterator();
        while (lapIter.hasNext()) {
            ExerciseListener l = (ExerciseListener) lapIter.next();
            listener.onLapCompleted(l);
        }

        DataFieldKey type = config.a_3;
        this.stateSink.setState(ExerciseActivityTypes.exerciseStart);
    }

    public final synchronized void endExercise() {
        this.serviceClient.onResumed();
    }
}
