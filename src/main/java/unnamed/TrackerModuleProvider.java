package unnamed;

import dagger.Lazy;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.os.PowerManager;

import com.google.android.clockwork.healthservices.SystemHealthServiceManager;

import java.util.concurrent.Executor;

/**
 * create() builds a HealthServiceCallbackManager when mode is non-zero and an
 * OwlTrackerProfileManager when it is 0. Field names do not describe what each supplier yields;
 * the casts in each branch do.
 */
public final class TrackerModuleProvider implements InstanceSource {
  private final Provider healthManagerSupplier;

  private final Provider trackerConfigSupplier;

  private final Provider trackerCoordinatorSupplier;

  private final Provider stateSupplier;

  private final Provider customConfigSupplier;

  private final Provider sensorSupplier;

  private final Provider batchSupplier;

  private final Provider apiSupplier;

  private final Provider eventSupplier;

  private final Provider callbackSupplier;

  private final Provider permissionSupplier;

  private final Provider exerciseSupplier;

  private final Provider timeSupplier;

  private final Provider scheduleSupplier;

  private final Provider dataSupplier;

  private final Provider powerSupplier;

  private final Provider executorSupplier;

  private final Provider deviceSupplier;

  private final Provider powerManagerSupplier;

  private final int mode;

  /**
   * Takes the same nineteen suppliers and mode as the other constructor in a different order. The
   * ignored byte[] is the only thing that keeps the two signatures distinct.
   */
  public TrackerModuleProvider(
      Provider eventSupplier,
      Provider sensorSupplier,
      Provider scheduleSupplier,
      Provider deviceSupplier,
      Provider executorSupplier,
      Provider dataSupplier,
      Provider callbackSupplier,
      Provider stateSupplier,
      Provider healthManagerSupplier,
      Provider apiSupplier,
      Provider timeSupplier,
      Provider permissionSupplier,
      Provider powerSupplier,
      Provider trackerCoordinatorSupplier,
      Provider powerManagerSupplier,
      Provider batchSupplier,
      Provider customConfigSupplier,
      Provider exerciseSupplier,
      Provider trackerConfigSupplier,
      int mode, byte[] ignored) {
    this.mode = mode;
    this.eventSupplier = eventSupplier;
    this.sensorSupplier = sensorSupplier;
    this.scheduleSupplier = scheduleSupplier;
    this.deviceSupplier = deviceSupplier;
    this.executorSupplier = executorSupplier;
    this.dataSupplier = dataSupplier;
    this.callbackSupplier = callbackSupplier;
    this.stateSupplier = stateSupplier;
    this.healthManagerSupplier = healthManagerSupplier;
    this.apiSupplier = apiSupplier;
    this.timeSupplier = timeSupplier;
    this.permissionSupplier = permissionSupplier;
    this.powerSupplier = powerSupplier;
    this.trackerCoordinatorSupplier = trackerCoordinatorSupplier;
    this.powerManagerSupplier = powerManagerSupplier;
    this.batchSupplier = batchSupplier;
    this.customConfigSupplier = customConfigSupplier;
    this.exerciseSupplier = exerciseSupplier;
    this.trackerConfigSupplier = trackerConfigSupplier;
  }

  public TrackerModuleProvider(
      Provider healthManagerSupplier,
      Provider trackerConfigSupplier,
      Provider trackerCoordinatorSupplier,
      Provider stateSupplier,
      Provider customConfigSupplier,
      Provider sensorSupplier,
      Provider batchSupplier,
      Provider apiSupplier,
      Provider eventSupplier,
      Provider callbackSupplier,
      Provider permissionSupplier,
      Provider exerciseSupplier,
      Provider timeSupplier,
      Provider scheduleSupplier,
      Provider dataSupplier,
      Provider powerSupplier,
      Provider executorSupplier,
      Provider deviceSupplier,
      Provider powerManagerSupplier,
      int mode) {
    this.mode = mode;

    this.healthManagerSupplier = healthManagerSupplier;
    this.trackerConfigSupplier = trackerConfigSupplier;
    this.trackerCoordinatorSupplier = trackerCoordinatorSupplier;
    this.stateSupplier = stateSupplier;
    this.customConfigSupplier = customConfigSupplier;
    this.sensorSupplier = sensorSupplier;
    this.batchSupplier = batchSupplier;
    this.apiSupplier = apiSupplier;
    this.eventSupplier = eventSupplier;
    this.callbackSupplier = callbackSupplier;
    this.permissionSupplier = permissionSupplier;
    this.exerciseSupplier = exerciseSupplier;
    this.timeSupplier = timeSupplier;
    this.scheduleSupplier = scheduleSupplier;
    this.dataSupplier = dataSupplier;
    this.powerSupplier = powerSupplier;
    this.executorSupplier = executorSupplier;
    this.deviceSupplier = deviceSupplier;
    this.powerManagerSupplier = powerManagerSupplier;
  }

  @Override
  public final Object create() {
    // Each get() is called once per create(), in this order, so every instance built here gets its
    // own fetch of each dependency.
    if (this.mode != 0) {
      ExerciseManager exerciseManager = (ExerciseManager) eventSupplier.get();
      ExerciseListener exerciseListener = (ExerciseListener) sensorSupplier.get();
      MeasureDispatcherState dispatcherState = (MeasureDispatcherState) scheduleSupplier.get();
      Executor executor = (Executor) deviceSupplier.get();
      Executor executor1 = (Executor) executorSupplier.get();
      Executor executor2 = (Executor) dataSupplier.get();
      DailyMetricsManager dailyMetricsManager = (DailyMetricsManager) callbackSupplier.get();
      AutoStartStateModel autoStartStateModel = (AutoStartStateModel) stateSupplier.get();
      // The health manager is wrapped with Providers.lazy instead of being fetched with get()
      // here.
      Lazy lazyHealthManager = DoubleCheck.lazy(healthManagerSupplier);
      DebouncedGoalsManager debouncedGoalsManager = (DebouncedGoalsManager) apiSupplier.get();
      Clock clock = (Clock) timeSupplier.get();
      // Always a new DataPointBuilder rather than one taken from a supplier.
      DataPointBuilder dataPointBuilder = new DataPointBuilder();
      EventLog eventLog = (EventLog) permissionSupplier.get();
      // powerSupplier must be a PowerManagerProvider; any other Provider fails here with a
      // ClassCastException.
      PowerManager powerManager = ((PowerManagerProvider) powerSupplier).get();
      FlushManager flushManager = (FlushManager) trackerCoordinatorSupplier.get();
      PassiveGoalsManager passiveGoalsManager = (PassiveGoalsManager) powerManagerSupplier.get();
      GoalStore goalStore = (GoalStore) batchSupplier.get();
      SystemHealthServiceGoalsTracker goalsTracker =
          (SystemHealthServiceGoalsTracker) customConfigSupplier.get();
      ExerciseStatsCollector statsCollector = (ExerciseStatsCollector) exerciseSupplier.get();
      Tracer tracer = (Tracer) trackerConfigSupplier.get();
      return new HealthServiceCallbackManager(
          exerciseManager,
          exerciseListener,
          dispatcherState,
          executor,
          executor1,
          executor2,
          dailyMetricsManager,
          autoStartStateModel,
          lazyHealthManager,
          debouncedGoalsManager,
          clock,
          dataPointBuilder,
          eventLog,
          powerManager,
          flushManager,
          passiveGoalsManager,
          goalStore,
          goalsTracker,
          statsCollector,
          tracer);
    }
    // In this branch the manager comes from SystemHealthServices, and healthManagerSupplier yields
    // the goals tracker instead.
    SystemHealthServiceManager healthManager = SystemHealthServices.getManager();
    SystemHealthServiceGoalsTracker goalsTracker =
        (SystemHealthServiceGoalsTracker) healthManagerSupplier.get();
    TrackerConfigurationManager configurationManager =
        (TrackerConfigurationManager) trackerConfigSupplier.get();
    HealthServiceCallbackManager callbackManager =
        (HealthServiceCallbackManager) trackerCoordinatorSupplier.get();
    ActiveRequestManager activeRequestManager = (ActiveRequestManager) stateSupplier.get();
    HealthServiceCallback healthServiceCallback = (HealthServiceCallback) customConfigSupplier.get();
    PassiveGoalsManager passiveGoalsManager = (PassiveGoalsManager) sensorSupplier.get();
    GoalStore goalStore = (GoalStore) batchSupplier.get();
    DebouncedGoalsManager debouncedGoalsManager = (DebouncedGoalsManager) apiSupplier.get();
    FlushManager flushManager = (FlushManager) eventSupplier.get();
    DailyMetricsManager dailyMetricsManager = (DailyMetricsManager) callbackSupplier.get();
    ServiceHolder serviceHolder = (ServiceHolder) permissionSupplier.get();
    ExerciseStatsCollector statsCollector = (ExerciseStatsCollector) exerciseSupplier.get();
    Clock clock = (Clock) timeSupplier.get();
    LocationModeMonitor locationModeMonitor = (LocationModeMonitor) scheduleSupplier.get();
    ListeningExecutorService customConfigExecutor = (ListeningExecutorService) dataSupplier.get();
    // Two EventLog instances come from different suppliers; their argument order in the
    // constructor below must be kept.
    EventLog eventLog = (EventLog) powerSupplier.get();
    EventLog eventLog1 = (EventLog) executorSupplier.get();
    // deviceSupplier and powerManagerSupplier must be these concrete provider classes or the casts
    // throw ClassCastException.
    LocationPrepareManager locationPrepareManager =
        ((LocationPrepareManagerProvider) deviceSupplier).get();
    PowerManager powerManager = ((PowerManagerProvider) powerManagerSupplier).get();
    return new OwlTrackerProfileManager(
        healthManager,
        goalsTracker,
        configurationManager,
        callbackManager,
        activeRequestManager,
        healthServiceCallback,
        passiveGoalsManager,
        goalStore,
        debouncedGoalsManager,
        flushManager,
        dailyMetricsManager,
        serviceHolder,
        statsCollector,
        clock,
        locationModeMonitor,
        customConfigExecutor,
        eventLog,
        eventLog1,
        locationPrepareManager,
        powerManager);
  }
}
