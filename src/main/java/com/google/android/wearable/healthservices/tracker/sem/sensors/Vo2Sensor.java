package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemVo2SensorAttribute;
import com.samsung.android.hardware.sensormanager.SemVo2SensorEvent;
import com.samsung.android.hardware.sensormanager.SemVo2SensorParam;

import java.time.Duration;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * The SEMS dispatcher class for VO2MAX. Responsible for parsing the event,
 * forwarding it to the data listener and updating the availability when needed.
 */
public class Vo2Sensor extends Sensor {
    /**
     * Fine-level only; the skipped non-NORMAL entries are visible just at this level.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/wearable/healthservices/tracker/sem/sensors/Vo2Sensor");

    // Last valid vo2max value within current tracking.
    private long lastVo2MaxNormalTimestamp;
    /**
     * Reset to 0 in onStart together with the timestamp. The flag is not reset and, once set, only
     * ever holds NORMAL.
     */
    private int lastVo2Max;
    private SemVo2SensorParam.Vo2MaxFlag lastVo2MaxFlag;

    // Static, so that the last known value carries over to later sensor instances.
    private static int configLastVo2Max;
    /**
     * A value of 0 means nothing is cached, and onStart then registers without prior info.
     */
    private static long configLastTimestampMs;
    private static int configLastVo2maxWeights;

    private final Clock clock;

    private TrackerMetricAvailability availability = TrackerMetricAvailability.UNKNOWN;

    protected Vo2Sensor(Context context) {
        super(33, ImmutableSet.of(DataType.VO2_MAX), context);
        this.clock = context.getClock();
    }

    /**
     * Creates a vo2 sensor object
     */
    public static Vo2Sensor create(Context context) {
        return new Vo2Sensor(context);
    }

    /**
     * Updates the availability state of the sensor.
     */
    private void updateAvailabilityIfChanged(TrackerMetricAvailability update) {
        // Skipping unchanged values keeps repeated ACQUIRING or AVAILABLE calls from notifying the
        // manager again.
        if (availability.equals(update)) {
            // No need to update an availability that hasn't changed.
            return;
        }

        availability = update;
        getContext().getAvailabilityManager().onAvailability(DataType.VO2_MAX, update);
    }

    @Override
    public void onFlush() {
        setWaitForFlush();
        // A timestamp of 0 means no NORMAL value since the last start, so nothing is emitted and
        // availability is left as is.
        if (lastVo2MaxNormalTimestamp > 0) {
            Bundle metadata = new Bundle();
            metadata.putInt("source", getSensorType());
            // The same last value is emitted again on every flush until a newer NORMAL value is
            // parsed.
            DataPoint dp =
                    DataPoint.createSample(DataType.VO2_MAX, Value.ofDouble(lastVo2Max),
                            Duration.ofNanos(convertToElapsedNs(lastVo2MaxNormalTimestamp, clock)),
                            metadata);

            getContext().getDataListener().onDataWithStatus(ImmutableList.of(dp),
                    ParserContext.translateStatus(getContext().getTrackerState()));
            // AVAILABLE is reported only after a data point has been delivered.
            updateAvailabilityIfChanged(TrackerMetricAvailability.AVAILABLE);
        }
        // Always reached, even when nothing was emitted, so every flush completes.
        setFlushDone(null);
    }

    @Override
    public void onParse(ParserContext ctx) {
        SemVo2SensorEvent event = (SemVo2SensorEvent) ctx.getEvent();
        int[] vo2MaxRaw = event.getVo2MaxList();
        SemVo2SensorParam.Vo2MaxFlag[] flags = event.getVo2MaxFlagList();
        int[] weights = event.getVo2MaxWeightList();
        long timestamp = event.getTimestamp();
        int count = event.getLoggingCount();

        // Only the first count entries are read. All entries share the event timestamp, so the
        // last NORMAL entry wins.
        for (int i = 0; i < count; i++) {
            if (flags[i] == SemVo2SensorParam.Vo2MaxFlag.NORMAL) {
                lastVo2MaxFlag = flags[i];
                lastVo2MaxNormalTimestamp = timestamp;
                lastVo2Max = vo2MaxRaw[i];
                // Caches the value only when it is newer than the cached one, so the sensor
                // can be primed with it on the next start.
                if (timestamp > configLastTimestampMs) {
                    // The comparison is strict, so later NORMAL entries in the same event do not
                    // replace the cache. The cache keeps the first entry and lastVo2Max keeps the
                    // last.
                    configLastTimestampMs = timestamp;
                    configLastVo2Max = lastVo2Max;
                    configLastVo2maxWeights = weights[i];
                }
            } else {
                logger.atFine().log("Received non-NORMAL VO2Max event: %s timestamp: %s", flags[i],
                        timestamp);
            }
        }
        logger.atFine().log("Parsed vo2 status: %s lastVo2MaxNormalTimestamp: %s vo2max: %s",
                lastVo2MaxFlag, lastVo2MaxNormalTimestamp, lastVo2Max);
    }

    @Override
    public void onPause() {
        // Availability is left unchanged while paused.
        unregisterSensor();
    }

    @Override
    public void onResume() {
        // Resume is a full start: last value cleared, availability back to ACQUIRING, and the
        // sensor primed again from the static cache.
        onStart();
    }

    @Override
    public void onStart() {
        // Primes the sensor with the last known data we have, if any.
        updateAvailabilityIfChanged(TrackerMetricAvailability.ACQUIRING);
        lastVo2MaxNormalTimestamp = 0;
        lastVo2Max = 0;
        // Only registers with values if we have valid value.
        if (configLastTimestampMs > 0) {
            SemVo2SensorAttribute vo2MaxAttribute = new SemVo2SensorAttribute();
            // The attribute takes the timestamp in seconds.
            vo2MaxAttribute.setPrevInfo(configLastVo2Max, configLastTimestampMs / 1000,
                    configLastVo2maxWeights);
            registerSensor(vo2MaxAttribute);
        } else {
            registerSensor();
        }
    }

    @Override
    public void onStop() {
        // Unregisters only from the STARTED state. Availability becomes STOPPED either way.
        if (getSensorState() == SensorState.STARTED) {
            unregisterSensor();
        }
        updateAvailabilityIfChanged(TrackerMetricAvailability.STOPPED);
    }

    @Override
    public String getSensorId() {
        return "Vo2Sensor";
    }
}
