/*
 * Builds one of two objects from the same nineteen suppliers, chosen by mode. A nonzero mode
 * builds a HealthServiceCallbackManager, and zero builds an OwlTrackerProfileManager. The supplier
 * fields are only slots: what a slot yields depends on the constructor used, so the same field is
 * cast to different types in the two branches of create. Each create call asks each supplier in
 * turn and passes the results straight to the chosen constructor.
 */
package unnamed;

import android.os.PowerManager;

import com.google.android.clockwork.healthservices.SystemHealthServiceManager;

import java.util.concurrent.Executor;

public final class TrackerModuleProvider implements InstanceSource {
  private final Provider2 healthManagerSupplier;

  private final Provider2 trackerConfigSupplier;

  private final Provider2 trackerCoordinatorSupplier;

  private final Provider2 stateSupplier;

  private final Provider2 customConfigSupplier;

  private final Provider2 sensorSupplier;

  private final Provider2 batchSupplier;

  private final Provider2 apiSupplier;

  private final Provider2 eventSupplier;

  private final Provider2 callbackSupplier;

  private final Provider2 permissionSupplier;

  private final Provider2 exerciseSupplier;

  private final Provider2 timeSupplier;

  private final Provider2 scheduleSupplier;

  private final Provider2 dataSupplier;

  private final Provider2 powerSupplier;

  private final Provider2 executorSupplier;

  private final Provider2 deviceSupplier;

  private final Provider2 powerManagerSupplier;

  /**
   * In create, zero selects the OwlTrackerProfileManager branch and any other value selects the
   * HealthServiceCallbackManager branch. Neither constructor checks that mode matches its
   * parameter order.
   */
  private final int mode;

  /**
   * Parameter order follows the argument order of the HealthServiceCallbackManager built in the
   * nonzero branch, which reads each supplier in this same order. The trailing byte array is never
   * read or stored.
   */
  public TrackerModuleProvider(
      Provider2 eventSupplier,
      Provider2 sensorSupplier,
      Provider2 scheduleSupplier,
      Provider2 deviceSupplier,
      Provider2 executorSupplier,
      Provider2 dataSupplier,
      Provider2 callbackSupplier,
      Provider2 stateSupplier,
      Provider2 healthManagerSupplier,
      Provider2 apiSupplier,
      Provider2 timeSupplier,
      Provider2 permissionSupplier,
      Provider2 powerSupplier,
      Provider2 trackerCoordinatorSupplier,
      Provider2 powerManagerSupplier,
      Provider2 batchSupplier,
      Provider2 customConfigSupplier,
      Provider2 exerciseSupplier,
      Provider2 trackerConfigSupplier,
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

  /**
   * Parameter order follows the argument order of the OwlTrackerProfileManager built in the zero
   * branch. The suppliers passed here must yield the types that branch casts to.
   */
  public TrackerModuleProvider(
      Provider2 healthManagerSupplier,
      Provider2 trackerConfigSupplier,
      Provider2 trackerCoordinatorSupplier,
      Provider2 stateSupplier,
      Provider2 customConfigSupplier,
      Provider2 sensorSupplier,
      Provider2 batchSupplier,
      Provider2 apiSupplier,
      Provider2 eventSupplier,
      Provider2 callbackSupplier,
      Provider2 permissionSupplier,
      Provider2 exerciseSupplier,
      Provider2 timeSupplier,
      Provider2 scheduleSupplier,
      Provider2 dataSupplier,
      Provider2 powerSupplier,
      Provider2 executorSupplier,
      Provider2 deviceSupplier,
      Provider2 powerManagerSupplier,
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
    // Each get below is cast to the type at the matching HealthServiceCallbackManager parameter. A
    // supplier of another type fails with ClassCastException at its own line.
    if (this.mode != 0) {
      ExerciseManager exerciseManager = (ExerciseManager) eventSupplier.get();
      ExerciseListener exerciseListener = (ExerciseListener) sensorSupplier.get();
      MeasureDispatcherState dispatcherState = (MeasureDispatcherState) scheduleSupplier.get();
      Executor executor = (Executor) deviceSupplier.get();
      Executor executor1 = (Executor) executorSupplier.get();
      Executor executor2 = (Executor) dataSupplier.get();
      DailyMetricsManager dailyMetricsManager = (DailyMetricsManager) callbackSupplier.get();
      AutoStartStateModel autoStartStateModel = (AutoStartStateModel) stateSupplier.get();
      // This is the only supplier in this branch not called here. It is wrapped in a LazyValue
      // through Providers.lazy and passed on as that wrapper.
      LazyValue lazyHealthManager = Providers.lazy(healthManagerSupplier);
      DebouncedGoalsManager debouncedGoalsManager = (DebouncedGoalsManager) apiSupplier.get();
      Clock clock = (Clock) timeSupplier.get();
      // A new DataPointBuilder is created on each create call instead of being taken from a
      // supplier.
      DataPointBuilder dataPointBuilder = new DataPointBuilder();
      EventLog eventLog = (EventLog) permissionSupplier.get();
      // powerSupplier itself is cast to PowerManagerProvider, so this branch fails with
      // ClassCastException for any other supplier class.
      PowerManager powerManager = ((PowerManagerProvider) powerSupplier).get();
      FlushManager flushManager = (FlushManager) trackerCoordinatorSupplier.get();
      PassiveGoalsManager passiveGoalsManager = (PassiveGoalsManager) powerManagerSupplier.get();
      GoalStore goalStore = (GoalStore) batchSupplier.get();
      SystemHealthServiceGoalsTracker goalsTracker =
          (SystemHealthServiceGoalsTracker) customConfigSupplier.get();
      ExerciseStatsCollector statsCollector = (ExerciseStatsCollector) exerciseSupplier.get();
      // The same field yields a Tracer here, while the zero branch reads a
      // TrackerConfigurationManager from it.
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
    // The SystemHealthServiceManager is obtained from the static SystemHealthServices.getManager()
    // on each create call, not from a supplier.
    SystemHealthServiceManager healthManager = SystemHealthServices.getManager();
    // In this branch healthManagerSupplier yields a SystemHealthServiceGoalsTracker. The nonzero
    // branch wraps the same field with Providers.lazy instead.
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
    CustomConfigExecutor customConfigExecutor = (CustomConfigExecutor) dataSupplier.get();
    // powerSupplier and executorSupplier both yield EventLog instances here, and they are passed
    // in that order.
    EventLog eventLog = (EventLog) powerSupplier.get();
    EventLog eventLog1 = (EventLog) executorSupplier.get();
    // deviceSupplier and powerManagerSupplier are cast to LocationPrepareManagerProvider and
    // PowerManagerProvider, so this branch needs those concrete supplier classes.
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
