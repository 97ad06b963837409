/*
 * Replays stored configuration, requests, pause state and goals to the health service when run. It
 * first copies each set setting from the stored tracker configuration into the configuration
 * manager under its lock, then on library version 3 or later dispatches any aggregation config.
 * Requests are rebuilt and sent before a PAUSED or AUTO_PAUSED state is reapplied, and exercise
 * goals and passive goals are re-registered last.
 */
package unnamed;

import android.os.RemoteException;

import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.DataTypeOffset;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HalConnectedTask implements Runnable {
  
  public final OwlTrackerProfileManager manager;

  public HalConnectedTask(OwlTrackerProfileManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    OwlTrackerProfileManager manager = this.manager;
    TrackerConfigurationManager trackerConfigManager = manager.profileStore;
    // Holding trackerConfigManager.lock for the whole replay keeps trackerConfig from being
    // replaced, by code taking the same lock, between the individual checks.
    synchronized(trackerConfigManager.lock) {
      ExerciseRequest request = trackerConfigManager.trackerConfig;
      // Each setting is replayed only when its bit is set in bitFlags or in the profile's flags;
      // settings whose bit is clear are left as they are.
      if ((request.bitFlags & 0x80) != 0) {
        trackerConfigManager.setSwimmingPoolLength(request.threshold);
      }
      UserProfile profile1 = trackerConfigManager.trackerConfig.sensorConfig;
      // A null sensorConfig falls back to UserProfile.DEFAULT_INSTANCE, so the flag test reads the
      // default's flags instead of dereferencing null.
      if (((profile1 == null ? UserProfile.DEFAULT_INSTANCE : profile1).flags & 0x20) != 0) {
        UserProfile profile2 = trackerConfigManager.trackerConfig.sensorConfig;
        BodyMetrics bodyMetrics = (profile2 == null ? UserProfile.DEFAULT_INSTANCE : profile2).bodyMetrics;
        if (bodyMetrics == null) bodyMetrics = BodyMetrics.DEFAULT_INSTANCE;
        trackerConfigManager.setUserProfile(bodyMetrics);
      }
      if ((trackerConfigManager.trackerConfig.bitFlags & 2) != 0) {
        trackerConfigManager.setTestMode(trackerConfigManager.trackerConfig.enabled);
      }
      if ((trackerConfigManager.trackerConfig.bitFlags & 256) != 0) {
        int q = EnumNumbers.toGolfShotPlace(trackerConfigManager.trackerConfig.durationSec);
        // A mapped value of 0 is replaced by 1 before it is sent.
        if (q == 0) q = 1;
        trackerConfigManager.setGolfShotTrackingPlaceInfo(q);
      }
      UserProfile profile3 = trackerConfigManager.trackerConfig.sensorConfig;
      if (((profile3 == null ? UserProfile.DEFAULT_INSTANCE : profile3).flags & 0x40) != 0) {
        // A missing low alert falls back to HeartRateAlert.DEFAULT_INSTANCE and is sent with
        // selector 1; the elevated alert below uses selector 0.
        HeartRateAlert lowHrAlert = (profile3 == null ? UserProfile.DEFAULT_INSTANCE : profile3).lowHrAlert;
        if (lowHrAlert == null) lowHrAlert = HeartRateAlert.DEFAULT_INSTANCE;
        trackerConfigManager.setHrAlertParamsConfiguration((byte) 1, lowHrAlert);
      }
      if (((trackerConfigManager.trackerConfig.sensorConfig == null ? UserProfile.DEFAULT_INSTANCE : trackerConfigManager.trackerConfig.sensorConfig)
          .flags & 0x80) != 0) {
        HeartRateAlert elevatedHrAlert = (trackerConfigManager.trackerConfig.sensorConfig == null ? UserProfile.DEFAULT_INSTANCE : trackerConfigManager.trackerConfig.sensorConfig).elevatedHrAlert;
        if (elevatedHrAlert == null) elevatedHrAlert = HeartRateAlert.DEFAULT_INSTANCE;
        trackerConfigManager.setHrAlertParamsConfiguration((byte) 0, elevatedHrAlert);
      }
    }

    // The Optional is read under the collector's lock, but the dispatch to the request manager
    // happens after that lock is released.
    if (HealthServicesLibVersion.getVersion() >= 3) {
      ExerciseStatsCollector statsCollector = manager.offsetStore;
      Optional aggregationConfig;
      synchronized (statsCollector.lock) {
        aggregationConfig = statsCollector.aggregationConfig;
      }
      ActiveRequestManager requestFactory = manager.requestFactory;
      aggregationConfig.ifPresent(new DispatchConsumer(requestFactory, 5));
    }

    DataPointList halActions = manager.requestFactory.buildAllRequests(1);
    manager.doHalActions(halActions);
    // Both checks run, but since the state can equal only one value at most one of them applies,
    // each with the false argument.
    if (manager.state == ExerciseState.PAUSED) {
      manager.pauseImpl(false);
    }
    if (manager.state == ExerciseState.AUTO_PAUSED) {
      // For AUTO_PAUSED, one int offset is reset before autoPauseImpl runs; if the reset throws
      // RemoteException, auto-pause is not reapplied and the error is only logged.
      try {
        DataTypeOffset[] offsets = {HealthTypeMappings.createIntOffset(40963, 1)};
        manager.healthServiceManager.resetDataTypeOffsets(offsets);
        manager.autoPauseImpl(false);
      } catch (RemoteException e) {
        OwlTrackerProfileManager.logger.atSevere().withCause(e)
            .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                "onHalConnected",
                1399,
                "OwlTrackerProfileManager.java")
            .log("Problem connecting to SystemHealthServiceManager");
      }
    }
    ExerciseGoalsManager exerciseGoalsManager = manager.session;
    // Exercise goals are restored only when a session exists; the loop bound casts the list to
    // EmptyDataPointList, so getAllGoals must return that type or the cast throws.
    if (exerciseGoalsManager != null) {
      List list = exerciseGoalsManager.getAllGoals();
      for (int i = 0; i < ((EmptyDataPointList)list).size; i++) {
        ExerciseGoal goal = (ExerciseGoal)list.get(i);
        manager.trackerClient.addExerciseGoal(goal);
      }
      GoalStore goalStore = manager.pendingCallbacks;
      // Under exerciseLock, every goal in the idle, idle timed, active and active timed maps is
      // handed to the goal tracker through an ExerciseDataSink of kind 11; each getClass call
      // throws NullPointerException early if the tracker is null.
      synchronized (goalStore.exerciseLock) {
        Collection collection = goalStore.idleGoals.values();
        SystemHealthServiceGoalsTracker tracker1 = goalStore.manager;
        tracker1.getClass();
        Collection$_EL.forEach(collection, new ExerciseDataSink(tracker1, 11));
        Collection collection1 = goalStore.idleTimedGoals.values();
        SystemHealthServiceGoalsTracker tracker2 = goalStore.manager;
        tracker2.getClass();
        Collection$_EL.forEach(collection1, new ExerciseDataSink(tracker2, 11));
        Collection collection2 = goalStore.activeGoals.values();
        SystemHealthServiceGoalsTracker tracker3 = goalStore.manager;
        tracker3.getClass();
        Collection$_EL.forEach(collection2, new ExerciseDataSink(tracker3, 11));
        Collection collection3 = goalStore.activeTimedGoals.values();
        SystemHealthServiceGoalsTracker tracker4 = goalStore.manager;
        tracker4.getClass();
        Collection$_EL.forEach(collection3, new ExerciseDataSink(tracker4, 11));
      }
    }
    manager.dataCollector.onHalConnected();
    // Passive goals come from two places: those in exerciseStore go to the tracker client, then
    // those in goalStore.passiveGoals go to the goal tracker under passiveLock.
    Iterator iterator = manager.exerciseStore.getPassiveGoals().values().elementIterator();
    while (iterator.hasNext()) {
      PassiveGoal goal = (PassiveGoal)iterator.next();
      manager.trackerClient.addPassiveGoal(goal);
    }
    GoalStore goalStore = manager.pendingCallbacks;
    synchronized (goalStore.passiveLock) {
      for (PassiveGoal goal : (Collection<PassiveGoal>) goalStore.passiveGoals.values()) {
        goalStore.manager.addPassiveGoal(goal);
      }
    }
  }
}
