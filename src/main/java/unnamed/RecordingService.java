/*
 * Serves binds with a fresh binder and, in dump, prints a diagnostic report from the injected
 * holders. The report opens with a fixed header. It then shows the recorded event queues and daily
 * metrics, but only when the bug-report holder says logging is on and recent. HAL capability data,
 * goal thresholds and auto-pause exercise types follow. The injected fields are read without null
 * checks, so they must be set before dump runs. Dump also writes state: it may rebuild
 * capabilityState.autoPauseTypeIds, and it always clears the logging flag and submits a log flush
 * on the holder's executor.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.MetricsMapping;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.Queue;

import unnamed.ArrayDataPointList;
import unnamed.BaseService;
import unnamed.BugreportLogHolder;
import unnamed.CapabilityState;
import unnamed.ConfigLoader;
import unnamed.DailyMetricsLog;
import unnamed.DataPointCollectors;
import unnamed.DataTypeSetBuilderSorted;
import unnamed.EventLog;
import unnamed.ExerciseMetrics;
import unnamed.FutureUtils;
import unnamed.HealthTypeMappings;
import unnamed.LoadErrorHandler;
import unnamed.LogFlushTask;
import unnamed.LogTestSettings;
import unnamed.MessageField;
import unnamed.ProfileStore;
import unnamed.RecordingBinder;
import unnamed.SwitchIntFunction;
import unnamed.TimedRecord;

/**
 * Bound service that returns a new binder on every bind and prints a diagnostic report in dump.
 * Detailed event logs are printed only while bug-report logging is enabled and recent.
 */
public final class RecordingService extends BaseService {
    /**
     * Its timestamp is printed as the start time in every dump.
     */
    public TimedRecord timedRecord;
    /**
     * Supplies the HAL section; dump overwrites its autoPauseTypeIds whenever metrics mappings
     * exist.
     */
    public CapabilityState capabilityState;
    /**
     * Decides whether the detailed section prints, and owns the clock and executor that dump uses.
     */
    public BugreportLogHolder bugreportLogHolder;
    /**
     * Its passive, exercise, monitor and listener queues are printed as the passive, exercise,
     * measure and flush tracker events.
     */
    public ConfigLoader trackerEvents;
    /**
     * Supplies the two value-and-key pairs printed under Daily Metrics.
     */
    public DailyMetricsLog dailyMetrics;
    /**
     * Supplies the HAL data update queue and the connection status queue.
     */
    public EventLog halEvents;
    /**
     * Its monitor, passive, listener and ring-buffer queues are printed as registration, flush,
     * dispatch success and dispatch failure events.
     */
    public ConfigLoader passiveMonitoringEvents;
    /**
     * Same type as passiveMonitoringEvents, but the same queue fields print under different
     * headings: the passive queue as control events, the monitor queue as goal requests, the
     * listener queue as debounced goals and the ring buffer as activity recognition.
     */
    public ConfigLoader exerciseEvents;
    /**
     * Only its events queue is read, and it is printed as Measure Events.
     */
    public ProfileStore measureEvents;

    @Override
    public final IBinder onBind(Intent intent) {
        // No binder is cached; every bind gets a new RecordingBinder.
        return new RecordingBinder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Returning 1 (START_STICKY) asks the system to recreate the service if its process is
        // killed, without redelivering the start intent.
        return 1;
    }

    /**
     * Prints a fixed header, then the detailed event queues if logging is active, then HAL
     * capability info. Every dump also turns bug-report logging off and queues a log flush.
     */
    @Override
    protected final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        boolean dumpDetails;
        String thresholdText;
        TimedRecord timedRecord = this.timedRecord;
        // Platform and build flavor are fixed text, the same in every dump.
        printWriter.printf("Platform: %s\n", "OWL");
        printWriter.printf("Build Flavor: %s\n", "PRODUCTION");
        printWriter.printf("Start Time (proxy): %s\n", timedRecord.timestamp.toString());
        printWriter.println();
        BugreportLogHolder bugreportLogHolder = this.bugreportLogHolder;
        // Epoch milliseconds, turned into an Instant below and measured against the holder's clock
        // rather than the system clock.
        long lastLogTime = bugreportLogHolder.lastLogTime;
        // Detailed event logs are only dumped while logging is enabled and recent.
        if (lastLogTime == 0L) {
            // A zero last-log time means nothing has been logged yet, so there is nothing recent
            // to show.
            dumpDetails = false;
        } else {
            // The bound is inclusive: a log exactly logInterval old still counts as recent. Being
            // recent is not enough; logEnabled must also be set.
            dumpDetails = bugreportLogHolder.logEnabled && Duration.between(Instant.ofEpochMilli(lastLogTime), bugreportLogHolder.clock.now()).compareTo(BugreportLogHolder.logInterval) <= 0;
        }
        // For example, with logEnabled set and the last log 5 minutes before now, details print
        // only if logInterval is at least 5 minutes.
        if (dumpDetails) {
            ExerciseMetrics.dump(printWriter, "Measure Events:", (Queue) this.measureEvents.events, true);
            printWriter.println();
            ConfigLoader passiveEvents = this.passiveMonitoringEvents;
            // All queues are raw-cast to Queue, so their element types are not checked here. The
            // heading passed with each queue is its only label in the output, so each heading must
            // stay paired with its field.
            ExerciseMetrics.dump(printWriter, "PassiveMonitoring Registration Events:", (Queue) passiveEvents.monitorQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "PassiveMonitoring Flush Events:", (Queue) passiveEvents.passiveQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "PassiveMonitoring Dispatch Success:", (Queue) passiveEvents.listenerQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "PassiveMonitoring Dispatch Failures:", (Queue) passiveEvents.ringBuffer, true);
            printWriter.println();
            ConfigLoader exerciseEvents = this.exerciseEvents;
            ExerciseMetrics.dump(printWriter, "ExerciseManager Control Events:", (Queue) exerciseEvents.passiveQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "Exercise Goal Requests:", (Queue) exerciseEvents.monitorQueue, true);
            // The goal, debounced goal and activity recognition sections print back to back,
            // followed by two blank lines.
            ExerciseMetrics.dump(printWriter, "Debounced Goal Requests:", (Queue) exerciseEvents.listenerQueue, true);
            ExerciseMetrics.dump(printWriter, "Activity Recognition Control Events:", (Queue) exerciseEvents.ringBuffer, true);
            printWriter.println();
            printWriter.println();
            ConfigLoader trackerEvents = this.trackerEvents;
            ExerciseMetrics.dump(printWriter, "Passive Tracker Events:", (Queue) trackerEvents.passiveQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "Exercise Tracker Events:", (Queue) trackerEvents.exerciseQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "Measure Tracker Events:", (Queue) trackerEvents.monitorQueue, true);
            printWriter.println();
            ExerciseMetrics.dump(printWriter, "Flush Tracker Events:", (Queue) trackerEvents.listenerQueue, true);
            printWriter.println();
            EventLog halEvents = this.halEvents;
            printWriter.println("HAL Callbacks:");
            ExerciseMetrics.dump(printWriter, "HAL DataUpdates:", (Queue) halEvents.dataUpdates, true);
            printWriter.println();
            // Unlike the other queues, connection status is dumped with the last flag false.
            ExerciseMetrics.dump(printWriter, "HAL Connection Status:", (Queue) halEvents.connectionStatus, false);
            printWriter.println();
            DailyMetricsLog dailyMetrics = this.dailyMetrics;
            printWriter.println("Daily Metrics:");
            // Each daily-metrics line prints a field value followed by its paired string key, for
            // start-up and for the last write.
            printWriter.println(" Start up: " + ((MessageField) dailyMetrics.firstKey).value + " " + (String) dailyMetrics.secondKey);
            printWriter.println(" Last written: " + ((MessageField) dailyMetrics.first).value + " " + (String) dailyMetrics.second);
            printWriter.println();
        }
        // Everything from here on prints in every dump, whether or not the detailed section did.
        CapabilityState capabilityState = this.capabilityState;
        printWriter.println("HAL Info:");
        // The library version is read here and again for every goal line below.
        printWriter.printf("SystemService Version: %s\n", Integer.valueOf(HealthServicesLibVersion.getVersion()));
        printWriter.println("");
        // With no metrics mappings, only the flat list of supported data type ids is printed.
        // autoPauseTypeIds is then left as it was, so the auto-pause section below shows the value
        // from an earlier dump or initialisation.
        if (capabilityState.defaultGoals.isEmpty()) {
            int[] supportedDataTypeIds = capabilityState.supportedDataTypeIds;
            // The count line comes first, then one line per id in array order.
            printWriter.printf("Supported DataTypes: %s%n", Integer.valueOf(supportedDataTypeIds.length));
            for (int dataType : supportedDataTypeIds) {
                // Ids with no entry in the name table are printed as their decimal number.
                printWriter.printf("%s%n", HealthTypeMappings.DATA_TYPE_NAMES.getOrDefault(Integer.valueOf(dataType), Integer.toString(dataType)));
            }
            printWriter.println();
        } else {
            // The mapping list is cast to ArrayDataPointList to read its size field, both here and
            // in the loop bound.
            printWriter.printf("Supported MetricsMappings: %s%n", Integer.valueOf(((ArrayDataPointList) capabilityState.defaultGoals).size));
            // Collects, across all mappings, the exercise types to report as auto-pause enabled.
            DataTypeSetBuilderSorted autoPauseTypes = new DataTypeSetBuilderSorted();
            for (int index = 0; index < ((ArrayDataPointList) capabilityState.defaultGoals).size; index++) {
                MetricsMapping metricsMapping = (MetricsMapping) capabilityState.defaultGoals.get(index);
                // Each mapping is labelled by its position, then lists its exercise types and its
                // data types, each list preceded by its count.
                printWriter.printf("MetricsMapping [%s]%n", Integer.valueOf(index));
                printWriter.printf("Supported ExerciseTypes: %s%n", Integer.valueOf(metricsMapping.exerciseTypes.length));
                for (int exerciseType : metricsMapping.exerciseTypes) {
                    printWriter.printf("%s%n", HealthTypeMappings.EXERCISE_TYPE_NAMES.getOrDefault(Integer.valueOf(exerciseType), Integer.toString(exerciseType)));
                }
                printWriter.printf("Supported DataTypes: %s%n", Integer.valueOf(metricsMapping.dataTypes.length));
                for (int dataType : metricsMapping.dataTypes) {
                    printWriter.printf("%s%n", HealthTypeMappings.DATA_TYPE_NAMES.getOrDefault(Integer.valueOf(dataType), Integer.toString(dataType)));
                    // Every exercise type of a mapping that lists data type 40963 goes into the
                    // auto-pause set. A type named by several such mappings is added only once,
                    // because the result is a set.
                    if (dataType == 40963) {
                        autoPauseTypes.addAll((Iterable) DesugarArrays.stream(metricsMapping.exerciseTypes).boxed().collect(DataPointCollectors.toDataTypeSet));
                    }
                }
                printWriter.println("");
            }
            // This dump rebuilds and stores capabilityState.autoPauseTypeIds as a side effect. The
            // set is rebuilt from scratch each time, so mappings that no longer list 40963 drop
            // out.
            capabilityState.autoPauseTypeIds = Collection$_EL.stream(autoPauseTypes.build()).mapToInt(new SwitchIntFunction(0)).toArray();
        }
        // Goals print whether or not any mappings exist.
        printWriter.printf("Supported DataTypeGoals: %s%n", Integer.valueOf(((ArrayDataPointList) capabilityState.supportedGoals).size));
        List supportedGoals = capabilityState.supportedGoals;
        int goalCount = ((ArrayDataPointList) supportedGoals).size;
        // goalCount is read once. Each goal line is built from the data type name, an optional
        // comparison name and the threshold text.
        for (int index = 0; index < goalCount; index++) {
            DataTypeGoal dataTypeGoal = (DataTypeGoal) supportedGoals.get(index);
            // Threshold type 0 is printed as an int and 1 as a float. Any other type is printed as
            // a fixed placeholder rather than its bytes.
            if (dataTypeGoal.threshold.type == 0) {
                thresholdText = Integer.toString(dataTypeGoal.threshold.intValue);
            } else if (dataTypeGoal.threshold.type == 1) {
                thresholdText = Float.toString(dataTypeGoal.threshold.floatValue);
            } else {
                thresholdText = "Byte Array Value";
            }
            // Library version 1 output has no comparison type column. Every other version prints
            // the comparison name, or the raw byte if it has no name.
            if (HealthServicesLibVersion.getVersion() == 1) {
                printWriter.printf("%s minimum threshold: %s%n", HealthTypeMappings.DATA_TYPE_NAMES.getOrDefault(Integer.valueOf(dataTypeGoal.dataType), Integer.toString(dataTypeGoal.dataType)), thresholdText);
            } else {
                printWriter.printf("%s %s minimum threshold: %s%n", HealthTypeMappings.DATA_TYPE_NAMES.getOrDefault(Integer.valueOf(dataTypeGoal.dataType), Integer.toString(dataTypeGoal.dataType)), HealthTypeMappings.COMPARISON_TYPE_NAMES.getOrDefault(Byte.valueOf(dataTypeGoal.comparisonType), Byte.toString(dataTypeGoal.comparisonType)), thresholdText);
            }
        }
        printWriter.println();
        // Printed after the goals. This is the array just rebuilt when mappings exist, and
        // otherwise whatever value was stored before.
        int[] autoPauseTypeIds = capabilityState.autoPauseTypeIds;
        printWriter.printf("Auto-Pause Enabled ExerciseTypes: %s%n", Integer.valueOf(autoPauseTypeIds.length));
        for (int exerciseType : autoPauseTypeIds) {
            printWriter.printf("%s%n", HealthTypeMappings.EXERCISE_TYPE_NAMES.getOrDefault(Integer.valueOf(exerciseType), Integer.toString(exerciseType)));
        }
        printWriter.println();
        // The current logTest setting value is printed last, before logging is switched off.
        printWriter.println("logTest=" + LogTestSettings.INSTANCE.getSettings().getValue());
        printWriter.println();
        // Detailed logging ends with this dump.
        BugreportLogHolder logHolder = this.bugreportLogHolder;
        // With logEnabled cleared, later dumps skip the detailed section until logging is enabled
        // again.
        logHolder.logEnabled = false;
        // The flush runs on the holder's executor after dump returns. Failures go to the error
        // handler instead of the dump output.
        FutureUtils.addCallback(logHolder.executor.submit(new LogFlushTask(logHolder, 4)), new LoadErrorHandler(1), logHolder.executor);
    }
}
