/*
 * Turns events from the native outdoor swimming sensor into health data points and availability
 * updates. Control calls (start, pause, resume, flush, location mode, active duration) each build
 * a fresh attribute from the factory, set one command on it and hand it to setAttribute. onStart
 * must run first: it resets the cumulative caches and timing state, and it registers the sensor.
 * onParse then dispatches on event type. The cached running totals let cumulative sensor values
 * become per-interval deltas. Pause time is kept in durationWhilePaused so that sensor-relative
 * durations map onto boot-relative time.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.exercise.ExercisePresets;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemExerciseSensorParam;
import com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorEvent;
import com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorParam;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.android.wearable.healthservices.common.time.Clock;

public class OutdoorSwimmingSensor extends Sensor implements LocationModeMonitor.LocationModeListener {
    /**
     * Held while the GPS control is set, both by onStart when it registers and by
     * onLocationModeChanged, so the two cannot interleave.
     */
    private final Object gpsControlLock;
    private final SensorAttributeFactory<SensorAttributeWrapper<SemOutdoorSwimmingSensorAttribute>> attributeFactory;
    /**
     * Last availability reported for each data type; maybeUpdateAvailabilityIfChanged uses it to
     * suppress repeated notifications.
     */
    private final Map<DataType, TrackerMetricAvailability> availabilityMap;
    /**
     * Shared metadata for non-location points; it carries only the sensor type under "source".
     */
    private final Bundle metadata;
    /**
     * Total real time spent paused, added to every sensor-relative duration when it is converted
     * to time since boot.
     */
    private Duration durationWhilePaused;
    private final Clock clock;
    /**
     * Elapsed realtime when the last pause began; onResume subtracts it from the resume time.
     */
    private Duration elapsedRealTimeAtLastPause;
    /**
     * End of the previous event's span in boot time; the interval parsers use it as the start of
     * the next interval.
     */
    private Duration durationSinceBootLastEvent;
    /**
     * Boot time of exercise start, left empty by onStart until the first data event fills it.
     */
    private Optional<Duration> elapsedRealTimeAtStart;
    /**
     * Cumulative totals from the previous event; each parser subtracts them from the new totals to
     * produce deltas.
     */
    private int lastTotalDistance;
    private int lastTotalStrokeCount;
    private float lastTotalCalorie;
    private int lastTotalRestingDuration;
    private double lastAbsoluteElevation;
    private int lastGpsStatus;
    static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor");
    
    /**
     * Maps native coaching types to the data types used for goal matching; any other type gets
     * null here and is ignored by parseCoaching.
     */
    private static final ImmutableMap<SemOutdoorSwimmingSensorParam.CoachingType, DataType> SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING = ImmutableMap.of(SemOutdoorSwimmingSensorParam.CoachingType.DURATION, DataType.ACTIVE_EXERCISE_DURATION, SemOutdoorSwimmingSensorParam.CoachingType.CALORIE, DataType.TOTAL_CALORIES, SemOutdoorSwimmingSensorParam.CoachingType.DISTANCE, DataType.DISTANCE);
    /**
     * Every supported goal type accepts only GREATER_THAN_OR_EQUAL comparisons.
     */
    private static final ImmutableMap<DataType, ImmutableSet<ComparisonType>> SUPPORTED_GOALS = ImmutableMap.of(DataType.DISTANCE, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL), DataType.TOTAL_CALORIES, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL), DataType.ACTIVE_EXERCISE_DURATION, ImmutableSet.of(ComparisonType.GREATER_THAN_OR_EQUAL));
    
    protected OutdoorSwimmingSensor(final SensorAttributeFactory<SensorAttributeWrapper<SemOutdoorSwimmingSensorAttribute>> attributeFactory, final com.google.android.wearable.healthservices.tracker.sem.tracker.Context context) {
        super(5, ImmutableSet.of(DataType.ABSOLUTE_ELEVATION, DataType.DISTANCE, DataType.LOCATION, DataType.RESTING_EXERCISE_DURATION, DataType.SPEED, DataType.SWIMMING_STROKES, DataType.TOTAL_CALORIES), context);
        this.lastTotalDistance = 0;
        this.lastTotalStrokeCount = 0;
        this.lastTotalCalorie = 0.0f;
        this.lastTotalRestingDuration = 0;
        this.lastAbsoluteElevation = 0.0;
        this.lastGpsStatus = 0;
        this.gpsControlLock = new Object();
        this.attributeFactory = attributeFactory;
        // currentlyTrackedSensorGoal is not declared in this class; it starts empty and
        // parseCoaching removes goals from it once they are reached.
        this.currentlyTrackedSensorGoal = SensorGoal.EMPTY_GOAL;
        (this.metadata = new Bundle()).putInt("source", this.getSensorType());
        this.availabilityMap = new HashMap<DataType, TrackerMetricAvailability>();
        this.clock = context.getClock();
    }
    
    public static OutdoorSwimmingSensor create(final com.google.android.wearable.healthservices.tracker.sem.tracker.Context context) {
        // The supplier creates a new native attribute on every call, so each control command is
        // sent on its own attribute object.
        return new OutdoorSwimmingSensor(() -> new OutdoorSwimmingSensor$Attribute(new SemOutdoorSwimmingSensorAttribute()), context);
    }
    
    /**
     * Converts a sensor-relative duration to boot time as start plus paused time plus duration.
     * For example, a start of 1000 s, 30 s paused and an event duration of 600000 ms give 1630 s.
     * elapsedRealTimeAtStart must be present, or get() throws NoSuchElementException.
     */
    private Duration getDurationSinceBoot(final Duration duration) {
        return this.elapsedRealTimeAtStart.get().plus(this.durationWhilePaused).plus(duration);
    }
    
    /**
     * Drops points whose type the client did not request, so parsers can build every point
     * unconditionally.
     */
    private void maybeAddDataPoint(final DataPoint dataPoint, final ParserContext parserContext) {
        if (!this.requestedDataTypes.contains(dataPoint.getDataType())) {
            return;
        }
        parserContext.addDataPoint(dataPoint);
    }
    
    /**
     * Only the first data event after onStart sets the start; later events return early. The start
     * is the event timestamp minus its duration, converted through convertToElapsedMs with the
     * clock.
     */
    private void maybeSetExerciseStart(final SemOutdoorSwimmingSensorEvent sensorEvent) {
        if (this.elapsedRealTimeAtStart.isPresent()) {
            return;
        }
        // durationSinceBootLastEvent is set to the start as well, so the first interval of each
        // metric begins at exercise start.
        this.elapsedRealTimeAtStart = Optional.of(Duration.ofMillis(convertToElapsedMs(sensorEvent.getTimestamp() - sensorEvent.getDuration(), this.clock)));
        this.durationSinceBootLastEvent = this.elapsedRealTimeAtStart.get();
    }
    
    /**
     * Applies any initial cumulative metrics from the exercise presets. It seeds the local caches
     * so that the first deltas exclude the preset amounts, and it sends the presets to the sensor
     * as offsets. It returns early when either configuration bundle is missing.
     */
    private void maybeSetInitialOffsetData(final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute) {
        final Bundle customExerciseParams = this.getContext().getConfiguration().getConfiguration(TrackerProfileManager.ConfigType.CUSTOM_EXERCISE_PARAMS);
        if (customExerciseParams == null) {
            return;
        }
        final Bundle exercisePresetsBundle = customExerciseParams.getBundle("exercise_presets");
        if (exercisePresetsBundle == null) {
            return;
        }
        final ExercisePresets exercisePresets = ExercisePresets.extractFromBundle(exercisePresetsBundle, Instant.ofEpochMilli(this.clock.currentTimeMillis()));
        final ImmutableMap<DataType, Value> initialCumulativeMetrics = exercisePresets.getInitialCumulativeMetrics();
        final Value distanceValue = initialCumulativeMetrics.get(DataType.DISTANCE);
        // Integer.MAX_VALUE fills each offset slot that has no preset, as setActiveDuration does
        // for every slot except the first.
        int strokesOffset = Integer.MAX_VALUE;
        int distanceOffset;
        if (distanceValue != null) {
            final double distance = distanceValue.asDouble();
            // The cache holds the preset truncated to an int, while the offset is scaled by 1000.
            // For example, a distance of 1.5 gives lastTotalDistance 1 and an offset of 1500.
            this.lastTotalDistance = (int)distance;
            distanceOffset = (int)(distance * 1000.0);
        }
        else {
            distanceOffset = Integer.MAX_VALUE;
        }
        final Value caloriesValue = initialCumulativeMetrics.get(DataType.TOTAL_CALORIES);
        int caloriesOffset;
        if (caloriesValue != null) {
            final double calories = caloriesValue.asDouble();
            this.lastTotalCalorie = (float)calories;
            caloriesOffset = (int)(calories * 1000.0);
        }
        else {
            caloriesOffset = Integer.MAX_VALUE;
        }
        final Value strokesValue = initialCumulativeMetrics.get(DataType.SWIMMING_STROKES);
        if (strokesValue != null) {
            this.lastTotalStrokeCount = (int)strokesValue.asLong();
            strokesOffset = this.lastTotalStrokeCount;
        }
        // Offsets: active duration (ms), distance and calories (scaled by 1000), stroke count.
        final int[] offsetData = { (int)exercisePresets.getInitialActiveDuration().toMillis(), distanceOffset, caloriesOffset, strokesOffset };
        OutdoorSwimmingSensor.logger.atInfo().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "maybeSetInitialOffsetData", 664, "OutdoorSwimmingSensor.java").log("Setting ExercisePresets (Distance: %s, calories: %s, strokes: %s", this.lastTotalDistance, this.lastTotalCalorie, this.lastTotalStrokeCount);
        semOutdoorSwimmingSensorAttribute.setOffsetData(offsetData);
    }
    
    /**
     * Forwards availability only for requested types and only when it differs from the cached
     * value; a type seen for the first time compares against null, so it always passes.
     */
    private void maybeUpdateAvailabilityIfChanged(final DataType dataType, final TrackerMetricAvailability trackerMetricAvailability, final ParserContext parserContext) {
        if (!this.requestedDataTypes.contains(dataType)) {
            return;
        }
        if (trackerMetricAvailability.equals(this.availabilityMap.get(dataType))) {
            return;
        }
        this.availabilityMap.put(dataType, trackerMetricAvailability);
        // onStart and onStop pass a null parser context, so their updates go straight to the
        // availability manager instead of being batched with parsed data.
        if (parserContext != null) {
            parserContext.setAvailability(dataType, trackerMetricAvailability);
            return;
        }
        this.getContext().getAvailabilityManager().onAvailability(dataType, trackerMetricAvailability);
    }
    
    /**
     * Emits the calorie delta over the interval from the previous event end to this event's end.
     * For example, a total of 12.5 against a cached 10.0 yields 2.5. The cache is then moved to
     * the new total.
     */
    private void parseCalories(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        this.maybeAddDataPoint(DataPoint.createInterval(DataType.TOTAL_CALORIES, Value.ofDouble(sensorEvent.getCalorie() - this.lastTotalCalorie), this.durationSinceBootLastEvent, this.getDurationSinceBoot(Duration.ofMillis(sensorEvent.getDuration())), this.metadata), parserContext);
        this.lastTotalCalorie = sensorEvent.getCalorie();
        this.maybeUpdateAvailabilityIfChanged(DataType.TOTAL_CALORIES, TrackerMetricAvailability.AVAILABLE, parserContext);
    }
    
    /**
     * Looks up a matching goal using the event's full cumulative value for the mapped type;
     * getValueFromEvent supplies that value.
     */
    private void parseCoaching(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        final DataType dataType = OutdoorSwimmingSensor.SSM_COACHING_TYPE_TO_WHS_DATA_TYPE_MAPPING.get(sensorEvent.getCoachingType());
        if (dataType == null) {
            return;
        }
        final ExerciseGoal matchingGoal = this.getContext().checkForMatchingGoal(dataType, this.getValueFromEvent(sensorEvent, dataType));
        if (matchingGoal != null) {
            parserContext.addExerciseGoal(matchingGoal);
            // A reached goal is removed from the tracked sensor goal so it is not reported again.
            final SensorGoal.Builder builder = this.currentlyTrackedSensorGoal.toBuilder();
            builder.removeGoal(dataType);
            this.currentlyTrackedSensorGoal = builder.build();
        }
    }
    
    /**
     * Emits one distance interval per logged sample, each running from the previous sample's boot
     * time to this one, then possibly a final interval up to the event's own duration. For
     * example, a cache of 100 with samples [120, 150] yields deltas of 20 and 30, and an event
     * total of 160 adds 10.
     */
    private void parseDistance(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        final int[] elapsedTimeList = sensorEvent.getElapsedTimeList();
        final int[] distanceList = sensorEvent.getDistanceList();
        Duration duration = this.durationSinceBootLastEvent;
        for (int n = 0; n < sensorEvent.getLoggingCount(); ++n) {
            final Duration durationSinceBoot = this.getDurationSinceBoot(Duration.ofMillis(elapsedTimeList[n]));
            this.maybeAddDataPoint(DataPoints.distance(distanceList[n] - this.lastTotalDistance, duration, durationSinceBoot, this.metadata), parserContext);
            this.lastTotalDistance = distanceList[n];
            duration = durationSinceBoot;
        }
        final Duration eventDuration = Duration.ofMillis(sensorEvent.getDuration());
        // The tail interval is added only when eventDuration differs from duration, the boot-time
        // end of the last interval built here.
        if (!eventDuration.equals(duration)) {
            this.maybeAddDataPoint(DataPoints.distance(sensorEvent.getDistance() - this.lastTotalDistance, duration, this.getDurationSinceBoot(eventDuration), this.metadata), parserContext);
            this.lastTotalDistance = sensorEvent.getDistance();
        }
        this.maybeUpdateAvailabilityIfChanged(DataType.DISTANCE, TrackerMetricAvailability.AVAILABLE, parserContext);
    }
    
    /**
     * Elevation values are instant samples, not deltas; lastAbsoluteElevation is kept only so that
     * printCache can log it.
     */
    private void parseElevation(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        final int[] elapsedTimeList = sensorEvent.getElapsedTimeList();
        for (int n = 0; n < sensorEvent.getLoggingCount(); ++n) {
            this.maybeAddDataPoint(DataPoints.absoluteElevation(sensorEvent.getAltitudeList()[n], this.getDurationSinceBoot(Duration.ofMillis(elapsedTimeList[n])), this.metadata), parserContext);
            this.lastAbsoluteElevation = sensorEvent.getAltitudeList()[n];
        }
        this.maybeUpdateAvailabilityIfChanged(DataType.ABSOLUTE_ELEVATION, TrackerMetricAvailability.AVAILABLE, parserContext);
    }
    
    /**
     * Emits a sample for each logged position that lies within range, tagging each one with the
     * last GPS status and the sensor type. Out-of-range entries are logged and skipped without
     * advancing duration.
     */
    private void parseLocation(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        final int[] elapsedTimeList = sensorEvent.getElapsedTimeList();
        final double[] latitudeList = sensorEvent.getLatitudeList();
        final double[] longitudeList = sensorEvent.getLongitudeList();
        Duration duration = this.durationSinceBootLastEvent;
        for (int n = 0; n < sensorEvent.getLoggingCount(); ++n) {
            if (this.isValidLocation(latitudeList[n], longitudeList[n])) {
                // duration holds the raw sample elapsed milliseconds here, not boot time; the
                // check against eventDuration below relies on that form.
                duration = Duration.ofMillis(elapsedTimeList[n]);
                final Bundle bundle = new Bundle();
                bundle.putInt("gps_status", this.lastGpsStatus);
                bundle.putInt("source", this.getSensorType());
                this.maybeAddDataPoint(DataPoint.createSample(DataType.LOCATION, Value.ofDoubleArray(latitudeList[n], longitudeList[n]), this.getDurationSinceBoot(duration), bundle), parserContext);
            }
            else {
                OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "parseLocation", 457, "OutdoorSwimmingSensor.java").log("Dropping invalid location. Lat: %s, Lon: %s", latitudeList[n], longitudeList[n]);
            }
        }
        final Duration eventDuration = Duration.ofMillis(sensorEvent.getDuration());
        // When the last valid sample's elapsed time equals the event duration, the event's own
        // position is skipped and availability is left unchanged.
        if (eventDuration.equals(duration)) {
            OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "parseLocation", 465, "OutdoorSwimmingSensor.java").log("Skipping event location due to lack of new data! Lat: %s Lon: %s", sensorEvent.getLatitude(), sensorEvent.getLongitude());
            return;
        }
        if (!this.isValidLocation(sensorEvent.getLatitude(), sensorEvent.getLongitude())) {
            OutdoorSwimmingSensor.logger.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "parseLocation", 471, "OutdoorSwimmingSensor.java").log("Received invalid GPS location! Lat: %s Lon: %s", sensorEvent.getLatitude(), sensorEvent.getLongitude());
            return;
        }
        final Bundle eventMetadata = new Bundle();
        eventMetadata.putInt("gps_status", this.lastGpsStatus);
        eventMetadata.putInt("source", this.getSensorType());
        this.maybeAddDataPoint(DataPoint.createSample(DataType.LOCATION, Value.ofDoubleArray(sensorEvent.getLatitude(), sensorEvent.getLongitude()), this.getDurationSinceBoot(eventDuration), eventMetadata), parserContext);
        // LOCATION becomes LOCATION_ACQUIRED_UNTETHERED only after the event's own position is
        // emitted.
        this.maybeUpdateAvailabilityIfChanged(DataType.LOCATION, TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED, parserContext);
    }
    
    /**
     * Emits the resting time added since the previous event, in the same units the sensor reports,
     * as an interval ending at this event.
     */
    private void parseRestingDuration(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        this.maybeAddDataPoint(DataPoint.createInterval(DataType.RESTING_EXERCISE_DURATION, Value.ofLong(sensorEvent.getRestingDuration() - this.lastTotalRestingDuration), this.durationSinceBootLastEvent, this.getDurationSinceBoot(Duration.ofMillis(sensorEvent.getDuration())), this.metadata), parserContext);
        this.lastTotalRestingDuration = sensorEvent.getRestingDuration();
        this.maybeUpdateAvailabilityIfChanged(DataType.RESTING_EXERCISE_DURATION, TrackerMetricAvailability.AVAILABLE, parserContext);
    }
    
    /**
     * Speed is reported as instant samples without caching, so nothing carries over between
     * events.
     */
    private void parseSpeed(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        final int[] elapsedTimeList = sensorEvent.getElapsedTimeList();
        final float[] speedList = sensorEvent.getSpeedList();
        for (int n = 0; n < sensorEvent.getLoggingCount(); ++n) {
            this.maybeAddDataPoint(DataPoints.speed(speedList[n], this.getDurationSinceBoot(Duration.ofMillis(elapsedTimeList[n])), this.metadata), parserContext);
        }
        this.maybeUpdateAvailabilityIfChanged(DataType.SPEED, TrackerMetricAvailability.AVAILABLE, parserContext);
    }
    
    /**
     * Emits the stroke delta since the previous event; a preset stroke count seeded by
     * maybeSetInitialOffsetData is subtracted from the first event.
     */
    private void parseSwimmingStrokes(final SemOutdoorSwimmingSensorEvent sensorEvent, final ParserContext parserContext) {
        this.maybeAddDataPoint(DataPoint.createInterval(DataType.SWIMMING_STROKES, Value.ofLong(sensorEvent.getStrokeCount() - this.lastTotalStrokeCount), this.durationSinceBootLastEvent, this.getDurationSinceBoot(Duration.ofMillis(sensorEvent.getDuration())), this.metadata), parserContext);
        this.lastTotalStrokeCount = sensorEvent.getStrokeCount();
        this.maybeUpdateAvailabilityIfChanged(DataType.SWIMMING_STROKES, TrackerMetricAvailability.AVAILABLE, parserContext);
    }
    
    private void printCache() {
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "printCache", 559, "OutdoorSwimmingSensor.java").log("Cache values updated: lastTotalDistance:%d, lastTotalStrokeCount:%d, lastRestingDuration:%d, lastTotalCalorie:%f, lastAbsoluteElevation:%f", this.lastTotalDistance, this.lastTotalStrokeCount, this.lastTotalRestingDuration, this.lastTotalCalorie, this.lastAbsoluteElevation);
    }
    
    /**
     * Returns the event's cumulative value for a goal type; types without a mapping give -1 as a
     * long.
     */
    public Value getValueFromEvent(final SemOutdoorSwimmingSensorEvent sensorEvent, final DataType dataType) {
        if (dataType.equals(DataType.DISTANCE)) {
            return Value.ofDouble(sensorEvent.getDistance());
        }
        if (dataType.equals(DataType.TOTAL_CALORIES)) {
            return Value.ofDouble(sensorEvent.getCalorie());
        }
        if (dataType.equals(DataType.ACTIVE_EXERCISE_DURATION)) {
            return Value.ofLong(sensorEvent.getDuration());
        }
        return Value.ofLong(-1L);
    }
    
    @Override
    public void onFlush() {
        // setWaitForFlush is called before the flush command is sent; the FLUSH_END event later
        // reaches setFlushDone through onParse.
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onFlush", 259, "OutdoorSwimmingSensor.java").log("onFlush");
        this.setWaitForFlush();
        final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute = this.attributeFactory.createAttributeWrapper().getAttribute();
        semOutdoorSwimmingSensorAttribute.flush();
        this.setAttribute(semOutdoorSwimmingSensorAttribute);
    }
    
    @Override
    public void onLocationModeChanged(final boolean enabled) {
        // Takes the same lock as the registration block in onStart, so a mode change cannot reach
        // the sensor between the GPS setting and registration.
        synchronized (this.gpsControlLock) {
            OutdoorSwimmingSensor.logger.atInfo().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onLocationModeChanged", 689, "OutdoorSwimmingSensor.java").log("Location Mode Updated: %s", enabled);
            final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute = this.attributeFactory.createAttributeWrapper().getAttribute();
            semOutdoorSwimmingSensorAttribute.setGpsCtrl(enabled);
            this.setAttribute(semOutdoorSwimmingSensorAttribute);
        }
    }
    
    /**
     * Routes each event by type. Data events first fix the exercise start, because every parser
     * calls getDurationSinceBoot, which needs it. After all parsers run,
     * durationSinceBootLastEvent is advanced; doing this earlier would give later parsers an
     * interval of zero length. Event types not listed are ignored.
     */
    @Override
    public void onParse(final ParserContext parserContext) {
        final SemOutdoorSwimmingSensorEvent sensorEvent = (SemOutdoorSwimmingSensorEvent)parserContext.getEvent();
        final SemOutdoorSwimmingSensorParam.EventType eventType = sensorEvent.getEventType();
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onParse", 274, "OutdoorSwimmingSensor.java").log("onParse: eventType= %s count=%s duration=%s resting_duration=%s distance=%s stroke_count=%s calories=%s", eventType, sensorEvent.getLoggingCount(), sensorEvent.getDuration(), sensorEvent.getRestingDuration(), sensorEvent.getDistance(), sensorEvent.getStrokeCount(), sensorEvent.getCalorie());
        switch (eventType) {
            case WITHOUT_GPS: {
                this.maybeSetExerciseStart(sensorEvent);
                this.parseCalories(sensorEvent, parserContext);
                this.parseDistance(sensorEvent, parserContext);
                this.parseRestingDuration(sensorEvent, parserContext);
                this.parseSwimmingStrokes(sensorEvent, parserContext);
                this.durationSinceBootLastEvent = this.getDurationSinceBoot(Duration.ofMillis(sensorEvent.getDuration()));
                this.printCache();
                return;
            }
            case FLUSH_END: {
                this.setFlushDone(parserContext);
                return;
            }
            // GPS events also carry distance, elevation, location and speed lists. Calories,
            // resting time and strokes come after them here, in a different order from
            // WITHOUT_GPS, which does not affect the result since each parser reads only its own
            // cache.
            case WITH_GPS:
            case WITH_GPS_BATCH: {
                this.maybeSetExerciseStart(sensorEvent);
                this.parseDistance(sensorEvent, parserContext);
                this.parseElevation(sensorEvent, parserContext);
                this.parseLocation(sensorEvent, parserContext);
                this.parseSpeed(sensorEvent, parserContext);
                this.parseCalories(sensorEvent, parserContext);
                this.parseRestingDuration(sensorEvent, parserContext);
                this.parseSwimmingStrokes(sensorEvent, parserContext);
                this.durationSinceBootLastEvent = this.getDurationSinceBoot(Duration.ofMillis(sensorEvent.getDuration()));
                this.printCache();
                return;
            }
            case GPS_STATUS: {
                OutdoorSwimmingSensor.logger.atInfo().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onParse", 322, "OutdoorSwimmingSensor.java").log("Got GPS Status: %s", sensorEvent.getGpsStatus());
                // The stored status goes into the metadata of later location points.
                this.lastGpsStatus = sensorEvent.getGpsStatus();
                // The status is compared with GpsStatus ordinals; any value outside the listed
                // ones leaves the availability as UNKNOWN.
                TrackerMetricAvailability trackerMetricAvailability = TrackerMetricAvailability.UNKNOWN;
                if (this.lastGpsStatus == SemExerciseSensorParam.GpsStatus.STOPPED.ordinal()) {
                    trackerMetricAvailability = TrackerMetricAvailability.LOCATION_DISABLED;
                }
                else if (this.lastGpsStatus == SemExerciseSensorParam.GpsStatus.NOT_FIXED.ordinal()) {
                    trackerMetricAvailability = TrackerMetricAvailability.ACQUIRING;
                }
                else if (this.lastGpsStatus == SemExerciseSensorParam.GpsStatus.WEAK.ordinal() || this.lastGpsStatus == SemExerciseSensorParam.GpsStatus.NORMAL.ordinal() || this.lastGpsStatus == SemExerciseSensorParam.GpsStatus.STRONG.ordinal()) {
                    trackerMetricAvailability = TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED;
                }
                this.maybeUpdateAvailabilityIfChanged(DataType.LOCATION, trackerMetricAvailability, parserContext);
                return;
            }
            case COACHING: {
                this.parseCoaching(sensorEvent, parserContext);
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public void onPause() {
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onPause", 231, "OutdoorSwimmingSensor.java").log("onPause");
        // The pause start is recorded so that onResume can add the paused span to
        // durationWhilePaused.
        this.elapsedRealTimeAtLastPause = Duration.ofMillis(this.clock.elapsedRealtime());
        final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute = this.attributeFactory.createAttributeWrapper().getAttribute();
        semOutdoorSwimmingSensorAttribute.setPauseControl(SemOutdoorSwimmingSensorParam.PauseControl.PAUSE);
        this.setAttribute(semOutdoorSwimmingSensorAttribute);
    }
    
    @Override
    public void onResume() {
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onResume", 241, "OutdoorSwimmingSensor.java").log("onResume");
        final Duration elapsedRealTimeAtResume = Duration.ofMillis(this.clock.elapsedRealtime());
        // For example, pausing at 500 s and resuming at 560 s adds 60 s, which shifts all later
        // boot times by 60 s.
        this.durationWhilePaused = this.durationWhilePaused.plus(elapsedRealTimeAtResume.minus(this.elapsedRealTimeAtLastPause));
        // The next interval starts at the resume time, so the paused span is never credited to any
        // metric.
        this.durationSinceBootLastEvent = elapsedRealTimeAtResume;
        final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute = this.attributeFactory.createAttributeWrapper().getAttribute();
        semOutdoorSwimmingSensorAttribute.setPauseControl(SemOutdoorSwimmingSensorParam.PauseControl.RESUME);
        this.setAttribute(semOutdoorSwimmingSensorAttribute);
    }
    
    @Override
    public void onStart() {
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onStart", 151, "OutdoorSwimmingSensor.java").log("onStart: useGps=%s", this.trackerConfiguration.getUseGps());
        // Clears all timing and cached totals, so a restarted exercise does not reuse deltas or
        // start time from the previous run.
        this.elapsedRealTimeAtStart = Optional.empty();
        this.durationSinceBootLastEvent = Duration.ZERO;
        this.durationWhilePaused = Duration.ZERO;
        this.elapsedRealTimeAtLastPause = Duration.ZERO;
        this.lastTotalDistance = 0;
        this.lastTotalStrokeCount = 0;
        this.lastTotalCalorie = 0.0f;
        this.lastTotalRestingDuration = 0;
        this.lastAbsoluteElevation = 0.0;
        this.lastGpsStatus = 0;
        // Every supported type except LOCATION is marked ACQUIRING; location availability instead
        // follows GPS_STATUS events and parsed positions.
        for (final DataType dataType : this.getSupportedDataTypes()) {
            if (!dataType.equals(DataType.LOCATION)) {
                this.maybeUpdateAvailabilityIfChanged(dataType, TrackerMetricAvailability.ACQUIRING, null);
            }
        }
        final SensorAttributeWrapper<SemOutdoorSwimmingSensorAttribute> wrapper = this.attributeFactory.createAttributeWrapper();
        final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute = wrapper.getAttribute();
        // With GPS enabled, this sensor listens for location mode changes and starts with the
        // current mode; otherwise GPS is turned off. Registration happens under the same lock.
        synchronized (this.gpsControlLock) {
            if (!this.trackerConfiguration.getUseGps()) {
                semOutdoorSwimmingSensorAttribute.setGpsCtrl(false);
            }
            else {
                this.getContext().getLocationModeMonitor().addListener(this);
                semOutdoorSwimmingSensorAttribute.setGpsCtrl(this.getContext().getLocationModeMonitor().isLocationEnabled());
            }
            this.registerSensor(semOutdoorSwimmingSensorAttribute);
        }
        wrapper.getAttribute();
        final Bundle configuration = this.getContext().getConfiguration().getConfiguration(TrackerProfileManager.ConfigType.TEST_MODE);
        if (configuration != null) {
            // Passes mode 0 when the test-mode byte equals 1 and mode 1 otherwise.
            semOutdoorSwimmingSensorAttribute.setMode((configuration.getByte("test_mode_enabled") != 1) ? 1 : 0);
        }
        // Pending goals and preset offsets are applied to the same attribute before it is sent,
        // after registration.
        this.setPendingGoalsOnAttribute(wrapper);
        this.maybeSetInitialOffsetData(semOutdoorSwimmingSensorAttribute);
        this.setAttribute(semOutdoorSwimmingSensorAttribute);
    }
    
    @Override
    public void onStop() {
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "onStop", 218, "OutdoorSwimmingSensor.java").log("onStop");
        // The listener is removed before the sensor is unregistered, and every supported type,
        // LOCATION included, is then reported as STOPPED.
        this.getContext().getLocationModeMonitor().removeListener(this);
        this.unregisterSensor();
        for (final DataType dataType : this.getSupportedDataTypes()) {
            this.maybeUpdateAvailabilityIfChanged(dataType, TrackerMetricAvailability.STOPPED, null);
        }
    }
    
    @Override
    public void setActiveDuration(final Duration duration) {
        OutdoorSwimmingSensor.logger.atInfo().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor", "setActiveDuration", 597, "OutdoorSwimmingSensor.java").log("setActiveDuration: %s", duration);
        final int[] offsetData = new int[4];
        Arrays.fill(offsetData, Integer.MAX_VALUE);
        offsetData[0] = (int)duration.toMillis();
        final SemOutdoorSwimmingSensorAttribute semOutdoorSwimmingSensorAttribute = this.attributeFactory.createAttributeWrapper().getAttribute();
        semOutdoorSwimmingSensorAttribute.setOffsetData(offsetData);
        this.setAttribute(semOutdoorSwimmingSensorAttribute);
    }
    
    /**
     * The bounds are inclusive, so ±90 latitude and ±180 longitude are accepted. NaN fails the <=
     * checks, so it is rejected.
     */
    private boolean isValidLocation(final double latitude, final double longitude) {
        return !(latitude < -90.0) && latitude <= 90.0 && !(longitude < -180.0) && longitude <= 180.0;
    }
    
    @Override
    public SensorAttributeFactory<?> getAttributeFactory() {
        return this.attributeFactory;
    }
    
    @Override
    public String getSensorId() {
        return "OutdoorSwimmingSensor";
    }
    
    @Override
    public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedExerciseGoals() {
        return OutdoorSwimmingSensor.SUPPORTED_GOALS;
    }
}
