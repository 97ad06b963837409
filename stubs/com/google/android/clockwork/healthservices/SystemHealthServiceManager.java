// Stand-in for the watch platform's health system service class (these machines lack it):
// com.google.android.clockwork.healthservices.SystemHealthServiceManager.
// Written from the project's callers (the tracker/owl code in package unnamed:
// OwlTrackerProfileManager, HealthServiceCallbackManager's tasks, FlushManager, the goals trackers,
// TrackerConfigurationManager, the capabilities managers, CustomConfigurationManager): only the
// members they call, plus the stand-in's feed. It keeps what the code registers (callback, tracked
// data types and their configs, offsets, aggregations, goals, auto-start configs, settings) and
// hands what a run or a test pushes in to the registered callback. It makes up no data: its
// capability answers are empty until a run or a test sets them.
package com.google.android.clockwork.healthservices;

import android.os.RemoteException;
import com.google.android.clockwork.healthservices.types.AggregationConfig;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.AggregationTransitionConfig;
import com.google.android.clockwork.healthservices.types.AutoStartCapabilities;
import com.google.android.clockwork.healthservices.types.AutoStartConfig;
import com.google.android.clockwork.healthservices.types.AvailabilityUpdate;
import com.google.android.clockwork.healthservices.types.ConnectedDevicesCapabilities;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.DataTypeOffset;
import com.google.android.clockwork.healthservices.types.DataUpdate;
import com.google.android.clockwork.healthservices.types.GoalThreshold;
import com.google.android.clockwork.healthservices.types.GolfShotDetectionParams;
import com.google.android.clockwork.healthservices.types.HrAlertParams;
import com.google.android.clockwork.healthservices.types.MetricsMapping;
import com.google.android.clockwork.healthservices.types.TrackingConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/** The platform's health system service, as the app's trackers call it. */
public final class SystemHealthServiceManager {
  private static final SystemHealthServiceManager INSTANCE = new SystemHealthServiceManager();

  // The platform's capability answers: stand-in settings, empty until a run or a test sets them.
  public int[] supportedDataTypes = new int[0];
  public DataTypeGoal[] supportedGoals = new DataTypeGoal[0];
  public MetricsMapping[] supportedMetricsMappings = new MetricsMapping[0];
  public AutoStartCapabilities autoStartCapabilities = new AutoStartCapabilities();
  public int[] autoStopEnabledExerciseTypes = new int[0];
  public int[] autoPauseAndResumeEnabledExerciseTypes = new int[0];
  public ConnectedDevicesCapabilities connectedDevicesCapabilities =
      new ConnectedDevicesCapabilities();

  // What the code has registered, for a run or a test to read.
  private volatile IHealthServiceCallback callback;
  /** Tracked data type ids, each with the config it was last started or updated with. */
  public final Map<Integer, TrackingConfig> trackedDataTypes = new LinkedHashMap<>();
  public final Set<Integer> pausedDataTypes = new LinkedHashSet<>();
  /** The offsets each data type was last started or reset with. */
  public final Map<Integer, DataTypeOffset> offsets = new LinkedHashMap<>();
  /** The aggregations last started. */
  public final List<AggregationConfig> aggregations = new ArrayList<>();
  public AggregationTransitionConfig scheduledAggregationTransition;
  /** Auto-start configs by exercise type. */
  public final Map<Integer, AutoStartConfig> autoStartConfigs = new LinkedHashMap<>();
  /** Goals by the id the manager gave them. */
  public final Map<Integer, DataTypeGoal> goals = new LinkedHashMap<>();
  private int lastGoalId;
  /** The data types of each flush asked for; flushWithId answers the flush's position, from 1. */
  public final List<int[]> flushes = new ArrayList<>();
  public float heightCm;
  public float weightKg;
  public int age;
  public byte gender;
  public float swimmingPoolLength;
  public boolean testMode;
  /** Heart rate alert params by alert type. */
  public final Map<Byte, HrAlertParams> heartRateAlertParams = new LinkedHashMap<>();
  public GolfShotDetectionParams golfShotDetectionParams;
  public final Map<Integer, byte[]> oemCustomConfigurations = new LinkedHashMap<>();

  /**
   * The code gets the single manager through {@link #instance()}; a run or a test may build its
   * own.
   */
  public SystemHealthServiceManager() {}

  public static SystemHealthServiceManager instance() {
    return INSTANCE;
  }

  public void setHealthServiceCallback(IHealthServiceCallback healthServiceCallback)
      throws RemoteException {
    this.callback = healthServiceCallback;
  }

  public synchronized void startTracking(
      TrackingConfig trackingConfig, int[] dataTypes, DataTypeOffset[] dataTypeOffsets)
      throws RemoteException {
    track(trackingConfig, dataTypes);
    putOffsets(dataTypeOffsets);
  }

  public synchronized void startTrackingWithAggregations(
      TrackingConfig trackingConfig,
      int[] dataTypes,
      DataTypeOffset[] dataTypeOffsets,
      boolean flag,
      AggregationConfigWithStartInfo[] aggregationConfigs)
      throws RemoteException {
    track(trackingConfig, dataTypes);
    putOffsets(dataTypeOffsets);
    aggregations.clear();
    for (AggregationConfigWithStartInfo config : aggregationConfigs) {
      aggregations.add(config.aggregationConfig);
    }
  }

  public synchronized void updateTrackingConfig(TrackingConfig trackingConfig, int[] dataTypes)
      throws RemoteException {
    track(trackingConfig, dataTypes);
  }

  public synchronized void stopTracking(int[] dataTypes) throws RemoteException {
    for (int dataType : dataTypes) {
      trackedDataTypes.remove(dataType);
      pausedDataTypes.remove(dataType);
      offsets.remove(dataType);
    }
  }

  public synchronized void pauseTracking(int[] dataTypes) throws RemoteException {
    for (int dataType : dataTypes) {
      pausedDataTypes.add(dataType);
    }
  }

  public synchronized void resumeTracking(int[] dataTypes) throws RemoteException {
    for (int dataType : dataTypes) {
      pausedDataTypes.remove(dataType);
    }
  }

  public synchronized void resetDataTypeOffsets(DataTypeOffset[] dataTypeOffsets)
      throws RemoteException {
    putOffsets(dataTypeOffsets);
  }

  public synchronized void startNewAggregations(AggregationConfig[] aggregationConfigs)
      throws RemoteException {
    aggregations.clear();
    aggregations.addAll(Arrays.asList(aggregationConfigs));
  }

  public synchronized void scheduleAggregationTransition(AggregationTransitionConfig config)
      throws RemoteException {
    scheduledAggregationTransition = config;
  }

  public synchronized void cancelScheduledAggregationTransition() throws RemoteException {
    scheduledAggregationTransition = null;
  }

  public synchronized void startAutomaticExerciseDetection(AutoStartConfig[] configs, String tag)
      throws RemoteException {
    for (AutoStartConfig config : configs) {
      autoStartConfigs.put(config.exerciseType, config);
    }
  }

  public synchronized void stopAutomaticExerciseDetection(int[] exerciseTypes)
      throws RemoteException {
    for (int exerciseType : exerciseTypes) {
      autoStartConfigs.remove(exerciseType);
    }
  }

  /**
   * The stand-in holds no buffered data, so a flush is only recorded: its completion
   * (onFlushCompleted / onFlushCompletedWithId) is pushed through {@link #push}.
   */
  public synchronized void flush(int[] dataTypes) throws RemoteException {
    flushes.add(dataTypes.clone());
  }

  public synchronized int flushWithId(int[] dataTypes) throws RemoteException {
    flushes.add(dataTypes.clone());
    return flushes.size();
  }

  public synchronized void addGoal(DataTypeGoal goal) throws RemoteException {
    goals.put(++lastGoalId, goal);
  }

  public synchronized int addGoalWithId(DataTypeGoal goal) throws RemoteException {
    goals.put(++lastGoalId, goal);
    return lastGoalId;
  }

  /** Removes the goals with the same data type, comparison and threshold. */
  public synchronized void removeGoal(DataTypeGoal goal) throws RemoteException {
    for (Iterator<DataTypeGoal> it = goals.values().iterator(); it.hasNext(); ) {
      DataTypeGoal kept = it.next();
      if (kept.dataType == goal.dataType
          && kept.comparisonType == goal.comparisonType
          && sameThreshold(kept.threshold, goal.threshold)) {
        it.remove();
      }
    }
  }

  public synchronized void removeGoalById(int goalId) throws RemoteException {
    goals.remove(goalId);
  }

  public int[] getSupportedDataTypes() throws RemoteException {
    return supportedDataTypes;
  }

  public DataTypeGoal[] getSupportedGoals() throws RemoteException {
    return supportedGoals;
  }

  public MetricsMapping[] getSupportedMetricsMapping() throws RemoteException {
    return supportedMetricsMappings;
  }

  public AutoStartCapabilities getAutoStartCapabilities() throws RemoteException {
    return autoStartCapabilities;
  }

  public int[] getAutoStopEnabledExerciseTypes() throws RemoteException {
    return autoStopEnabledExerciseTypes;
  }

  public int[] getAutoPauseAndResumeEnabledExerciseTypes() throws RemoteException {
    return autoPauseAndResumeEnabledExerciseTypes;
  }

  public ConnectedDevicesCapabilities getConnectedDevicesCapabilities() throws RemoteException {
    if (connectedDevicesCapabilities.wearCommsCapabilities == null) {
      connectedDevicesCapabilities.wearCommsCapabilities = new byte[0];
    }
    return connectedDevicesCapabilities;
  }

  public synchronized void setProfile(float heightCm, float weightKg, int age, byte gender)
      throws RemoteException {
    this.heightCm = heightCm;
    this.weightKg = weightKg;
    this.age = age;
    this.gender = gender;
  }

  public synchronized void setSwimmingPoolLength(float length) throws RemoteException {
    swimmingPoolLength = length;
  }

  public synchronized void setSwimmingPoolLength(int length) throws RemoteException {
    swimmingPoolLength = length;
  }

  public synchronized void setTestMode(boolean enabled) throws RemoteException {
    testMode = enabled;
  }

  public synchronized void setHeartRateAlertParams(HrAlertParams params) throws RemoteException {
    heartRateAlertParams.put(params.type, params);
  }

  public synchronized void setGolfShotDetectionParams(GolfShotDetectionParams params)
      throws RemoteException {
    golfShotDetectionParams = params;
  }

  public synchronized void setOemCustomConfiguration(int key, byte[] value)
      throws RemoteException {
    oemCustomConfigurations.put(key, value);
  }

  // The stand-in's feed: what the platform would report, pushed in by a run or a test and handed
  // to the callback the code registered.

  /** Hands data updates to the registered callback's onDataUpdate. */
  public void pushDataUpdates(DataUpdate... dataUpdates) {
    push(registered -> registered.onDataUpdate(dataUpdates));
  }

  /** Hands availability updates to the registered callback's onAvailabilityUpdate. */
  public void pushAvailabilityUpdates(AvailabilityUpdate... availabilityUpdates) {
    push(registered -> registered.onAvailabilityUpdate(availabilityUpdates));
  }

  /**
   * Hands any other report (goal achieved, health event, auto-exercise event, flush completed...)
   * to the registered callback.
   */
  public void push(Consumer<IHealthServiceCallback> report) {
    IHealthServiceCallback registered = callback;
    if (registered == null) {
      throw new IllegalStateException("no IHealthServiceCallback registered");
    }
    report.accept(registered);
  }

  private void track(TrackingConfig trackingConfig, int[] dataTypes) {
    for (int dataType : dataTypes) {
      trackedDataTypes.put(dataType, trackingConfig);
    }
  }

  private void putOffsets(DataTypeOffset[] dataTypeOffsets) {
    if (dataTypeOffsets == null) {
      return;
    }
    for (DataTypeOffset offset : dataTypeOffsets) {
      offsets.put(offset.dataType, offset);
    }
  }

  private static boolean sameThreshold(GoalThreshold a, GoalThreshold b) {
    if (a == null || b == null) {
      return a == b;
    }
    return a.type == b.type
        && a.intValue == b.intValue
        && Float.compare(a.floatValue, b.floatValue) == 0
        && Arrays.equals(a.byteValue, b.byteValue);
  }
}
