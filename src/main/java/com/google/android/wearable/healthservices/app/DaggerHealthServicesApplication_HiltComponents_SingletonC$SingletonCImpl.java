/*
 * Wires the application's object graph as a Dagger and Hilt singleton component. The constructor
 * runs four initialize steps in order, and each step stores javax.inject.Provider bindings in
 * fields that later lines and later steps read. The first steps build the performance-metric
 * stack: executors, transmitter, stamping, sampling, the per-metric services, their shared set,
 * and the startup and process initializers. The rest builds storage, permissions, executors and
 * the tracker stack of sensor, context hub, derived and synthetic data providers, then the
 * bugreport and custom configuration bindings. Three dependency cycles are closed with
 * DelegateFactory placeholders whose targets are set before the constructor returns.
 */
package com.google.android.wearable.healthservices.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.hardware.location.ContextHubManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.google.android.wearable.healthservices.background.data.BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory;
import com.google.android.wearable.healthservices.background.data.BackgroundSubscription;
import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.availability.AvailabilityManager_Factory;
import com.google.android.wearable.healthservices.common.bootstate.BootModeKeeper;
import com.google.android.wearable.healthservices.common.bootstate.BootModeKeeper_Factory;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.android.wearable.healthservices.common.cache.system.SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory;
import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.concurrent.ExecutorsModule_ProvideLightweightExecutorFactory;
import com.google.android.wearable.healthservices.common.concurrent.ExecutorsModule_ProvidePeriodicExecutorFactory;
import com.google.android.wearable.healthservices.common.concurrent.ExecutorsModule_ProvideSingleThreadedLightweightExecutorFactory;
import com.google.android.wearable.healthservices.common.concurrent.ExecutorsModule_ProvideSingleThreadedScheduledExecutorServiceFactory;
import com.google.android.wearable.healthservices.common.concurrent.ExecutorsModule_ProvideStorageExecutorFactory;
import com.google.android.wearable.healthservices.common.datalogging.DataLogger;
import com.google.android.wearable.healthservices.common.datalogging.DataLoggerModule_ProvideDataLoggerFactory;
import com.google.android.wearable.healthservices.common.datastore.DailyData;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsDataStore;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsDataStore_Factory;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideDailyMetricsManagerFactory;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideDailyStepsDataStoreFactory;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideSynchronousFileStorageFactory;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator_Factory;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsManager;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsManager_Factory;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy_Factory;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionCheckerImpl;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionCheckerImpl_Factory;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher_Factory;
import com.google.android.wearable.healthservices.common.storage.StorageModule_ProvidesWHSDatabaseFactory;
import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.android.wearable.healthservices.common.systemservice.SystemServiceModule_ProvidePowerManagerManagerFactory;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.common.versioning.VersioningModule_ProvideSdkVersionManagerFactory;
import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptionsReceiver;
import com.google.android.wearable.healthservices.dev.DevOptionsReceiver_MembersInjector;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.dispatcher.DispatcherModule_ProvideDispatcherFactory;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector_Factory;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseManager;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseManager_Factory;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher_Factory;
import com.google.android.wearable.healthservices.passivemonitoring.client.BootCompletedReceiver;
import com.google.android.wearable.healthservices.passivemonitoring.client.BootCompletedReceiver_MembersInjector;
import com.google.android.wearable.healthservices.passivemonitoring.client.HealthEventsReceiver;
import com.google.android.wearable.healthservices.passivemonitoring.client.HealthEventsReceiver_MembersInjector;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager_Factory;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.SettableDataListener;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.SettableDataListener_Factory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvideLogSourceFactory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvideMemoryConfigurationsFactory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvidesBatteryConfigurationsFactory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvidesCrashConfigurationsFactory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvidesNetworkConfigurationsFactory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvidesPackageConfigurationsFactory;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule_ProvidesTimerConfigurationsFactory;
import com.google.android.wearable.healthservices.profile.Profile;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileModule_ProvideProfileInfoProtoStoreFactory;
import com.google.android.wearable.healthservices.profile.ProfileReceiver;
import com.google.android.wearable.healthservices.profile.ProfileReceiver_MembersInjector;
import com.google.android.wearable.healthservices.profile.Profile_Factory;
import com.google.android.wearable.healthservices.sleep.receiver.WakeUpNotificationReceiver;
import com.google.android.wearable.healthservices.sleep.receiver.WakeUpNotificationReceiver_MembersInjector;
import com.google.android.wearable.healthservices.tracker.SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory;
import com.google.android.wearable.healthservices.tracker.SemTrackerManagerModule_ProvideTrackerProfileManagerFactory;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.android.wearable.healthservices.tracker.TrackerModule_ProvideDeviceCapabilitiesFactory;
import com.google.android.wearable.healthservices.tracker.TrackerModule_ProvideMeasureCapabilitiesFactory;
import com.google.android.wearable.healthservices.tracker.TrackerModule_ProvideOemPassiveMonitoringCapabilitiesFactory;
import com.google.android.wearable.healthservices.tracker.TrackerModule_ProvidePassiveMonitoringCapabilitiesFactory;
import com.google.android.wearable.healthservices.tracker.Tracker_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationListener;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationListener_MembersInjector;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.ScreenStateMonitor;
import com.google.android.wearable.healthservices.tracker.configuration.ScreenStateMonitor_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.DataProvidersModule_ProvideTrackerDataProvidersFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.ExerciseGoalEvaluatorInterface;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideCaloriesDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideDailyElevationGainDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideDistanceDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideDistancePaceSpeedDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideElevationFloorsDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideFloorsDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideLocationDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.ListenerModule_ProvideStepsDataListenerFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.DistanceSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.ElevationGainSyntheticDataProvider;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.ElevationGainSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.ElevationLossSyntheticDataProvider;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.ElevationLossSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.FloorsSyntheticDataProvider;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.FloorsSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.HealthEventsSyntheticDataProvider;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.HealthEventsSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.HeartRateSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.LocationSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.SleepSyntheticDataProvider;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.SleepSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.StepsSyntheticDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.DistanceTracker_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.ElevationTracker_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.HeartRateMonitor_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SpeedMonitor_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.StepCounter_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticLocationManager_Factory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver_MembersInjector;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser_Factory;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.asm.AsmDataProvidersModule_ProvideHeartRateDelegateFactory;
import com.google.android.wearable.healthservices.tracker.providers.asm.AsmDataProvidersModule_ProvideStepsDelegateFactory;
import com.google.android.wearable.healthservices.tracker.providers.asm.HeartRateSensorAdapter_Factory;
import com.google.android.wearable.healthservices.tracker.providers.asm.SensorManagerDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.asm.SensorManagerModule_ProvideSensorManagerManagerFactory;
import com.google.android.wearable.healthservices.tracker.providers.asm.StepsSensorAdapter_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyCaloriesDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyCaloriesDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyDistanceDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyDistanceDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyElevationGainDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyElevationGainDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyFloorsDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyFloorsDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyStepsDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.DailyStepsDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.DistanceDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.ElevationDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.PaceDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.PaceDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.SpeedDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.SpeedDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.StepsPerMinuteDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.StepsPerMinuteDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.derived.TotalCalorieDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.derived.TotalCalorieDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.location.LocationDataProvider;
import com.google.android.wearable.healthservices.tracker.providers.location.LocationDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.providers.location.LocationModule_ProvideLocationManagerFactory;
import com.google.android.wearable.healthservices.tracker.providerswitch.ApplicationStopperImpl_Factory;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchModule_ProvideProviderSharedPreferencesFactory;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchReceiver;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchReceiver_MembersInjector;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ActiveZoneMinutesDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.AutoPauseDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.CaloriesDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ChreClientFactory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ChreClientFactoryImpl_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ChreManager;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ChreManager_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ChreModule_ProvideCalibrationsProtoStoreFactory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ChreModule_ProvideContextHubManagerManagerFactory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ContextHubDataProvidersModule_ProvideLatestLocationFactory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ContextHubDataProvidersModule_ProvideLocationManagerFactory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.DistanceDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ElevationDataProvider_Factory;
/* Out of the build until the context hub class it names builds.
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ExerciseModeDataProvider_Factory;
*/
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.FitbitNanoAppManager_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.HeartRateConfigurationDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.HeartRateNotificationDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.MetricsDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.NanoAppManager_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.OpaqueDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.SleepDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.StepsDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ThresholdingDataProvider;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ThresholdingDataProvider_Factory;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.android.wearable.healthservices.common.time.Clock;
import unnamed.agy;
import unnamed.agz;
import unnamed.ahd;
import unnamed.ahe;
import unnamed.ahf;
import unnamed.aje;
import unnamed.ajg;
import unnamed.ajh;
import unnamed.ajk;
import unnamed.ajs;
import unnamed.ajt;
import unnamed.ajv;
import unnamed.ajw;
import unnamed.akf;
import unnamed.akh;
import unnamed.akt;
import unnamed.akv;
import unnamed.BatteryConfigurations;
import unnamed.ald;
import unnamed.alg;
import unnamed.alt;
import unnamed.alu;
import unnamed.alv;
import unnamed.amc;
import unnamed.amd;
import unnamed.ame;
import unnamed.amg;
import unnamed.amj;
import unnamed.amk;
import unnamed.CrashConfigurations;
import unnamed.amu;
import unnamed.amv;
import unnamed.amy;
import unnamed.anj;
import unnamed.anr;
import unnamed.ans;
import unnamed.ant;
import unnamed.anu;
import unnamed.anv;
import unnamed.any;
import unnamed.anz;
import unnamed.MemoryConfigurations;
import unnamed.aom;
import unnamed.NetworkConfigurations;
import unnamed.aow;
import unnamed.aox;
import unnamed.PackageConfigurations;
import unnamed.apg;
import unnamed.api;
import unnamed.TimerConfigurations;
import unnamed.apl;
import unnamed.apo;
import unnamed.app;
import unnamed.apr;
import unnamed.apu;
import unnamed.apv;
import unnamed.apw;
import unnamed.apy;
import unnamed.aqk;
import unnamed.aqn;
import unnamed.aqr;
import unnamed.aqu;
import unnamed.aqy;
import unnamed.aqz;
import unnamed.ars;
import unnamed.atu;
import unnamed.atv;
import unnamed.atx;
import unnamed.auc;
import unnamed.aud;
import unnamed.SynchronousFileStorage;
import unnamed.ProtoDataStore;
import unnamed.DataStoreFactory;
import unnamed.awh;
import unnamed.awi;
import unnamed.awl;
import unnamed.awn;
import unnamed.BatteryMetricService;
import unnamed.ExecutorDecorator;
import unnamed.bha;
import unnamed.bhn;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;
import unnamed.BugreportConsentDataStore;
import unnamed.BugreportLogLevelProvider;
import unnamed.CustomConfigurationManager;
import unnamed.DataPointBuilder;
import unnamed.DataStores;
import unnamed.ProtoDataStoreOptions;
import unnamed.UpdateConsentRequest;
import unnamed.bpa;
import unnamed.bqp;
import dagger.internal.Preconditions;

/**
 * Singleton component implementation that keeps one field per binding. The inject methods, the
 * getters and the two subcomponent builders all draw on those fields. The constructor never calls
 * get() on any binding; it only wires Provider objects together. A binding wrapped in DoubleCheck
 * is therefore built on its first get(), by whichever consumer asks first, and that one instance
 * is then reused for the life of the component.
 */
final class DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl
    extends HealthServicesApplication_HiltComponents$SingletonC {

  /**
   * Raw-typed Provider, like several fields here, so values read from it are Object; this one only
   * ever feeds the data provider set built in initialize3.
   */
  private Provider activeZoneMinutesDataProvider;

  private Provider activityLevelJankMonitorProvider;

  private Provider<Optional<Function<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>> activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider;

  /**
   * Map from a string key to a listener Provider, meant for listeners that run in every process;
   * it holds one entry, the startup listener built over the metric service set.
   */
  private Provider<Map<String, Provider<aud>>> allProcessesMapOfStringAndProviderOfApplicationStartupListenerProvider;

  private Provider<Optional<Boolean>> allowPhenotypeDuringInitializationOptionalOfBooleanProvider;

  private Provider<Boolean> appExitCollectionEnabledProvider;

  private Provider<bpa> appExitReasonsToReportProvider;

  private Provider<akt> appLifecycleMonitorProvider;

  private Provider<akv> appLifecycleTrackerProvider;

  private Provider applicationExitInfoCaptureImplProvider;

  private Provider applicationExitMetricServiceImplProvider;

  private Provider<Set<ame>> applicationExitMetricServiceProvider;

  private Provider autoPauseDataProvider;

  private Provider<AvailabilityManager> availabilityManagerProvider;

  /**
   * Package-private rather than private, so other classes in this package can call get() on it. It
   * is memoized and built in initialize3 from the context and the same persistent cache factory
   * binding the passive monitoring cache uses.
   */
  Provider<PersistentCache<BackgroundSubscription>> backgroundSubscriptionPersistentCacheProvider;

  private Provider batteryCaptureProvider;

  private Provider batteryMetricServiceImplProvider;

  private Provider<bqp> batterySamplingParametersProvider;

  private Provider<Set<ame>> batteryServiceProvider;

  private Provider<ChreClientFactory> bindChreClientFactoryProvider;

  private Provider<BootModeKeeper> bootModeKeeperProvider;

  private Provider<Boolean> calibrateTripleBufferBeforeSProvider;

  private Provider callbacksProvider;

  private Provider caloriesDataProvider;

  private Provider chreClientFactoryImplProvider;

  private Provider<ChreManager> chreManagerProvider;

  private Provider clearcutMetricSnapshotBuilderProvider;

  private Provider<aqz> clearcutMetricTransmitterProvider;

  /**
   * The directly built clock, memoized with SingleCheck. App-level bindings, the synthetic data
   * stack, initialize4 and getClock() read this field. The metric graph reads provideClockProvider
   * instead, which is derived from an optional wrapping this one, so the two are separate Provider
   * objects, each memoized separately.
   */
  private Provider<Clock> clockProvider;

  private Provider<bqp> cpuProfilingSamplingParametersProvider;

  private Provider cpuProfilingServiceProvider;

  private Provider<Set<ame>> cpuProfilingServiceProvider2;

  private Provider cpuProfilingServiceSchedulerProvider;

  private Provider crashMetricServiceImplProvider;

  private Provider<ahd> crashOnBadPrimesConfigurationProvider;

  private Provider<Set<ame>> crashServiceProvider;

  private Provider<DailyCaloriesDataProvider> dailyCaloriesDataProvider;

  private Provider<DailyDistanceDataProvider> dailyDistanceDataProvider;

  private Provider<DailyElevationGainDataProvider> dailyElevationGainDataProvider;

  private Provider<DailyFloorsDataProvider> dailyFloorsDataProvider;

  private Provider<DailyMetricsDataStore> dailyMetricsDataStoreProvider;

  private Provider<DailyStepsDataProvider> dailyStepsDataProvider;

  private Provider<DataproviderConfigurationHandler> dataproviderConfigurationHandlerProvider;

  private Provider debugMemoryMetricServiceImplProvider;

  private Provider<ajg> deferrableExecutorProvider;

  private Provider<DevOptions> devOptionsProvider;

  private Provider<Optional<Class<Void>>> disableUiCheckOptionalOfClassOfVoidProvider;

  private Provider distanceDataProvider;

  private Provider<DistanceDataProvider> distanceDataProvider2;

  private Provider distanceSyntheticDataProvider;

  private Provider distanceTrackerProvider;

  private Provider elevationDataProvider;

  private Provider<ElevationDataProvider> elevationDataProvider2;

  private Provider<ElevationGainSyntheticDataProvider> elevationGainSyntheticDataProvider;

  private Provider<ElevationLossSyntheticDataProvider> elevationLossSyntheticDataProvider;

  private Provider elevationTrackerProvider;

  private Provider<Boolean> enableAlwaysOnJankRecordingProvider;

  private Provider<Optional<Boolean>> enableLifeboatOptionalOfBooleanProvider;

  private Provider<Boolean> enableStartupBaselineDiscardingProvider;

  private Provider<Optional<Boolean>> enableUnifiedInitOptionalOfBooleanProvider;

  /**
   * Left unscoped. The scheduled executor service in initialize and the storage, periodic,
   * single-threaded scheduled, lightweight and single-threaded lightweight executors all receive
   * this same binding; each of those executors is itself wrapped in DoubleCheck.
   */
  private Provider<ExecutorDecorator> executorDecoratorProvider;

  /**
   * Package-private so code elsewhere in this package can read it. It is memoized and built from
   * the device capabilities, the tracker placeholder and the exercise manager, so it needs the
   * tracker delegate already set when first resolved.
   */
  Provider<ExerciseDirector> exerciseDirectorProvider;

  private Provider<ExerciseManager> exerciseManagerProvider;

  private Provider exerciseModeDataProvider;

  private Provider factoryProvider;

  /**
   * Uses java.util.Optional, unlike the Guava Optional fields around it.
   */
  private Provider<java.util.Optional<PersistentCacheFactory>> fakePersistentCacheForTestingOptionalOfPersistentCacheFactoryProvider;

  private Provider<Long> firstDrawTypeProvider;

  private Provider fitbitNanoAppManagerProvider;

  private Provider<FloorsSyntheticDataProvider> floorsSyntheticDataProvider;

  /**
   * Holds the DelegateFactory created in initialize before the frame metric service exists. The
   * activity-level jank monitor is handed this placeholder, and the real DoubleCheck service is
   * plugged in later in the same method, which closes the monitor-to-service cycle.
   */
  private Provider<anr> frameMetricServiceImplProvider;

  private Provider<ant> frameTimeHistogramProvider;

  private Provider<Handler> handlerForFrameMetricsProvider;

  private Provider<HealthEventsSyntheticDataProvider> healthEventsSyntheticDataProvider;

  private Provider heartRateConfigurationDataProvider;

  private Provider heartRateNotificationDataProvider;

  private Provider heartRateSensorAdapterProvider;

  private Provider heartRateSyntheticDataProvider;

  /**
   * One event recorder per component, memoized and built from clockProvider. It is shared by the
   * exercise manager, the measure dispatcher, both tracker profile managers, the Tracker and the
   * listener manager, so all of them record into the same object.
   */
  Provider<HsEventRecorder> hsEventRecorderProvider;

  private Provider<any> jankPerfettoConfigurationsProvider;

  private Provider<bqp> jankSamplingParametersProvider;

  private Provider<Set<ame>> jankServiceProvider;

  private Provider<Optional<Looper>> lightweightExecutorOptionalOfLooperProvider;

  /**
   * Package-private and memoized; built last in initialize3 because it needs the tracker delegate,
   * the settable listener, the permission policy, the event recorder, the periodic executor and
   * the clock.
   */
  Provider<ListenerManager> listenerManagerProvider;

  private Provider<LocationDataProvider> locationDataProvider;

  private Provider<LocationModeMonitor> locationModeMonitorProvider;

  private Provider locationSyntheticDataProvider;

  private Provider<bhn> mainProcessProvider;

  /**
   * Map from each atu constant to its process initializer; unlike the listener maps, its values
   * are the initializers themselves, produced when the map is read.
   */
  private Provider<Map<atu, atv>> mapOfOrderAndProcessInitializerProvider;

  private Provider<Map<String, Provider<aud>>> mapOfStringAndProviderOfApplicationStartupListenerProvider;

  /**
   * Package-private. It is one of the three subscribers of the dispatcher set, and it holds the
   * tracker only through the delegate. That is how the cycle from Tracker to tracker profile
   * manager to dispatcher to subscribers and back to this dispatcher is broken.
   */
  Provider<MeasureDispatcher> measureDispatcherProvider;

  private Provider memoryMetricMonitorProvider;

  private Provider memoryMetricServiceImplProvider;

  private Provider<bqp> memorySamplingParametersProvider;

  private Provider memoryUsageCaptureProvider;

  private Provider metricDispatcherProvider;

  /**
   * Unscoped recorder factory binding, passed as the first argument to every per-metric service
   * impl built in initialize and initialize2. Each service therefore receives whatever this
   * binding yields at the moment that service is first created.
   */
  private Provider<amc> metricRecorderFactoryProvider;

  /**
   * Battery metric service binding built in initialize2 from the battery configuration optional
   * and the battery service impl. The Tracker factory takes it as its last argument, which ties
   * the tracker to the battery metric stack.
   */
  private Provider<BatteryMetricService> metricServiceProvider;

  private Provider<anv> metricServiceProvider2;

  private Provider<agy> metricServiceProvider3;

  private Provider<apl> metricServiceProvider4;

  private Provider<ahe> metricServiceProvider5;

  private Provider metricStamperProvider;

  private Provider metricsDataProvider;

  private Provider<Optional<Provider<Boolean>>> monitorAllActivitiesOptionalOfProviderOfBooleanProvider;

  private Provider nanoAppManagerProvider;

  private Provider networkMetricCollectorProvider;

  private Provider networkMetricServiceImplProvider;

  private Provider<Set<ame>> networkMetricServiceProvider;

  private Provider<bqp> networkSamplingParametersProvider;

  private Provider opaqueDataProvider;

  /**
   * Package-private, memoized, and built from a factory with no inputs, so it has no ordering
   * constraint inside initialize3.
   */
  Provider<OperationDispatcher> operationDispatcherProvider;

  private Provider<Optional<aqk>> optionalOfAccountProvider;

  private Provider<Optional<Clock>> optionalOfClockProvider;

  private Provider<Optional<aqn>> optionalOfExperimentsProvider;

  private Provider<Optional<alv>> optionalOfInteractionContextProvider;

  private Provider<Optional<ahf>> optionalOfInternalExecutorDecoratorProvider;

  private Provider<Optional<awl>> optionalOfLoggerProvider;

  private Provider<Optional<ajs>> optionalOfPrimesThreadsConfigurationsProvider;

  private Provider<Optional<Provider<amy>>> optionalOfProviderOfApplicationExitConfigurationsProvider;

  private Provider<Optional<Provider<BatteryConfigurations>>> optionalOfProviderOfBatteryConfigurationsProvider;

  private Provider<Optional<Provider<amk>>> optionalOfProviderOfCpuProfilingConfigurationsProvider;

  private Provider<Optional<Provider<CrashConfigurations>>> optionalOfProviderOfCrashConfigurationsProvider;

  private Provider<Optional<Provider<anz>>> optionalOfProviderOfDebugMemoryConfigurationsProvider;

  private Provider<Optional<Provider<alu>>> optionalOfProviderOfGlobalConfigurationsProvider;

  private Provider<Optional<Provider<anu>>> optionalOfProviderOfJankConfigurationsProvider;

  private Provider<Optional<Provider<MemoryConfigurations>>> optionalOfProviderOfMemoryConfigurationsProvider;

  private Provider optionalOfProviderOfNativeCrashHandlerProvider;

  private Provider<Optional<Provider<NetworkConfigurations>>> optionalOfProviderOfNetworkConfigurationsProvider;

  private Provider<Optional<Provider<PackageConfigurations>>> optionalOfProviderOfStorageConfigurationsProvider;

  private Provider<Optional<Provider<apo>>> optionalOfProviderOfTikTokTraceConfigurationsProvider;

  private Provider<Optional<Provider<TimerConfigurations>>> optionalOfProviderOfTimerConfigurationsProvider;

  private Provider<Optional<Provider<apr>>> optionalOfProviderOfTraceConfigurationsProvider;

  private Provider<Optional<akh>> optionalOfRecentLogsProvider;

  private Provider<Optional<awn>> optionalOfSaltPersisterProvider;

  private Provider<Optional<aox>> optionalOfStartupConfigurationsProvider;

  private Provider<Optional<aqu>> optionalOfZwiebackCookieOverrideProvider;

  private Provider<PaceDataProvider> paceDataProvider;

  private Provider<PassiveGoalsEvaluator> passiveGoalsEvaluatorProvider;

  private Provider<PassiveGoalsManager> passiveGoalsManagerProvider;

  /**
   * Package-private and memoized; built from the context and the same cache factory binding as the
   * background subscription cache.
   */
  Provider<PersistentCache<PassiveMonitoringSubscription>> passiveMonitoringSubscriptionPersistentCacheProvider;

  private Provider<amj> perfettoTriggerProvider;

  private Provider<PermissionCheckerImpl> permissionCheckerImplProvider;

  /**
   * Package-private. It is built once from the permission checker and shared by the exercise
   * manager, the measure dispatcher and the listener manager, so permission decisions for all
   * three come from one policy object.
   */
  Provider<PermissionPolicy> permissionPolicyProvider;

  private Provider<apw> persistentRateLimitingProvider;

  private Provider<apu> persistentStorageProvider;

  private Provider primesApiImplProvider;

  private Provider<Optional<Boolean>> primesLogsAnonymouslyOptionalOfBooleanProvider;

  private Provider<Optional<SharedPreferences>> primesPreferencesOptionalOfSharedPreferencesProvider;

  private Provider<akt> probabilitySamplerFactoryProvider;

  /**
   * Memoized runner that receives the process initializer map; the application receives it through
   * injectHealthServicesApplication2.
   */
  private Provider<atx> processInitializerRunnerProvider;

  private Provider<Profile> profileProvider;

  private Provider<Set<awh>> protoDataStoreVariantsSetOfXDataStoreVariantFactoryProvider;

  private Provider<aud> provideActivityLifecycleCallbacksProvider;

  private Provider<amy> provideApplicationExitConfigurationsProvider;

  private Provider<BatteryConfigurations> provideBatteryConfigurationsProvider;

  private Provider<ProtoDataStore<Calibrations>> provideCalibrationsProtoStoreProvider;

  private Provider<DataProviderListener> provideCaloriesDataListenerProvider;

  /**
   * Clock binding derived with SingleCheck from optionalOfClockProvider. The random source,
   * ticker, battery capture, frame time histogram, rate limiting, CPU profiling and memory service
   * read this one rather than clockProvider.
   */
  private Provider<Clock> provideClockProvider;

  private Provider<java.util.Optional<ContextHubManager>> provideContextHubManagerManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<amk> provideCpuProfilingConfigurationsProvider;

  private Provider<CrashConfigurations> provideCrashConfigurationsProvider;

  private Provider<apg> provideCustomDurationMetricServiceProvider;

  private Provider<DataProviderListener> provideDailyElevationGainDataListenerProvider;

  /**
   * Not wrapped in DoubleCheck. Whether the daily data providers, both profile managers and
   * onTimeChange share one manager is therefore up to the module's provides method, not to this
   * component.
   */
  private Provider<DailyMetricsManager> provideDailyMetricsManagerProvider;

  private Provider<ProtoDataStore<DailyData>> provideDailyStepsDataStoreProvider;

  private Provider<DataLogger> provideDataLoggerProvider;

  private Provider<anz> provideDebugMemoryConfigurationsProvider;

  private Provider<Executor> provideDeferrableExecutorProvider;

  /**
   * Package-private, like the measure and passive capability fields below. Each is memoized and
   * derived from the tracker profile manager, so reading one forces that manager and its data
   * providers into existence.
   */
  Provider<ExerciseCapabilityBuilder> provideDeviceCapabilitiesProvider;

  /**
   * The single DataListener the dispatcher module makes from the three-listener subscriber set. It
   * is unscoped here and handed to both tracker profile managers.
   */
  private Provider<DataListener> provideDispatcherProvider;

  private Provider<DataProviderListener> provideDistanceDataListenerProvider;

  private Provider<DataProviderListener> provideDistancePaceSpeedDataListenerProvider;

  private Provider<DataProviderListener> provideElevationFloorsDataListenerProvider;

  private Provider<ExerciseGoalEvaluatorInterface> provideExerciseGoalEvaluatorProvider;

  private Provider<DataProviderListener> provideFloorsDataListenerProvider;

  private Provider<Optional<alu>> provideGlobalConfigurationsProvider;

  private Provider<SensorManagerDataProvider> provideHeartRateDelegateProvider;

  private Provider<apv> provideHistogramProvider;

  /**
   * Memoized end of the library initialization chain; injectHealthServicesApplication2 calls get()
   * on it, so the metric API and its services are first resolved when the application is injected.
   */
  private Provider<ajk> provideInitializedPrimesProvider;

  private Provider<anu> provideJankConfigurationsProvider;

  private Provider provideLatestLocationProvider;

  /**
   * Memoized executor returned by getMetricsSink() and getExecutor(). It is also used by the
   * exercise manager, sdkVersionManager(), total calories, the synthetic user and the log level
   * provider.
   */
  private Provider<ListeningExecutorService> provideLightweightExecutorProvider;

  private Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider;

  private Provider<DataProviderListener> provideLocationDataListenerProvider;

  /**
   * LocationManager from LocationModule, used by the location mode monitor and the location data
   * provider. The context hub distance provider uses the separate binding from
   * ContextHubDataProvidersModule in provideLocationManagerProvider2.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider2;

  Provider<MeasureCapabilityBuilder> provideMeasureCapabilitiesProvider;

  /**
   * Raw memory configuration factory from the release configuration module, kept only to be
   * wrapped in optionalOfProviderOfMemoryConfigurationsProvider. Memory capture and the memory
   * service read the derived binding in provideMemoryConfigurationsProvider2 instead.
   */
  private Provider<MemoryConfigurations> provideMemoryConfigurationsProvider;

  private Provider<MemoryConfigurations> provideMemoryConfigurationsProvider2;

  private Provider<NetworkConfigurations> provideNetworkConfigurationsProvider;

  Provider<PassiveCapabilityBuilder> provideOemPassiveMonitoringCapabilitiesProvider;

  Provider<PassiveCapabilityBuilder> providePassiveMonitoringCapabilitiesProvider;

  private Provider<ListeningScheduledExecutorService> providePeriodicExecutorProvider;

  private Provider<PowerManager> providePowerManagerManagerProvider;

  private Provider providePrimesApiProvider;

  private Provider<ajk> providePrimesProvider;

  private Provider<ProtoDataStore<ProfileInfo>> provideProfileInfoProtoStoreProvider;

  /**
   * Shared DataStoreFactory, memoized, behind the daily steps store, the profile info store, the
   * calibrations store and the user consent store built in initialize4.
   */
  private Provider<DataStoreFactory> provideProtoDataStoreProvider;

  private Provider<SharedPreferences> provideProviderSharedPreferencesProvider;

  private Provider<SensorManager> provideSensorManagerManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<awh> provideSingleProcProtoDataStoreProvider;

  private Provider<ListeningExecutorService> provideSingleThreadedLightweightExecutorProvider;

  /**
   * Memoized single-threaded scheduled executor; the boot receiver and the simple tracker profile
   * manager both receive this instance.
   */
  private Provider<ListeningScheduledExecutorService> provideSingleThreadedScheduledExecutorServiceProvider;

  private Provider<aox> provideStartupConfigurationsProvider;

  private Provider<atv> provideStartupListenerInitializerProvider;

  private Provider<DataProviderListener> provideStepsDataListenerProvider;

  private Provider<SensorManagerDataProvider> provideStepsDelegateProvider;

  private Provider<PackageConfigurations> provideStorageConfigurationsProvider;

  /**
   * Memoized storage executor; it backs the data store factory, the data logger, the context hub
   * client factory, the bugreport consent store and storageExecutor().
   */
  private Provider<ListeningExecutorService> provideStorageExecutorProvider;

  private Provider<SynchronousFileStorage> provideSynchronousFileStorageProvider;

  private Provider<ajs> provideThreadConfigurationsProvider;

  private Provider<apo> provideTikTokTraceConfigurationsProvider;

  private Provider<TimerConfigurations> provideTimerConfigurationsProvider;

  private Provider<apr> provideTraceConfigurationsProvider;

  /**
   * Tracker data providers as the DataProvidersModule returns them from the raw set in
   * setOfDataProvider plus the provider switch. Only this combined binding reaches
   * SimpleTrackerProfileManager.
   */
  private Provider<Set<DataProvider>> provideTrackerDataProvidersProvider;

  private Provider<TrackerProfileManager> provideTrackerProfileManagerProvider;

  private Provider<SharedPreferences> provideTrackerSharedPreferencesProvider;

  private Provider<String> provideVersionNameProvider;

  /**
   * Unscoped ProviderSwitch factory, taken by the context hub manager optional, the data provider
   * module and the tracker profile manager. ProviderSwitchReceiver does not use it; it gets its
   * own instance from providerSwitch().
   */
  private Provider<ProviderSwitch> providerSwitchProvider;

  private Provider<BatteryConfigurations> providesBatteryConfigurationsProvider;

  private Provider<CrashConfigurations> providesCrashConfigurationsProvider;

  private Provider<NetworkConfigurations> providesNetworkConfigurationsProvider;

  private Provider<PackageConfigurations> providesPackageConfigurationsProvider;

  /**
   * Persistent cache factory built over the absent java.util.Optional testing override; both
   * subscription caches are built from this binding.
   */
  private Provider<PersistentCacheFactory> providesPersistentCacheFactoryProvider;

  private Provider<TimerConfigurations> providesTimerConfigurationsProvider;

  private Provider<HealthServicesRoomDatabase> providesWHSDatabaseProvider;

  private Provider<Random> randomProvider;

  private Provider<amv> recordingTimeoutsProvider;

  private Provider<Boolean> registerFrameMetricsListenerInOnCreateInternalProvider;

  private Provider<Optional<Boolean>> registerFrameMetricsListenerInOnCreateOptionalOfBooleanProvider;

  private Provider<Boolean> registerFrameMetricsListenerInOnCreateProvider;

  private Provider<bha> samplerFactoryProvider;

  private Provider<ScreenStateMonitor> screenStateMonitorProvider;

  private Provider<Set<DataProvider>> setOfDataProvider;

  /**
   * Union of nine Set<ame> contributions and two single services. The API impl and the startup
   * listener both take it, so each sees the full set of metric services.
   */
  private Provider<Set<ame>> setOfMetricServiceProvider;

  private Provider<Set<aqr>> setOfMetricTransmitterProvider;

  private Provider<SettableDataListener> settableDataListenerProvider;

  /**
   * Memoized from a static instance; the recorder factory, the memory service and the API impl all
   * share it.
   */
  private Provider<ajt> shutdownProvider;

  /**
   * Holds a DelegateFactory from initialize2 until initialize3 sets its target. Almost every
   * tracker data provider and listener module is handed this placeholder instead of the manager
   * itself.
   */
  private Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  private Provider sleepDataProvider;

  private Provider<SleepSyntheticDataProvider> sleepSyntheticDataProvider;

  private Provider<SpeedDataProvider> speedDataProvider;

  private Provider speedMonitorProvider;

  private Provider<aud> startupListenerProvider;

  private Provider startupMetricRecordingServiceProvider;

  private Provider startupMetricServiceImplProvider;

  private Provider<bqp> startupSamplingParametersProvider;

  private Provider statsStorageProvider;

  private Provider stepCounterProvider;

  private Provider stepsDataProvider;

  private Provider<StepsPerMinuteDataProvider> stepsPerMinuteDataProvider;

  private Provider stepsSensorAdapterProvider;

  private Provider stepsSyntheticDataProvider;

  private Provider storageMetricServiceImplProvider;

  private Provider<Set<ame>> storageMetricServiceProvider;

  private Provider<bqp> storageSamplingParametersProvider;

  /**
   * Set of exactly three DataListeners: the exercise manager, the settable listener and the
   * measure dispatcher.
   */
  private Provider<Set<DataListener>> subscribersSetOfDataListenerProvider;

  private Provider syntheticLocationManagerProvider;

  private Provider<SyntheticUser> syntheticUserProvider;

  private Provider systemHealthCaptureProvider;

  private Provider<ThresholdingDataProvider> thresholdingDataProvider;

  /**
   * Ticker memoized with SingleCheck from the provided clock; only the frame trigger is built on
   * it.
   */
  private Provider<Ticker> tickerProvider;

  private Provider timerMetricServiceImplProvider;

  private Provider<Optional<Provider<app>>> timerMetricServiceSupportProvider;

  private Provider timerMetricServiceWithTracingImplProvider;

  private Provider<bqp> timerSamplingParametersProvider;

  private Provider<Set<ame>> timerServiceProvider;

  private Provider<TotalCalorieDataProvider> totalCalorieDataProvider;

  private Provider traceMetricServiceImplProvider;

  private Provider<bqp> traceSamplingParametersProvider;

  private Provider<Set<ame>> traceServiceProvider;

  /**
   * Package-private DelegateFactory. The measure dispatcher receives it in initialize2 before any
   * Tracker can be built, and the memoized Tracker is set as its target at the end of initialize3.
   */
  Provider<Tracker> trackerProvider;

  private Provider<auc> uncaughtExceptionHandlerProcessInitializerProvider;

  private Provider<Optional<Supplier<SharedPreferences>>> userProvidedSharedPreferencesProvider;

  /**
   * Alias of this, passed to the activity-retained and service component builders as their parent
   * component.
   */
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Kept after construction because the inject and helper methods read the application context
   * from the module directly rather than through provideContextProvider.
   */
  final ApplicationContextModule applicationContextModule;

  /**
   * The first three steps must run in this order, because each reads fields set by the one before.
   * For example, initialize sets the storage configuration optional that initialize2 reads first,
   * and initialize2 sets the steps sensor adapter that initialize3 reads first. initialize4
   * captures fields inside lambdas, which read them only at get() time.
   */
  DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    initialize(applicationContextModule);
    initialize2(applicationContextModule);
    initialize3(applicationContextModule);
    initialize4();
  }

  /**
   * Builds the first half of the metric stack: executors, the transmitter and dispatcher,
   * stamping, sampling, and the services for application exit, battery, frames, crashes, network
   * and CPU profiling. Each service is also wrapped into a Set<ame> contribution. The method ends
   * by storing the storage configuration optional that initialize2 needs.
   */
  private void initialize(ApplicationContextModule applicationContextModuleParam) {
    // Every binding built in the initialize steps that needs the context reads this field, so it
    // is assigned before anything else.
    this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
    // The chained assignment stores the absent optional in its field and keeps it in a local. The
    // memoized thread configuration binding derived from it feeds the scheduled executor on the
    // next lines and the deferrable executor below.
    Provider threadConfigurationsOptional = optionalOfPrimesThreadsConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.provideThreadConfigurationsProvider = DoubleCheck.provider(new aje(threadConfigurationsOptional, 10));
    Provider internalExecutorDecoratorOptional = optionalOfInternalExecutorDecoratorProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    aje executorDecorator = (aje) (executorDecoratorProvider = new aje(internalExecutorDecoratorOptional, 1));
    Provider<ajs> provideThreadConfigurationsProvider = this.provideThreadConfigurationsProvider;
    // The one scheduled executor service of the metric graph, memoized. The deferrable executor
    // and the battery, network, CPU profiling, trace, memory monitor, memory and startup recording
    // services all receive it.
    this.provideListeningScheduledExecutorServiceProvider = DoubleCheck.provider(new ajh(provideThreadConfigurationsProvider,
        (Provider) executorDecorator, 2, (byte[]) null));
    this.shutdownProvider = DoubleCheck.provider(ajv.a);
    // Each of these five absent optionals is read exactly once, by the snapshot builder or by the
    // transmitter just below.
    this.enableLifeboatOptionalOfBooleanProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.optionalOfAccountProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.optionalOfExperimentsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.optionalOfZwiebackCookieOverrideProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.primesLogsAnonymouslyOptionalOfBooleanProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Context> provideContextProvider = this.provideContextProvider;
    // Created here rather than stored in a field; the snapshot builder is its only consumer.
    PrimesReleaseConfigurationModule_ProvideLogSourceFactory factory = PrimesReleaseConfigurationModule_ProvideLogSourceFactory.create();
    Provider<Optional<aqk>> optionalOfAccountProvider = this.optionalOfAccountProvider;
    Provider<Optional<aqn>> optionalOfExperimentsProvider = this.optionalOfExperimentsProvider;
    Provider<Optional<aqu>> optionalOfZwiebackCookieOverrideProvider = this.optionalOfZwiebackCookieOverrideProvider;
    Provider<Optional<Boolean>> primesLogsAnonymouslyOptionalOfBooleanProvider = this.primesLogsAnonymouslyOptionalOfBooleanProvider;
    aqy clearcutMetricSnapshotBuilder = (aqy) (clearcutMetricSnapshotBuilderProvider = new aqy(provideContextProvider, factory,
        optionalOfAccountProvider, optionalOfExperimentsProvider, optionalOfZwiebackCookieOverrideProvider,
        primesLogsAnonymouslyOptionalOfBooleanProvider, 0));
    Provider<Optional<Boolean>> enableLifeboatOptionalOfBooleanProvider = this.enableLifeboatOptionalOfBooleanProvider;
    // The memoized transmitter is built from the context, one absent optional and the unscoped
    // snapshot builder; it is the only member of the transmitter set built next.
    clearcutMetricTransmitterProvider = DoubleCheck.provider(new amg(provideContextProvider,
        enableLifeboatOptionalOfBooleanProvider, clearcutMetricSnapshotBuilder, 11));
    Factory emptySetFactory = SetFactory.empty();
    // SetFactory.builder(1, 0) sizes the builder for one single provider and no collection
    // providers, matching the single addProvider call that follows.
    SetFactory.Builder individualTransmitters = SetFactory.builder(1, 0);
    individualTransmitters.addProvider(clearcutMetricTransmitterProvider);
    SetFactory metricTransmitters = (SetFactory) (setOfMetricTransmitterProvider = individualTransmitters.build());
    // SingleCheck memoizes the dispatcher without the lock DoubleCheck uses. Concurrent first
    // calls may each build one, but once a value is stored, later calls return it.
    this.metricDispatcherProvider = SingleCheck.provider(new alt(metricTransmitters, 2));
    Provider globalConfigurationsOptional = optionalOfProviderOfGlobalConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    // Unscoped global configurations derived from an absent optional; the stamper and the recorder
    // factory receive it.
    this.provideGlobalConfigurationsProvider = new aje(globalConfigurationsOptional, 6);
    Provider<Context> provideContextProvider1 = this.provideContextProvider;
    // Version name memoized from the context; the stamper and the battery capture both read it.
    Provider versionName = this.provideVersionNameProvider = DoubleCheck.provider(new alt(provideContextProvider1, 3));
    Provider<Context> provideContextProvider2 = this.provideContextProvider;
    Provider<Optional<alu>> provideGlobalConfigurationsProvider = this.provideGlobalConfigurationsProvider;
    // Stamper built once from the context, the global configurations and the version name; only
    // the recorder factory receives it.
    this.metricStamperProvider = DoubleCheck.provider(new amg(provideContextProvider2, provideGlobalConfigurationsProvider, versionName,
        0));
    Provider<Context> provideContextProvider3 = this.provideContextProvider;
    // Start of a chain where each step feeds the next: the configuration flag (SingleCheck, also
    // passed to the API impl), then the callbacks, then the lifecycle tracker. On the next line
    // comes the lifecycle monitor that the deferrable executor and many services receive.
    Provider crashOnBadPrimesConfiguration = crashOnBadPrimesConfigurationProvider = SingleCheck.provider(new aje(provideContextProvider3, 14));
    Provider callbacks = callbacksProvider = DoubleCheck.provider(new akf(crashOnBadPrimesConfiguration, 19));
    Provider appLifecycleTracker = appLifecycleTrackerProvider = DoubleCheck.provider(new akf(callbacks, 20));
    Provider<Context> provideContextProvider4 = this.provideContextProvider;
    Provider appLifecycleMonitor = this.appLifecycleMonitorProvider = DoubleCheck.provider(new ajh(provideContextProvider4, appLifecycleTracker, 3));
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider = this.provideListeningScheduledExecutorServiceProvider;
    // The deferrable executor combines the scheduled executor service with the lifecycle monitor.
    // It is then wrapped again, with the same scheduled executor and the thread configurations,
    // into the Executor binding that most metric services take.
    Provider deferrableExecutor = deferrableExecutorProvider = DoubleCheck.provider(new ajh(provideListeningScheduledExecutorServiceProvider, appLifecycleMonitor, 0));
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider1 = this.provideListeningScheduledExecutorServiceProvider;
    Provider<ajs> provideThreadConfigurationsProvider1 = this.provideThreadConfigurationsProvider;
    this.provideDeferrableExecutorProvider = DoubleCheck.provider(new amg(deferrableExecutor, provideListeningScheduledExecutorServiceProvider1,
        provideThreadConfigurationsProvider1, 1));
    // Two clock bindings result here. clockProvider is a SingleCheck over the static agz.a and is
    // also wrapped as a present optional instance; provideClockProvider is derived from that
    // optional on the next line.
    Provider clockOptional = optionalOfClockProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider.of(clockProvider = SingleCheck.provider(agz.a));
    Provider providedClock = this.provideClockProvider = SingleCheck.provider(new aje(clockOptional, 19));
    // Random source derived from the provided clock. The histogram, the unscoped sampling factory
    // and the probability sampler factory all build on it.
    Provider random = this.randomProvider = SingleCheck.provider(new aje(providedClock, 15));
    Provider histogram = provideHistogramProvider = DoubleCheck.provider(new alt(random, 13));
    Provider<Random> randomProvider = this.randomProvider;
    Provider<Clock> provideClockProvider = this.provideClockProvider;
    // Unscoped factory combining the random source, the histogram and the provided clock; the
    // sampler factory below takes it together with the static apy.a.
    amg factoryInstance = (amg) (factoryProvider = new amg(randomProvider, histogram, provideClockProvider, 10, (byte[][]) null));
    Provider<Context> provideContextProvider5 = this.provideContextProvider;
    Provider<Executor> provideDeferrableExecutorProvider = this.provideDeferrableExecutorProvider;
    ajw defaultSampling = apy.a;
    // The sampler factory is left unscoped; the recorder factory is its only consumer, alongside
    // the dispatcher, stamper and shutdown bindings.
    this.samplerFactoryProvider = new anj(provideContextProvider5, provideDeferrableExecutorProvider, (Provider) factoryInstance,
        (Provider) defaultSampling, 4, (char[]) null);
    this.optionalOfRecentLogsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider interactionContextOptional = optionalOfInteractionContextProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider metricDispatcherProvider = this.metricDispatcherProvider;
    Provider metricStamperProvider = this.metricStamperProvider;
    Provider<ajt> shutdownProvider = this.shutdownProvider;
    Provider<bha> samplerFactoryProvider = this.samplerFactoryProvider;
    Provider<Optional<alu>> provideGlobalConfigurationsProvider1 = this.provideGlobalConfigurationsProvider;
    Provider<Optional<akh>> optionalOfRecentLogsProvider = this.optionalOfRecentLogsProvider;
    // The recorder factory gathers the dispatcher, stamper, shutdown, sampler factory, global
    // configurations and two absent optionals. Every per-metric service impl in this class then
    // receives this binding as its first argument.
    this.metricRecorderFactoryProvider = new amd(metricDispatcherProvider, metricStamperProvider, shutdownProvider,
        samplerFactoryProvider, provideGlobalConfigurationsProvider1, optionalOfRecentLogsProvider, interactionContextOptional, 0);
    // Unscoped exit info capture built from the context local taken above; the application exit
    // service is its only consumer.
    this.applicationExitInfoCaptureImplProvider = new alt(provideContextProvider5, 5);
    Provider primesPreferencesOptional = primesPreferencesOptionalOfSharedPreferencesProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    // The user-provided preferences wrap the absent preferences optional together with the
    // context. The memoized shared preferences on the next line build on them and are shared by
    // the application exit service, persistent storage and rate limiting.
    ajh userProvidedSharedPreferences = (ajh) (userProvidedSharedPreferencesProvider = new ajh(primesPreferencesOptional, provideContextProvider5, 16,
        (float[][]) null));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new ajh(provideContextProvider5, userProvidedSharedPreferences, 1));
    Provider applicationExitConfigurationsOptional = optionalOfProviderOfApplicationExitConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    // Exit configurations come from an absent optional, so the exit service is handed a binding
    // derived from absence.
    this.provideApplicationExitConfigurationsProvider = new aje(applicationExitConfigurationsOptional, 0);
    Provider<Context> provideContextProvider6 = this.provideContextProvider;
    // Two memoized context-derived bindings, both consumed only by the application exit service
    // below.
    this.appExitCollectionEnabledProvider = DoubleCheck.provider(new akf(provideContextProvider6, 0));
    Provider<Context> provideContextProvider7 = this.provideContextProvider;
    Provider appExitReasonsToReport = appExitReasonsToReportProvider = DoubleCheck.provider(new akf(provideContextProvider7, 2));
    Provider<amc> metricRecorderFactoryProvider = this.metricRecorderFactoryProvider;
    Provider<Context> provideContextProvider8 = this.provideContextProvider;
    Provider<Executor> provideDeferrableExecutorProvider1 = this.provideDeferrableExecutorProvider;
    Provider applicationExitInfoCaptureImplProvider = this.applicationExitInfoCaptureImplProvider;
    Provider<SharedPreferences> provideSharedPreferencesProvider = this.provideSharedPreferencesProvider;
    Provider<amy> provideApplicationExitConfigurationsProvider = this.provideApplicationExitConfigurationsProvider;
    Provider<Boolean> appExitCollectionEnabledProvider = this.appExitCollectionEnabledProvider;
    Provider applicationExitMetricService = applicationExitMetricServiceImplProvider = DoubleCheck.provider(new aow(metricRecorderFactoryProvider,
        provideContextProvider8, provideDeferrableExecutorProvider1, applicationExitInfoCaptureImplProvider,
        provideSharedPreferencesProvider, provideApplicationExitConfigurationsProvider,
        appExitCollectionEnabledProvider, appExitReasonsToReport, 1, null));
    // The battery, jank, crash, network, CPU profiling and storage contributions also take their
    // configuration optionals. This Set<ame> contribution is built from the service binding alone.
    applicationExitMetricServiceProvider = new alt(applicationExitMetricService, 6);
    // Battery configurations are present. The release module factory is stored in
    // providesBatteryConfigurationsProvider and wrapped as a present optional of that provider. On
    // the next line it is turned into the configurations binding that the capture and the service
    // read.
    Provider batteryConfigurationsOptional = this.optionalOfProviderOfBatteryConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider.of(providesBatteryConfigurationsProvider = PrimesReleaseConfigurationModule_ProvidesBatteryConfigurationsFactory.create(this.provideContextProvider));
    this.provideBatteryConfigurationsProvider = new aje(batteryConfigurationsOptional, 2);
    Provider<Context> provideContextProvider9 = this.provideContextProvider;
    Provider<SharedPreferences> provideSharedPreferencesProvider1 = this.provideSharedPreferencesProvider;
    // Persistent storage built from the context and the shared preferences feeds the stats
    // storage, which only the battery service takes.
    ajh persistentStorage = (ajh) (persistentStorageProvider = new ajh(provideContextProvider9,
        provideSharedPreferencesProvider1, 17));
    this.statsStorageProvider = new alt(persistentStorage, 1);
    // System health capture feeds the battery capture, which is built next from the version name,
    // the provided clock and the battery configurations.
    alt systemHealthCapture = (alt) (systemHealthCaptureProvider = new alt(provideContextProvider9, 0));
    Provider<String> provideVersionNameProvider = this.provideVersionNameProvider;
    Provider<Clock> provideClockProvider1 = this.provideClockProvider;
    Provider<BatteryConfigurations> provideBatteryConfigurationsProvider = this.provideBatteryConfigurationsProvider;
    this.batteryCaptureProvider = new anj(provideVersionNameProvider, (Provider) systemHealthCapture, provideClockProvider1,
        provideBatteryConfigurationsProvider, 1, (byte[]) null);
    // Sampling parameters are memoized from the context here, and in the same way for jank,
    // network, CPU profiling, storage, trace, timer, memory and startup. Each goes only to its own
    // service.
    Provider batterySamplingParameters = batterySamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider9, 3));
    Provider<amc> metricRecorderFactoryProvider1 = this.metricRecorderFactoryProvider;
    Provider<Context> provideContextProvider10 = this.provideContextProvider;
    Provider<akt> appLifecycleMonitorProvider = this.appLifecycleMonitorProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider2 = this.provideListeningScheduledExecutorServiceProvider;
    Provider<BatteryConfigurations> provideBatteryConfigurationsProvider1 = this.provideBatteryConfigurationsProvider;
    Provider statsStorageProvider = this.statsStorageProvider;
    Provider batteryCaptureProvider = this.batteryCaptureProvider;
    Provider<Executor> provideDeferrableExecutorProvider2 = this.provideDeferrableExecutorProvider;
    // Battery service, memoized over nine inputs, including the lifecycle monitor, the scheduled
    // executor, the stats storage, the capture and the deferrable executor.
    Provider batteryMetricService = batteryMetricServiceImplProvider = DoubleCheck.provider(new alg(metricRecorderFactoryProvider1,
        provideContextProvider10, appLifecycleMonitorProvider,
        provideListeningScheduledExecutorServiceProvider2, provideBatteryConfigurationsProvider1,
        statsStorageProvider, batteryCaptureProvider, batterySamplingParameters, provideDeferrableExecutorProvider2));
    Provider<Optional<Provider<BatteryConfigurations>>> optionalOfProviderOfBatteryConfigurationsProvider = this.optionalOfProviderOfBatteryConfigurationsProvider;
    // The battery contribution takes both the configuration optional and the service. The separate
    // metricServiceProvider in initialize2 is built from the same pair, and that one is what the
    // Tracker receives.
    batteryServiceProvider = new ajh(optionalOfProviderOfBatteryConfigurationsProvider, batteryMetricService, 4, (char[]) null);
    // Jank configurations are absent, yet the frame metric service is still built and wired into
    // the jank contribution below.
    Provider jankConfigurationsOptional = this.optionalOfProviderOfJankConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.provideJankConfigurationsProvider = new aje(jankConfigurationsOptional, 7);
    // Delegate provider; its target is set once the frame metric service is built below.
    this.frameMetricServiceImplProvider = new DelegateFactory<>();
    Provider<Context> provideContextProvider11 = this.provideContextProvider;
    this.enableAlwaysOnJankRecordingProvider = DoubleCheck.provider(new akf(provideContextProvider11, 6));
    Provider monitorAllActivitiesOptional = monitorAllActivitiesOptionalOfProviderOfBooleanProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<anr> frameMetricServiceImplProvider = this.frameMetricServiceImplProvider;
    Provider<Boolean> enableAlwaysOnJankRecordingProvider = this.enableAlwaysOnJankRecordingProvider;
    Provider<Executor> provideDeferrableExecutorProvider3 = this.provideDeferrableExecutorProvider;
    // The monitor receives the frame service placeholder, not the service. Calling get() on that
    // placeholder before setDelegate runs would throw IllegalStateException, so nothing may
    // resolve the monitor during construction.
    this.activityLevelJankMonitorProvider = DoubleCheck.provider(new anj(frameMetricServiceImplProvider,
        enableAlwaysOnJankRecordingProvider, monitorAllActivitiesOptional, provideDeferrableExecutorProvider3, 0));
    Provider<Clock> provideClockProvider2 = this.provideClockProvider;
    // Unscoped frame time histogram built from the provided clock, passed to the frame service.
    this.frameTimeHistogramProvider = new alt(provideClockProvider2, 7);
    Provider<Context> provideContextProvider12 = this.provideContextProvider;
    this.jankSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider12, 10));
    Provider lightweightExecutorLooperOptional = lightweightExecutorOptionalOfLooperProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    // Handler for frame metrics, memoized and built from the absent looper optional.
    this.handlerForFrameMetricsProvider = DoubleCheck.provider(new alt(lightweightExecutorLooperOptional, 8));
    Provider<Clock> provideClockProvider3 = this.provideClockProvider;
    Provider ticker = tickerProvider = SingleCheck.provider(new aje(provideClockProvider3, 20));
    // Memoized trigger built on the ticker; only the frame service takes it, together with the
    // memoized trigger configurations below.
    this.perfettoTriggerProvider = DoubleCheck.provider(new alt(ticker, 4));
    Provider<Context> provideContextProvider13 = this.provideContextProvider;
    this.jankPerfettoConfigurationsProvider = DoubleCheck.provider(new akf(provideContextProvider13, 9));
    Provider<Context> provideContextProvider14 = this.provideContextProvider;
    this.calibrateTripleBufferBeforeSProvider = DoubleCheck.provider(new akf(provideContextProvider14, 4));
    this.allowPhenotypeDuringInitializationOptionalOfBooleanProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Context> provideContextProvider15 = this.provideContextProvider;
    this.registerFrameMetricsListenerInOnCreateProvider = DoubleCheck.provider(new akf(provideContextProvider15, 14));
    Provider registerFrameMetricsListenerOptional = registerFrameMetricsListenerInOnCreateOptionalOfBooleanProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Optional<Boolean>> allowPhenotypeDuringInitializationOptionalOfBooleanProvider = this.allowPhenotypeDuringInitializationOptionalOfBooleanProvider;
    Provider<Boolean> registerFrameMetricsListenerInOnCreateProvider = this.registerFrameMetricsListenerInOnCreateProvider;
    // Unscoped combination of the allow-during-initialization optional, the memoized flag and the
    // absent override optional; the frame service takes it as its last input.
    amg registerFrameMetricsListenerInternal = (amg) (registerFrameMetricsListenerInOnCreateInternalProvider = new amg(allowPhenotypeDuringInitializationOptionalOfBooleanProvider,
        registerFrameMetricsListenerInOnCreateProvider, registerFrameMetricsListenerOptional, 4));
    Provider<anr> frameMetricServiceImplProvider1 = this.frameMetricServiceImplProvider;
    Provider<amc> metricRecorderFactoryProvider2 = this.metricRecorderFactoryProvider;
    Provider<Context> provideContextProvider16 = this.provideContextProvider;
    Provider<akt> appLifecycleMonitorProvider1 = this.appLifecycleMonitorProvider;
    Provider<anu> provideJankConfigurationsProvider = this.provideJankConfigurationsProvider;
    Provider activityLevelJankMonitorProvider = this.activityLevelJankMonitorProvider;
    Provider<ant> frameTimeHistogramProvider = this.frameTimeHistogramProvider;
    Provider<bqp> jankSamplingParametersProvider = this.jankSamplingParametersProvider;
    Provider<Executor> provideDeferrableExecutorProvider4 = this.provideDeferrableExecutorProvider;
    Provider<Handler> handlerForFrameMetricsProvider = this.handlerForFrameMetricsProvider;
    Provider<amj> perfettoTriggerProvider = this.perfettoTriggerProvider;
    Provider<any> jankPerfettoConfigurationsProvider = this.jankPerfettoConfigurationsProvider;
    Provider<Boolean> calibrateTripleBufferBeforeSProvider = this.calibrateTripleBufferBeforeSProvider;
    // Closes the frame cycle. The placeholder now forwards to a memoized service, so the monitor
    // and the jank contribution reach the same instance. DelegateFactory accepts setDelegate only
    // once; a second call throws IllegalStateException.
    DelegateFactory.setDelegate(frameMetricServiceImplProvider1,
        DoubleCheck.provider(new ans(metricRecorderFactoryProvider2, provideContextProvider16, appLifecycleMonitorProvider1,
            provideJankConfigurationsProvider, activityLevelJankMonitorProvider, frameTimeHistogramProvider,
            jankSamplingParametersProvider, provideDeferrableExecutorProvider4, handlerForFrameMetricsProvider,
            perfettoTriggerProvider, jankPerfettoConfigurationsProvider, calibrateTripleBufferBeforeSProvider, registerFrameMetricsListenerInternal)));
    Provider<Optional<Provider<anu>>> optionalOfProviderOfJankConfigurationsProvider = this.optionalOfProviderOfJankConfigurationsProvider;
    Provider<anr> frameMetricServiceImplProvider2 = this.frameMetricServiceImplProvider;
    jankServiceProvider = new ajh(optionalOfProviderOfJankConfigurationsProvider, frameMetricServiceImplProvider2,
        8, (float[]) null);
    // Crash configurations follow the same present pattern as battery: the module factory, then a
    // present optional of it, then the derived binding on the next line.
    Provider crashConfigurationsOptional = this.optionalOfProviderOfCrashConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider.of(providesCrashConfigurationsProvider = PrimesReleaseConfigurationModule_ProvidesCrashConfigurationsFactory.create(this.provideContextProvider));
    this.provideCrashConfigurationsProvider = new aje(crashConfigurationsOptional, 4);
    this.optionalOfProviderOfNativeCrashHandlerProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Random> randomProvider1 = this.randomProvider;
    // Unscoped probability sampler factory built from the random source, shared by the crash,
    // trace and timer services.
    this.probabilitySamplerFactoryProvider = new alt(randomProvider1, 12);
    this.enableUnifiedInitOptionalOfBooleanProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Context> provideContextProvider17 = this.provideContextProvider;
    // Recording timeouts, SingleCheck-memoized from the context, used only by the crash service.
    this.recordingTimeoutsProvider = SingleCheck.provider(new akf(provideContextProvider17, 13));
    Provider<amc> metricRecorderFactoryProvider3 = this.metricRecorderFactoryProvider;
    Provider<Context> provideContextProvider18 = this.provideContextProvider;
    Provider<Executor> provideDeferrableExecutorProvider5 = this.provideDeferrableExecutorProvider;
    Provider<CrashConfigurations> provideCrashConfigurationsProvider = this.provideCrashConfigurationsProvider;
    Provider optionalOfProviderOfNativeCrashHandlerProvider = this.optionalOfProviderOfNativeCrashHandlerProvider;
    Provider<akt> appLifecycleMonitorProvider2 = this.appLifecycleMonitorProvider;
    Provider<akt> probabilitySamplerFactoryProvider = this.probabilitySamplerFactoryProvider;
    Factory crashEmptySetFactory = SetFactory.empty();
    Provider<Optional<Boolean>> enableUnifiedInitOptionalOfBooleanProvider = this.enableUnifiedInitOptionalOfBooleanProvider;
    Provider<amv> recordingTimeoutsProvider = this.recordingTimeoutsProvider;
    // The crash service takes the Optional-derived crash configurations, the absent native crash
    // handler, and an empty set from SetFactory.empty().
    Provider crashMetricService = crashMetricServiceImplProvider = DoubleCheck.provider(new amu(metricRecorderFactoryProvider3,
        provideContextProvider18, provideDeferrableExecutorProvider5, provideCrashConfigurationsProvider,
        optionalOfProviderOfNativeCrashHandlerProvider, appLifecycleMonitorProvider2,
        probabilitySamplerFactoryProvider, crashEmptySetFactory, enableUnifiedInitOptionalOfBooleanProvider,
        recordingTimeoutsProvider));
    Provider<Optional<Provider<CrashConfigurations>>> optionalOfProviderOfCrashConfigurationsProvider = this.optionalOfProviderOfCrashConfigurationsProvider;
    // Crash contribution built from the crash configuration optional and the service. The API impl
    // also receives the crash service binding directly, so it and the set hold the same memoized
    // service.
    crashServiceProvider = new ajh(optionalOfProviderOfCrashConfigurationsProvider, crashMetricService, 7, (boolean[]) null);
    // Network configurations are present. The derived binding feeds both the network metric
    // collector on the next lines and the network service.
    Provider networkConfigurationsOptional = this.optionalOfProviderOfNetworkConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider.of(providesNetworkConfigurationsProvider = PrimesReleaseConfigurationModule_ProvidesNetworkConfigurationsFactory.create(this.provideContextProvider));
    aje networkConfigurations = (aje) (this.provideNetworkConfigurationsProvider = new aje(networkConfigurationsOptional, 8));
    this.networkMetricCollectorProvider = new alt(networkConfigurations, 9);
    Provider<Context> provideContextProvider19 = this.provideContextProvider;
    Provider networkSamplingParameters = networkSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider19, 12));
    Provider<amc> metricRecorderFactoryProvider4 = this.metricRecorderFactoryProvider;
    Provider<Context> provideContextProvider20 = this.provideContextProvider;
    Provider<akt> appLifecycleMonitorProvider3 = this.appLifecycleMonitorProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider3 = this.provideListeningScheduledExecutorServiceProvider;
    Provider<NetworkConfigurations> provideNetworkConfigurationsProvider = this.provideNetworkConfigurationsProvider;
    Provider networkMetricCollectorProvider = this.networkMetricCollectorProvider;
    Provider<Executor> provideDeferrableExecutorProvider6 = this.provideDeferrableExecutorProvider;
    // Network service, memoized over the recorder factory, context, lifecycle monitor, scheduled
    // executor, configurations, collector, sampling and deferrable executor.
    Provider networkMetricService = networkMetricServiceImplProvider = DoubleCheck.provider(new aow(metricRecorderFactoryProvider4,
        provideContextProvider20, appLifecycleMonitorProvider3,
        provideListeningScheduledExecutorServiceProvider3, provideNetworkConfigurationsProvider,
        networkMetricCollectorProvider, networkSamplingParameters, provideDeferrableExecutorProvider6, 0));
    Provider<Optional<Provider<NetworkConfigurations>>> optionalOfProviderOfNetworkConfigurationsProvider = this.optionalOfProviderOfNetworkConfigurationsProvider;
    networkMetricServiceProvider = new ajh(optionalOfProviderOfNetworkConfigurationsProvider, networkMetricService, 12,
        (short[][]) null);
    // CPU profiling configurations are absent; the scheduler, the service and the contribution
    // below are still wired from them.
    Provider cpuProfilingConfigurationsOptional = this.optionalOfProviderOfCpuProfilingConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.provideCpuProfilingConfigurationsProvider = new aje(cpuProfilingConfigurationsOptional, 3);
    Provider<Context> provideContextProvider21 = this.provideContextProvider;
    this.cpuProfilingSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider21, 5));
    Provider<Clock> provideClockProvider4 = this.provideClockProvider;
    Provider<amk> provideCpuProfilingConfigurationsProvider = this.provideCpuProfilingConfigurationsProvider;
    Provider<Context> provideContextProvider22 = this.provideContextProvider;
    // Unscoped scheduler built from the provided clock, the CPU profiling configurations and the
    // context, and passed only to the CPU profiling service.
    amg cpuProfilingServiceScheduler = (amg) (cpuProfilingServiceSchedulerProvider = new amg(provideClockProvider4,
        provideCpuProfilingConfigurationsProvider, provideContextProvider22, 3, (char[]) null));
    Provider<amc> metricRecorderFactoryProvider5 = this.metricRecorderFactoryProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider4 = this.provideListeningScheduledExecutorServiceProvider;
    Provider<bqp> cpuProfilingSamplingParametersProvider = this.cpuProfilingSamplingParametersProvider;
    // The service reuses the clock, configuration and context locals taken for the scheduler, so
    // both read the same bindings.
    Provider cpuProfilingService = cpuProfilingServiceProvider = DoubleCheck.provider(new amd(metricRecorderFactoryProvider5,
        provideContextProvider22, provideListeningScheduledExecutorServiceProvider4,
        provideCpuProfilingConfigurationsProvider, cpuProfilingSamplingParametersProvider,
        provideClockProvider4, (Provider) cpuProfilingServiceScheduler, 2, (char[]) null));
    Provider<Optional<Provider<amk>>> optionalOfProviderOfCpuProfilingConfigurationsProvider = this.optionalOfProviderOfCpuProfilingConfigurationsProvider;
    cpuProfilingServiceProvider2 = new ajh(optionalOfProviderOfCpuProfilingConfigurationsProvider, cpuProfilingService, 6,
        (int[]) null);
    // Storage uses the package configuration factory as its present optional. The field is read at
    // the start of initialize2, which is why initialize must run first.
    optionalOfProviderOfStorageConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider.of(providesPackageConfigurationsProvider = PrimesReleaseConfigurationModule_ProvidesPackageConfigurationsFactory.create(this.provideContextProvider));
  }

  /**
   * Continues the metric stack with the storage, trace, timer, memory and startup services,
   * collects them into the metric service set, and builds the API and process initialization
   * chain. It then builds the storage, profile, permission, exercise and dispatcher bindings and
   * the first part of the tracker stack.
   */
  private void initialize2(ApplicationContextModule applicationContextModuleParam) {
    Provider<Optional<Provider<PackageConfigurations>>> optionalOfProviderOfStorageConfigurationsProvider = this.optionalOfProviderOfStorageConfigurationsProvider;
    // Derived storage configurations; read only by the storage service.
    this.provideStorageConfigurationsProvider = new aje(optionalOfProviderOfStorageConfigurationsProvider, 9);
    Provider<Context> provideContextProvider = this.provideContextProvider;
    Provider<Clock> provideClockProvider = this.provideClockProvider;
    Provider<SharedPreferences> provideSharedPreferencesProvider = this.provideSharedPreferencesProvider;
    // Unscoped rate limiting built from the context, the provided clock and the shared
    // preferences, passed to the storage service.
    this.persistentRateLimitingProvider = new amg(provideContextProvider, provideClockProvider,
        provideSharedPreferencesProvider, 9);
    Provider storageSamplingParameters = storageSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider, 16));
    Provider<amc> metricRecorderFactoryProvider = this.metricRecorderFactoryProvider;
    Provider<Context> provideContextProvider1 = this.provideContextProvider;
    Provider<akt> appLifecycleMonitorProvider = this.appLifecycleMonitorProvider;
    Provider<Executor> provideDeferrableExecutorProvider = this.provideDeferrableExecutorProvider;
    Provider<PackageConfigurations> provideStorageConfigurationsProvider = this.provideStorageConfigurationsProvider;
    Provider<apw> persistentRateLimitingProvider = this.persistentRateLimitingProvider;
    // Storage service, memoized over the recorder factory, context, lifecycle monitor, deferrable
    // executor, configurations, rate limiting and sampling.
    Provider storageMetricService = this.storageMetricServiceImplProvider = DoubleCheck.provider(new amd(metricRecorderFactoryProvider,
        provideContextProvider1, appLifecycleMonitorProvider, provideDeferrableExecutorProvider,
        provideStorageConfigurationsProvider, persistentRateLimitingProvider, storageSamplingParameters, 3, (short[]) null));
    Provider<Optional<Provider<PackageConfigurations>>> optionalOfProviderOfStorageConfigurationsProvider1 = this.optionalOfProviderOfStorageConfigurationsProvider;
    storageMetricServiceProvider = new ajh(optionalOfProviderOfStorageConfigurationsProvider1, storageMetricService, 14,
        (boolean[][]) null);
    // Timer configurations are present, while both trace optionals on the next lines are absent;
    // both trace-related bindings are still built from them below.
    this.optionalOfProviderOfTimerConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider.of(providesTimerConfigurationsProvider = PrimesReleaseConfigurationModule_ProvidesTimerConfigurationsFactory.create(this.provideContextProvider));
    this.optionalOfProviderOfTraceConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider tikTokTraceConfigurationsOptional = this.optionalOfProviderOfTikTokTraceConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    this.provideTikTokTraceConfigurationsProvider = new aje(tikTokTraceConfigurationsOptional, 11);
    Provider<Optional<Provider<apr>>> optionalOfProviderOfTraceConfigurationsProvider = this.optionalOfProviderOfTraceConfigurationsProvider;
    this.provideTraceConfigurationsProvider = new aje(optionalOfProviderOfTraceConfigurationsProvider, 13);
    Provider<Context> provideContextProvider2 = this.provideContextProvider;
    Provider traceSamplingParameters = traceSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider2, 18));
    Provider<amc> metricRecorderFactoryProvider1 = this.metricRecorderFactoryProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider = this.provideListeningScheduledExecutorServiceProvider;
    Provider<apo> provideTikTokTraceConfigurationsProvider = this.provideTikTokTraceConfigurationsProvider;
    Provider<apr> provideTraceConfigurationsProvider = this.provideTraceConfigurationsProvider;
    Provider<akt> probabilitySamplerFactoryProvider = this.probabilitySamplerFactoryProvider;
    // Trace service impl, memoized over the recorder factory, the scheduled executor, both trace
    // configurations, sampling and the probability sampler factory.
    Provider traceMetricService = this.traceMetricServiceImplProvider = DoubleCheck.provider(new aqy(metricRecorderFactoryProvider1,
        provideListeningScheduledExecutorServiceProvider, provideTikTokTraceConfigurationsProvider,
        provideTraceConfigurationsProvider, traceSamplingParameters, probabilitySamplerFactoryProvider, 1, null));
    Provider<Optional<Provider<apr>>> optionalOfProviderOfTraceConfigurationsProvider1 = this.optionalOfProviderOfTraceConfigurationsProvider;
    Provider<Optional<Provider<apo>>> optionalOfProviderOfTikTokTraceConfigurationsProvider = this.optionalOfProviderOfTikTokTraceConfigurationsProvider;
    // Unscoped support binding built from both trace optionals and the trace service; the tracing
    // timer service and the timer contribution take it.
    this.timerMetricServiceSupportProvider = new amg(optionalOfProviderOfTraceConfigurationsProvider1,
        optionalOfProviderOfTikTokTraceConfigurationsProvider, traceMetricService, 7, (boolean[]) null);
    Provider<Optional<Provider<TimerConfigurations>>> optionalOfProviderOfTimerConfigurationsProvider = this.optionalOfProviderOfTimerConfigurationsProvider;
    this.provideTimerConfigurationsProvider = new aje(optionalOfProviderOfTimerConfigurationsProvider, 12);
    Provider<Context> provideContextProvider3 = this.provideContextProvider;
    Provider timerSamplingParameters = timerSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider3, 17));
    Provider<amc> metricRecorderFactoryProvider2 = this.metricRecorderFactoryProvider;
    Provider<Executor> provideDeferrableExecutorProvider1 = this.provideDeferrableExecutorProvider;
    Provider<TimerConfigurations> provideTimerConfigurationsProvider = this.provideTimerConfigurationsProvider;
    Provider<akt> probabilitySamplerFactoryProvider1 = this.probabilitySamplerFactoryProvider;
    // Plain timer service, memoized. It is wrapped by the tracing variant on the next lines and
    // also passed beside that variant to the timer contribution.
    Provider timerMetricService = this.timerMetricServiceImplProvider = DoubleCheck.provider(new api(metricRecorderFactoryProvider2,
        provideDeferrableExecutorProvider1, provideTimerConfigurationsProvider, timerSamplingParameters,
        probabilitySamplerFactoryProvider1, 2, (byte[]) null));
    Provider<Optional<Provider<app>>> timerMetricServiceSupportProvider = this.timerMetricServiceSupportProvider;
    Provider timerMetricServiceWithTracing = this.timerMetricServiceWithTracingImplProvider = DoubleCheck.provider(new ajh(timerMetricService,
        timerMetricServiceSupportProvider, 15));
    Provider<Optional<Provider<TimerConfigurations>>> optionalOfProviderOfTimerConfigurationsProvider1 = this.optionalOfProviderOfTimerConfigurationsProvider;
    Provider<Optional<Provider<apr>>> optionalOfProviderOfTraceConfigurationsProvider2 = this.optionalOfProviderOfTraceConfigurationsProvider;
    Provider<Optional<Provider<app>>> timerMetricServiceSupportProvider1 = this.timerMetricServiceSupportProvider;
    Provider timerMetricServiceImplProvider = this.timerMetricServiceImplProvider;
    // The timer contribution receives three optionals and both timer services, so the Set<ame> it
    // adds is built from all five inputs, not from a single service.
    timerServiceProvider = new api(optionalOfProviderOfTimerConfigurationsProvider1,
        optionalOfProviderOfTraceConfigurationsProvider2, timerMetricServiceSupportProvider1,
        timerMetricServiceImplProvider, timerMetricServiceWithTracing, 0);
    Provider<Optional<Provider<apo>>> optionalOfProviderOfTikTokTraceConfigurationsProvider1 = this.optionalOfProviderOfTikTokTraceConfigurationsProvider;
    Provider traceMetricServiceImplProvider = this.traceMetricServiceImplProvider;
    // Trace contribution built from the two trace optionals and the trace service impl.
    traceServiceProvider = new amg(optionalOfProviderOfTraceConfigurationsProvider2,
        optionalOfProviderOfTikTokTraceConfigurationsProvider1, traceMetricServiceImplProvider, 8,
        (float[]) null);
    Provider<akt> appLifecycleMonitorProvider1 = this.appLifecycleMonitorProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider1 = this.provideListeningScheduledExecutorServiceProvider;
    // Memory monitor, built once from the lifecycle monitor and the scheduled executor and passed
    // to the memory service.
    this.memoryMetricMonitorProvider = DoubleCheck.provider(new ajh(appLifecycleMonitorProvider1,
        provideListeningScheduledExecutorServiceProvider1, 10));
    // The module factory lands in provideMemoryConfigurationsProvider and the derived binding in
    // provideMemoryConfigurationsProvider2. The capture and the service read only the second.
    Provider memoryConfigurationsOptional = optionalOfProviderOfMemoryConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider.of(provideMemoryConfigurationsProvider = PrimesReleaseConfigurationModule_ProvideMemoryConfigurationsFactory.create(this.provideContextProvider));
    akf memoryConfigurations = (akf) (this.provideMemoryConfigurationsProvider2 = new akf(memoryConfigurationsOptional, 1));
    Provider<Context> provideContextProvider4 = this.provideContextProvider;
    // Unscoped memory capture built from the derived memory configurations and the context.
    this.memoryUsageCaptureProvider = new ajh((Provider) memoryConfigurations, provideContextProvider4, 11, (char[][]) null);
    Provider memorySamplingParameters = memorySamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider4, 11));
    Provider<amc> metricRecorderFactoryProvider3 = this.metricRecorderFactoryProvider;
    Provider<Clock> provideClockProvider1 = this.provideClockProvider;
    Provider<Context> provideContextProvider5 = this.provideContextProvider;
    Provider memoryMetricMonitorProvider = this.memoryMetricMonitorProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider2 = this.provideListeningScheduledExecutorServiceProvider;
    Provider<MemoryConfigurations> provideMemoryConfigurationsProvider2 = this.provideMemoryConfigurationsProvider2;
    Provider memoryUsageCaptureProvider = this.memoryUsageCaptureProvider;
    Provider<ajt> shutdownProvider = this.shutdownProvider;
    Provider<Executor> provideDeferrableExecutorProvider2 = this.provideDeferrableExecutorProvider;
    Provider<Optional<Boolean>> enableUnifiedInitOptionalOfBooleanProvider = this.enableUnifiedInitOptionalOfBooleanProvider;
    // Memory service, memoized over eleven inputs. It is added to the metric service set as a
    // single service and is also passed straight to the API impl.
    this.memoryMetricServiceImplProvider = DoubleCheck.provider(new aom(metricRecorderFactoryProvider3, provideClockProvider1,
        provideContextProvider5, memoryMetricMonitorProvider, provideListeningScheduledExecutorServiceProvider2,
        provideMemoryConfigurationsProvider2, memoryUsageCaptureProvider, shutdownProvider, memorySamplingParameters,
        provideDeferrableExecutorProvider2, enableUnifiedInitOptionalOfBooleanProvider));
    Provider startupConfigurationsOptional = optionalOfStartupConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    // Startup configurations are absent and derived into an unscoped binding.
    this.provideStartupConfigurationsProvider = new alt(startupConfigurationsOptional, 10);
    Provider<Context> provideContextProvider6 = this.provideContextProvider;
    Provider startupSamplingParameters = startupSamplingParametersProvider = DoubleCheck.provider(new akf(provideContextProvider6, 15));
    Provider<amc> metricRecorderFactoryProvider4 = this.metricRecorderFactoryProvider;
    Provider<ListeningScheduledExecutorService> provideListeningScheduledExecutorServiceProvider3 = this.provideListeningScheduledExecutorServiceProvider;
    Provider<Executor> provideDeferrableExecutorProvider3 = this.provideDeferrableExecutorProvider;
    Provider<aox> provideStartupConfigurationsProvider = this.provideStartupConfigurationsProvider;
    startupMetricRecordingServiceProvider = DoubleCheck.provider(new api(metricRecorderFactoryProvider4,
        provideListeningScheduledExecutorServiceProvider3, provideDeferrableExecutorProvider3,
        provideStartupConfigurationsProvider, startupSamplingParameters, 1));
    Provider<Context> provideContextProvider7 = this.provideContextProvider;
    enableStartupBaselineDiscardingProvider = DoubleCheck.provider(new akf(provideContextProvider7, 7));
    Provider<Context> provideContextProvider8 = this.provideContextProvider;
    firstDrawTypeProvider = DoubleCheck.provider(new akf(provideContextProvider8, 8));
    Provider<akt> appLifecycleMonitorProvider2 = this.appLifecycleMonitorProvider;
    // Unscoped startup service built from the lifecycle monitor; it joins the set as a single
    // service, not a collection.
    startupMetricServiceImplProvider = new alt(appLifecycleMonitorProvider2, 11);
    Factory emptySetFactory = SetFactory.empty();
    // The sizes 2 and 9 match the calls below. The nine fields passed to addCollectionProvider are the ones
    // declared as Provider<Set<ame>>. The two passed to addProvider, the memory service and the startup
    // service, are single services. Keep the counts in step when a service is added or removed.
    SetFactory.Builder individualServices = SetFactory.builder(2, 9);
    individualServices.addCollectionProvider(applicationExitMetricServiceProvider);
    individualServices.addCollectionProvider(batteryServiceProvider);
    individualServices.addCollectionProvider(jankServiceProvider);
    individualServices.addCollectionProvider(crashServiceProvider);
    individualServices.addCollectionProvider(networkMetricServiceProvider);
    individualServices.addCollectionProvider(cpuProfilingServiceProvider2);
    individualServices.addCollectionProvider(storageMetricServiceProvider);
    individualServices.addCollectionProvider(timerServiceProvider);
    individualServices.addCollectionProvider(traceServiceProvider);
    individualServices.addProvider(this.memoryMetricServiceImplProvider);
    individualServices.addProvider(startupMetricServiceImplProvider);
    // SetFactory.get() builds the union on each call, asking every collection provider for its set
    // and every single provider for its element. Services from memoized bindings are the same
    // objects on every call. For example, if each of the nine contributions yields one service,
    // one get() holds eleven.
    this.setOfMetricServiceProvider = individualServices.build();
    Provider<Optional<Provider<BatteryConfigurations>>> optionalOfProviderOfBatteryConfigurationsProvider = this.optionalOfProviderOfBatteryConfigurationsProvider;
    Provider batteryMetricServiceImplProvider = this.batteryMetricServiceImplProvider;
    // Battery service binding for the Tracker, built from the same configuration optional and
    // service impl as the battery contribution.
    metricServiceProvider = new ajh(optionalOfProviderOfBatteryConfigurationsProvider,
        batteryMetricServiceImplProvider, 5, (short[]) null);
    Provider<Optional<Provider<anu>>> optionalOfProviderOfJankConfigurationsProvider = this.optionalOfProviderOfJankConfigurationsProvider;
    Provider<anr> frameMetricServiceImplProvider = this.frameMetricServiceImplProvider;
    metricServiceProvider2 = new ajh(optionalOfProviderOfJankConfigurationsProvider, frameMetricServiceImplProvider,
        9, (byte[][]) null);
    Provider debugMemoryConfigurationsOptional = optionalOfProviderOfDebugMemoryConfigurationsProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    provideDebugMemoryConfigurationsProvider = new aje(debugMemoryConfigurationsOptional, 5);
    Provider<Executor> provideDeferrableExecutorProvider4 = this.provideDeferrableExecutorProvider;
    Provider memoryMetricServiceImplProvider = this.memoryMetricServiceImplProvider;
    Provider<Clock> provideClockProvider2 = this.provideClockProvider;
    debugMemoryMetricServiceImplProvider = DoubleCheck.provider(new amg(provideDeferrableExecutorProvider4,
        memoryMetricServiceImplProvider, provideClockProvider2, 5, (short[]) null));
    Provider<Optional<Provider<PackageConfigurations>>> optionalOfProviderOfStorageConfigurationsProvider2 = this.optionalOfProviderOfStorageConfigurationsProvider;
    Provider storageMetricServiceImplProvider = this.storageMetricServiceImplProvider;
    metricServiceProvider3 = new ajh(optionalOfProviderOfStorageConfigurationsProvider2,
        storageMetricServiceImplProvider, 13, (int[][]) null);
    Provider<Optional<Provider<TimerConfigurations>>> optionalOfProviderOfTimerConfigurationsProvider2 = this.optionalOfProviderOfTimerConfigurationsProvider;
    Provider<Optional<Provider<app>>> timerMetricServiceSupportProvider2 = this.timerMetricServiceSupportProvider;
    Provider timerMetricServiceWithTracingImplProvider = this.timerMetricServiceWithTracingImplProvider;
    Provider timerMetricServiceImplProvider1 = this.timerMetricServiceImplProvider;
    Provider<Optional<Provider<TimerConfigurations>>> timerConfigurationsOptional;
    Provider<Optional<Provider<app>>> timerServiceSupport;
    Provider timerServiceWithTracing;
    Provider timerService;
    metricServiceProvider4 = new anj(timerConfigurationsOptional = optionalOfProviderOfTimerConfigurationsProvider2,
        timerServiceSupport = timerMetricServiceSupportProvider2, timerServiceWithTracing = timerMetricServiceWithTracingImplProvider,
        timerService = timerMetricServiceImplProvider1, 2);
    Provider<Optional<Provider<apr>>> optionalOfProviderOfTraceConfigurationsProvider3 = this.optionalOfProviderOfTraceConfigurationsProvider;
    Provider<Optional<Provider<apo>>> optionalOfProviderOfTikTokTraceConfigurationsProvider2 = this.optionalOfProviderOfTikTokTraceConfigurationsProvider;
    Provider traceMetricServiceImplProvider1 = this.traceMetricServiceImplProvider;
    metricServiceProvider5 = new amg(optionalOfProviderOfTraceConfigurationsProvider3,
        optionalOfProviderOfTikTokTraceConfigurationsProvider2, traceMetricServiceImplProvider1, 6,
        (int[]) null);
    provideCustomDurationMetricServiceProvider = new anj(timerConfigurationsOptional, timerServiceSupport, timerServiceWithTracing, timerService, 3);
    Provider<Context> provideContextProvider9 = this.provideContextProvider;
    Provider<ajt> shutdownProvider1 = this.shutdownProvider;
    Provider<Set<ame>> setOfMetricServiceProvider = this.setOfMetricServiceProvider;
    Provider crashMetricServiceImplProvider = this.crashMetricServiceImplProvider;
    Provider memoryMetricServiceImplProvider1 = this.memoryMetricServiceImplProvider;
    Provider<Optional<Boolean>> enableUnifiedInitOptionalOfBooleanProvider1 = this.enableUnifiedInitOptionalOfBooleanProvider;
    Provider<ahd> crashOnBadPrimesConfigurationProvider = this.crashOnBadPrimesConfigurationProvider;
    // Unscoped API impl built from the context, shutdown, the full metric service set, the crash
    // and memory services, the unified-init optional and the configuration flag.
    amd primesApiImpl = (amd) (primesApiImplProvider = new amd(provideContextProvider9, shutdownProvider1,
        setOfMetricServiceProvider, crashMetricServiceImplProvider, memoryMetricServiceImplProvider1,
        enableUnifiedInitOptionalOfBooleanProvider1, crashOnBadPrimesConfigurationProvider, 1, (byte[]) null));
    aje primesApi = (aje) (providePrimesApiProvider = new aje(primesApiImpl, 17));
    aje primes = (aje) (providePrimesProvider = new aje(primesApi, 18));
    // Only the end of the impl, API, Primes chain is wrapped in DoubleCheck.provider. This is the binding
    // injected into the application.
    provideInitializedPrimesProvider = DoubleCheck.provider(new aje(primes, 16));
    this.disableUiCheckOptionalOfClassOfVoidProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Context> provideContextProvider10 = this.provideContextProvider;
    Provider emptyMap = MapFactory.emptyMapProvider();
    // Main process binding built from the context and an empty map.
    this.mainProcessProvider = new ajh(provideContextProvider10, emptyMap, 18);
    this.activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<Context> provideContextProvider11 = this.provideContextProvider;
    Factory callbacksEmptySetFactory = SetFactory.empty();
    Provider<Optional<Function<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>> activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider = this.activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider;
    // Activity lifecycle callbacks listener. The one empty set is passed for both set inputs, and
    // the lifecycle wrapper optional is absent.
    provideActivityLifecycleCallbacksProvider = new anj(provideContextProvider11, (Provider) callbacksEmptySetFactory, (Provider) callbacksEmptySetFactory,
        activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider,
        5, (short[]) null);
    // MapProviderFactory yields a Map whose values are Providers, so the listener in it is not
    // built until a consumer calls get() on its entry. This per-process map has exactly one entry.
    MapProviderFactory.Builder startupListeners = MapProviderFactory.builder(1);
    startupListeners.put("ActivityLifecycleCallbacks", provideActivityLifecycleCallbacksProvider);
    this.mapOfStringAndProviderOfApplicationStartupListenerProvider = startupListeners.build();
    Provider<Set<ame>> setOfMetricServiceProvider1 = this.setOfMetricServiceProvider;
    Provider<Optional<Boolean>> enableUnifiedInitOptionalOfBooleanProvider2 = this.enableUnifiedInitOptionalOfBooleanProvider;
    Provider<Context> provideContextProvider12 = this.provideContextProvider;
    // Startup listener built over the whole metric service set, the unified-init optional and the
    // context; it is the only entry of the all-processes map.
    startupListenerProvider = new amg(setOfMetricServiceProvider1, enableUnifiedInitOptionalOfBooleanProvider2,
        provideContextProvider12, 2, (byte[]) null);
    MapProviderFactory.Builder allProcessesStartupListeners = MapProviderFactory.builder(1);
    allProcessesStartupListeners.put("PrimesMetricServices", startupListenerProvider);
    MapProviderFactory allProcessesStartupListenerMap = (MapProviderFactory) (allProcessesMapOfStringAndProviderOfApplicationStartupListenerProvider = allProcessesStartupListeners.build());
    Provider<bhn> mainProcessProvider = this.mainProcessProvider;
    Provider<Map<String, Provider<aud>>> mapOfStringAndProviderOfApplicationStartupListenerProvider = this.mapOfStringAndProviderOfApplicationStartupListenerProvider;
    // Unscoped initializer combining the main process binding with the per-process and
    // all-processes listener maps.
    provideStartupListenerInitializerProvider = new amg(mainProcessProvider,
        mapOfStringAndProviderOfApplicationStartupListenerProvider, allProcessesStartupListenerMap, 12);
    Factory handlerEmptySetFactory = SetFactory.empty();
    Provider<Clock> clockProvider = this.clockProvider;
    // Uncaught exception handler initializer built from an empty handler set and clockProvider,
    // the direct clock rather than the one the metric graph reads.
    uncaughtExceptionHandlerProcessInitializerProvider = new ajh((Provider) handlerEmptySetFactory, clockProvider, 20, (byte[][][]) null);
    // MapFactory, unlike MapProviderFactory, calls get() on each value when the map is read, so
    // both initializers are built together. The keys are the two atu constants, one entry each.
    MapFactory.Builder processInitializers = MapFactory.builder(2);
    processInitializers.put(atu.STARTUP_LISTENERS, provideStartupListenerInitializerProvider);
    processInitializers.put(atu.UNCAUGHT_EXCEPTION_HANDLER, uncaughtExceptionHandlerProcessInitializerProvider);
    MapFactory processInitializerMap = (MapFactory) (mapOfOrderAndProcessInitializerProvider = processInitializers.build());
    Provider<Optional<Class<Void>>> disableUiCheckOptionalOfClassOfVoidProvider = this.disableUiCheckOptionalOfClassOfVoidProvider;
    // Memoized runner. The map above is read when the runner is first built, which happens when
    // injectHealthServicesApplication2 calls get() unless something asked earlier.
    processInitializerRunnerProvider = DoubleCheck.provider(new ajh(disableUiCheckOptionalOfClassOfVoidProvider, processInitializerMap, 19));
    // From here the graph serves the app itself. The storage executor is memoized, built on the
    // shared decorator, and backs the data store factory, data logger, client factory, bugreport
    // consent store and storageExecutor().
    this.provideStorageExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideStorageExecutorFactory.create(executorDecoratorProvider));
    this.provideSynchronousFileStorageProvider = DoubleCheck.provider(DataStoreModule_ProvideSynchronousFileStorageFactory.create(this.provideContextProvider));
    // The single-process variant is the only member of the variant set built next, which the data
    // store factory receives.
    provideSingleProcProtoDataStoreProvider = DoubleCheck.provider(awi.a);
    SetFactory.Builder dataStoreVariants = SetFactory.builder(1, 0);
    dataStoreVariants.addProvider(provideSingleProcProtoDataStoreProvider);
    this.protoDataStoreVariantsSetOfXDataStoreVariantFactoryProvider = dataStoreVariants.build();
    this.optionalOfLoggerProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider saltPersisterOptional = optionalOfSaltPersisterProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentGuavaOptionalProvider();
    Provider<ListeningExecutorService> provideStorageExecutorProvider = this.provideStorageExecutorProvider;
    Provider<SynchronousFileStorage> provideSynchronousFileStorageProvider = this.provideSynchronousFileStorageProvider;
    Provider<Set<awh>> protoDataStoreVariantsSetOfXDataStoreVariantFactoryProvider = this.protoDataStoreVariantsSetOfXDataStoreVariantFactoryProvider;
    Provider<Optional<awl>> optionalOfLoggerProvider = this.optionalOfLoggerProvider;
    // Shared DataStoreFactory, built once from the storage executor, the file storage, the variant
    // set and the absent logger and salt optionals.
    Provider protoDataStore = provideProtoDataStoreProvider = DoubleCheck.provider(new api(provideStorageExecutorProvider,
        provideSynchronousFileStorageProvider, protoDataStoreVariantsSetOfXDataStoreVariantFactoryProvider,
        optionalOfLoggerProvider, saltPersisterOptional, 3, (char[]) null));
    // The daily steps store is built from the context and that factory; dailyMetricsDataStore
    // wraps it with the periodic executor and clockProvider on the next lines.
    provideDailyStepsDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideDailyStepsDataStoreFactory.create(this.provideContextProvider,
        protoDataStore));
    // The periodic executor is memoized and also used by the exercise manager, total calories, the
    // listener manager, the synthetic user and providers, and onTimeChange.
    Provider periodicExecutor = providePeriodicExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvidePeriodicExecutorFactory.create(executorDecoratorProvider));
    dailyMetricsDataStoreProvider = DoubleCheck.provider(DailyMetricsDataStore_Factory.create(provideDailyStepsDataStoreProvider,
        periodicExecutor, this.clockProvider));
    Provider<Context> provideContextProvider13 = this.provideContextProvider;
    // DevOptions is built once from the context and the tracker shared preferences, whose factory
    // is stored inline in its own field.
    devOptionsProvider = DoubleCheck.provider(DevOptions_Factory.create(provideContextProvider13,
        provideTrackerSharedPreferencesProvider = DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(provideContextProvider13)));
    // Single-threaded scheduled executor, later used by the boot receiver and the simple tracker
    // profile manager.
    provideSingleThreadedScheduledExecutorServiceProvider = DoubleCheck.provider(ExecutorsModule_ProvideSingleThreadedScheduledExecutorServiceFactory.create(executorDecoratorProvider));
    provideProfileInfoProtoStoreProvider = DoubleCheck.provider(ProfileModule_ProvideProfileInfoProtoStoreFactory.create(this.provideContextProvider,
        provideProtoDataStoreProvider));
    // The boot mode keeper is built before the profile because the profile factory takes it
    // together with the profile info store.
    Provider bootModeKeeper = bootModeKeeperProvider = DoubleCheck.provider(BootModeKeeper_Factory.create(this.provideContextProvider));
    profileProvider = DoubleCheck.provider(Profile_Factory.create(provideProfileInfoProtoStoreProvider, bootModeKeeper));
    // Permission checker, memoized with no inputs and assigned inline, wrapped by the permission
    // policy.
    permissionPolicyProvider = DoubleCheck.provider(PermissionPolicy_Factory.create(permissionCheckerImplProvider = DoubleCheck.provider(PermissionCheckerImpl_Factory.create())));
    hsEventRecorderProvider = DoubleCheck.provider(HsEventRecorder_Factory.create(this.clockProvider));
    // Unscoped data logger built from the context, clockProvider, DevOptions and the storage
    // executor; the exercise manager is its only consumer.
    provideDataLoggerProvider = DataLoggerModule_ProvideDataLoggerFactory.create(this.provideContextProvider,
        this.clockProvider, devOptionsProvider, this.provideStorageExecutorProvider);
    availabilityManagerProvider = DoubleCheck.provider(AvailabilityManager_Factory.create());
    Provider lightweightExecutor = provideLightweightExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideLightweightExecutorFactory.create(executorDecoratorProvider));
    // Exercise manager, memoized from the clock, permission policy, context, event recorder, data
    // logger, availability manager, and the lightweight and periodic executors. It is also a
    // dispatcher subscriber and feeds the exercise director.
    exerciseManagerProvider = DoubleCheck.provider(ExerciseManager_Factory.create(this.clockProvider, permissionPolicyProvider,
        this.provideContextProvider, hsEventRecorderProvider, provideDataLoggerProvider,
        availabilityManagerProvider, lightweightExecutor, providePeriodicExecutorProvider));
    settableDataListenerProvider = DoubleCheck.provider(SettableDataListener_Factory.create());
    // Delegate provider; the tracker is bound at the end of initialize3.
    DelegateFactory delegatedTracker = (DelegateFactory) (trackerProvider = new DelegateFactory<>());
    // The measure dispatcher takes the tracker placeholder. The Tracker needs the tracker profile
    // manager, which needs the dispatcher built from a subscriber set containing this dispatcher,
    // so the tracker cannot exist yet.
    measureDispatcherProvider = DoubleCheck.provider(MeasureDispatcher_Factory.create(this.provideContextProvider, delegatedTracker,
        permissionPolicyProvider, hsEventRecorderProvider, availabilityManagerProvider));
    // Three single listeners and no collections, matching builder(3, 0). Each is memoized, so
    // every get() of this set returns a Set holding the same exercise manager, settable listener
    // and measure dispatcher.
    SetFactory.Builder subscribers = SetFactory.builder(3, 0);
    subscribers.addProvider(exerciseManagerProvider);
    subscribers.addProvider(settableDataListenerProvider);
    subscribers.addProvider(measureDispatcherProvider);
    // The dispatcher binding is unscoped and built from the subscriber set, which is kept in its
    // own field by the inline assignment.
    provideDispatcherProvider = DispatcherModule_ProvideDispatcherFactory.create(subscribersSetOfDataListenerProvider = subscribers.build());
    Provider<Context> provideContextProvider14 = this.provideContextProvider;
    // First LocationManager binding, assigned inline and shared by the location mode monitor and
    // the location data provider.
    locationModeMonitorProvider = DoubleCheck.provider(LocationModeMonitor_Factory.create(provideContextProvider14,
        provideLocationManagerProvider = LocationModule_ProvideLocationManagerFactory.create(provideContextProvider14)));
    Provider<Context> provideContextProvider15 = this.provideContextProvider;
    // Unscoped provider switch, built with its own shared preferences binding assigned inline.
    providerSwitchProvider = ProviderSwitch_Factory.create(provideContextProvider15,
        provideProviderSharedPreferencesProvider = ProviderSwitchModule_ProvideProviderSharedPreferencesFactory.create(provideContextProvider15));
    // Delegate provider; the profile manager is bound in initialize3 once its data providers exist.
    DelegateFactory delegatedSimpleTrackerProfileManager = new DelegateFactory<>();
    simpleTrackerProfileManagerProvider = delegatedSimpleTrackerProfileManager;
    // The heart rate sensor adapter is unscoped and holds the profile manager placeholder, one
    // link of the profile manager cycle.
    this.heartRateSensorAdapterProvider = HeartRateSensorAdapter_Factory.create(delegatedSimpleTrackerProfileManager);
    SensorManagerModule_ProvideSensorManagerManagerFactory sensorManagerFactory = (SensorManagerModule_ProvideSensorManagerManagerFactory) (provideSensorManagerManagerProvider = SensorManagerModule_ProvideSensorManagerManagerFactory.create(provideContextProvider15));
    Provider heartRateSensorAdapterProvider = this.heartRateSensorAdapterProvider;
    // The heart rate delegate gets the adapter binding twice, plus the sensor manager and the
    // profile manager placeholder; it becomes the first element of the data provider set.
    provideHeartRateDelegateProvider = AsmDataProvidersModule_ProvideHeartRateDelegateFactory.create(heartRateSensorAdapterProvider,
        heartRateSensorAdapterProvider, sensorManagerFactory, delegatedSimpleTrackerProfileManager);
    stepsPerMinuteDataProvider = DoubleCheck.provider(StepsPerMinuteDataProvider_Factory.create(delegatedSimpleTrackerProfileManager));
    // Unscoped daily metrics manager built from the context and clockProvider. The daily steps,
    // distance, floors, calories and elevation gain providers, both profile managers and
    // onTimeChange take it.
    DataStoreModule_ProvideDailyMetricsManagerFactory dailyMetricsManagerFactory = (DataStoreModule_ProvideDailyMetricsManagerFactory) (provideDailyMetricsManagerProvider = DataStoreModule_ProvideDailyMetricsManagerFactory.create(this.provideContextProvider,
        this.clockProvider));
    Provider dailyStepsData = dailyStepsDataProvider = DoubleCheck.provider(DailyStepsDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        dailyMetricsManagerFactory));
    // Steps listener, memoized from the profile manager placeholder, steps per minute and daily
    // steps. The unscoped steps adapter built from it is read first thing in initialize3.
    stepsSensorAdapterProvider = StepsSensorAdapter_Factory.create(provideStepsDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideStepsDataListenerFactory.create(simpleTrackerProfileManagerProvider,
        (Provider) stepsPerMinuteDataProvider, dailyStepsData)));
  }

  /**
   * Builds the rest of the tracker stack: sensor, context hub, derived and synthetic data
   * providers, their set, the simple and full tracker profile managers and the Tracker, then the
   * capabilities, caches and dispatchers. Both placeholders from initialize2 get their targets
   * here, so this must finish before anything calls get() on them.
   */
  private void initialize3(ApplicationContextModule applicationContextModuleParam) {
    Provider stepsSensorAdapterProvider = this.stepsSensorAdapterProvider;
    // Like heart rate, the steps delegate gets the adapter binding twice, then the sensor manager
    // and the steps listener.
    provideStepsDelegateProvider = AsmDataProvidersModule_ProvideStepsDelegateFactory.create(stepsSensorAdapterProvider,
        stepsSensorAdapterProvider, provideSensorManagerManagerProvider, this.provideStepsDataListenerProvider);
    // Daily distance provider, then the distance, pace and speed listener built from it and the
    // profile manager placeholder; only the context hub distance provider uses that listener.
    Provider dailyDistance = dailyDistanceDataProvider = DoubleCheck.provider(DailyDistanceDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider,
        provideDailyMetricsManagerProvider));
    provideDistancePaceSpeedDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideDistancePaceSpeedDataListenerFactory.create(this.simpleTrackerProfileManagerProvider,
        dailyDistance));
    // Nested chain from the inside out: the ContextHubManager optional (built with
    // providerSwitchProvider), then the client factory implementation, then its DoubleCheck.provider wrapper,
    // then ChreManager. Each field is assigned as its value is built.
    this.chreManagerProvider = ChreManager_Factory.create(bindChreClientFactoryProvider = DoubleCheck.provider(chreClientFactoryImplProvider = ChreClientFactoryImpl_Factory.create(provideContextHubManagerManagerProvider = ChreModule_ProvideContextHubManagerManagerFactory.create(this.provideContextProvider,
        providerSwitchProvider), this.provideStorageExecutorProvider)));
    // Unscoped nano app manager built over the memoized calibrations store, which itself uses the
    // shared data store factory.
    this.nanoAppManagerProvider = NanoAppManager_Factory.create(provideCalibrationsProtoStoreProvider = DoubleCheck.provider(ChreModule_ProvideCalibrationsProtoStoreFactory.create(this.provideContextProvider,
        provideProtoDataStoreProvider)));
    // A second LocationManager binding, from the context hub module, and a memoized latest
    // location with no inputs. Both feed the context hub distance provider, and elevation also
    // takes the latest location.
    provideLocationManagerProvider2 = ContextHubDataProvidersModule_ProvideLocationManagerFactory.create(this.provideContextProvider);
    Provider latestLocation = provideLatestLocationProvider = DoubleCheck.provider(ContextHubDataProvidersModule_ProvideLatestLocationFactory.create());
    distanceDataProvider = DistanceDataProvider_Factory.create(provideDistancePaceSpeedDataListenerProvider,
        this.chreManagerProvider, this.nanoAppManagerProvider, provideLocationManagerProvider2,
        locationModeMonitorProvider, latestLocation);
    Provider dailyFloors = dailyFloorsDataProvider = DoubleCheck.provider(DailyFloorsDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider,
        provideDailyMetricsManagerProvider));
    provideElevationFloorsDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideElevationFloorsDataListenerFactory.create(this.simpleTrackerProfileManagerProvider,
        dailyFloors));
    // Unscoped database factory, passed only to the context hub elevation provider.
    StorageModule_ProvidesWHSDatabaseFactory databaseFactory = (StorageModule_ProvidesWHSDatabaseFactory) (providesWHSDatabaseProvider = StorageModule_ProvidesWHSDatabaseFactory.create(this.provideContextProvider));
    elevationDataProvider = ElevationDataProvider_Factory.create(provideElevationFloorsDataListenerProvider,
        this.chreManagerProvider, this.nanoAppManagerProvider, databaseFactory, provideLatestLocationProvider);
    Provider dailyCalories = dailyCaloriesDataProvider = DoubleCheck.provider(DailyCaloriesDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider,
        provideDailyMetricsManagerProvider));
    this.provideCaloriesDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideCaloriesDataListenerFactory.create(this.simpleTrackerProfileManagerProvider,
        dailyCalories));
    // Memoized nano app manager built on the chre manager. The calories, sleep, opaque, active
    // zone minutes and heart rate notification providers take it alongside the unscoped
    // nanoAppManagerProvider.
    Provider fitbitNanoAppManager = this.fitbitNanoAppManagerProvider = DoubleCheck.provider(FitbitNanoAppManager_Factory.create(this.chreManagerProvider));
    Provider<DataProviderListener> provideCaloriesDataListenerProvider = this.provideCaloriesDataListenerProvider;
    Provider nanoAppManagerProvider = this.nanoAppManagerProvider;
    Provider<Profile> profileProvider = this.profileProvider;
    Provider<Clock> clockProvider = this.clockProvider;
    // The calories provider uses the calories listener, both nano app managers, the profile and
    // clockProvider, but not the profile manager placeholder.
    caloriesDataProvider = CaloriesDataProvider_Factory.create(provideCaloriesDataListenerProvider, fitbitNanoAppManager,
        nanoAppManagerProvider, (Provider) profileProvider, clockProvider);
    Provider<DataProviderListener> provideStepsDataListenerProvider = this.provideStepsDataListenerProvider;
    Provider<ChreManager> chreManagerProvider = this.chreManagerProvider;
    stepsDataProvider = StepsDataProvider_Factory.create(provideStepsDataListenerProvider, chreManagerProvider,
        nanoAppManagerProvider);
    // The thresholding provider is the only context hub data provider here wrapped in DoubleCheck.
    // The others are unscoped factories, so each get() on them may build a new provider.
    thresholdingDataProvider = DoubleCheck.provider(ThresholdingDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider,
        clockProvider, chreManagerProvider, nanoAppManagerProvider));
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider = this.simpleTrackerProfileManagerProvider;
    Provider fitbitNanoAppManagerProvider = this.fitbitNanoAppManagerProvider;
    Provider nanoAppManagerProvider1 = this.nanoAppManagerProvider;
    // Sleep, opaque, auto pause, metrics and active zone minutes share the profile manager
    // placeholder and the unscoped nano app manager. Sleep, opaque and active zone minutes add the
    // memoized nano app manager, while auto pause and metrics add the chre manager.
    sleepDataProvider = SleepDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        fitbitNanoAppManagerProvider, nanoAppManagerProvider1);
    opaqueDataProvider = OpaqueDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        fitbitNanoAppManagerProvider, nanoAppManagerProvider1);
    Provider<ChreManager> chreManagerProvider1 = this.chreManagerProvider;
    autoPauseDataProvider = AutoPauseDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        chreManagerProvider1, nanoAppManagerProvider1);
    /* Out of the build until the context hub class it names builds.
    exerciseModeDataProvider = ExerciseModeDataProvider_Factory.create(fitbitNanoAppManagerProvider,
        nanoAppManagerProvider1);
    */
    metricsDataProvider = MetricsDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        chreManagerProvider1, nanoAppManagerProvider1);
    activeZoneMinutesDataProvider = ActiveZoneMinutesDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        fitbitNanoAppManagerProvider, nanoAppManagerProvider1);
    Provider<Profile> profileProvider1 = this.profileProvider;
    Provider<Clock> clockProvider1 = this.clockProvider;
    // Heart rate configuration takes the chre manager, the nano app manager, the profile and the
    // clock rather than the profile manager placeholder.
    heartRateConfigurationDataProvider = HeartRateConfigurationDataProvider_Factory.create(chreManagerProvider1,
        nanoAppManagerProvider1, (Provider) profileProvider1, clockProvider1);
    heartRateNotificationDataProvider = HeartRateNotificationDataProvider_Factory.create((Provider) simpleTrackerProfileManagerProvider,
        fitbitNanoAppManagerProvider, nanoAppManagerProvider1, (Provider) profileProvider1);
    // Total calories, memoized, uses the calories listener, the profile, the periodic and
    // lightweight executors and the clock.
    totalCalorieDataProvider = DoubleCheck.provider(TotalCalorieDataProvider_Factory.create(this.provideCaloriesDataListenerProvider,
        (Provider) profileProvider1, this.providePeriodicExecutorProvider, provideLightweightExecutorProvider,
        clockProvider1));
    // Speed and pace are memoized over the placeholder alone. Together with daily distance they
    // feed the distance listener, from which the derived distance provider is built.
    speedDataProvider = DoubleCheck.provider(SpeedDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider));
    Provider pace = paceDataProvider = DoubleCheck.provider(PaceDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider));
    distanceDataProvider2 = DoubleCheck.provider(com.google.android.wearable.healthservices.tracker.providers.derived.DistanceDataProvider_Factory.create(this.provideDistanceDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideDistanceDataListenerFactory.create(this.simpleTrackerProfileManagerProvider,
        (Provider) speedDataProvider, pace, (Provider) dailyDistanceDataProvider))));
    // Daily elevation gain, its listener and the derived elevation provider follow the same
    // pattern as distance.
    Provider dailyElevationGain = dailyElevationGainDataProvider = DoubleCheck.provider(DailyElevationGainDataProvider_Factory.create((Provider) this.simpleTrackerProfileManagerProvider,
        provideDailyMetricsManagerProvider));
    Provider elevation = elevationDataProvider2 = DoubleCheck.provider(com.google.android.wearable.healthservices.tracker.providers.derived.ElevationDataProvider_Factory.create(provideDailyElevationGainDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideDailyElevationGainDataListenerFactory.create(this.simpleTrackerProfileManagerProvider,
        dailyElevationGain))));
    // The location listener joins derived distance and elevation; the location data provider pairs
    // it with the first LocationManager binding.
    locationDataProvider = LocationDataProvider_Factory.create(provideLocationDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideLocationDataListenerFactory.create(this.simpleTrackerProfileManagerProvider,
        (Provider) distanceDataProvider2, elevation)), provideLocationManagerProvider);
    // One speed monitor, memoized with no inputs, shared by the step counter, synthetic location
    // manager, distance tracker and synthetic user, so all of them hold the same monitor instance.
    Provider speedMonitor = DoubleCheck.provider(SpeedMonitor_Factory.create());
    speedMonitorProvider = speedMonitor;
    Provider<Clock> clockProvider2 = this.clockProvider;
    // The step counter, synthetic location manager, elevation tracker and distance tracker are
    // unscoped; the memoized synthetic user below takes all four.
    stepCounterProvider = StepCounter_Factory.create(clockProvider2, speedMonitor);
    syntheticLocationManagerProvider = SyntheticLocationManager_Factory.create(this.provideContextProvider,
        clockProvider2, speedMonitor);
    elevationTrackerProvider = ElevationTracker_Factory.create(clockProvider2);
    distanceTrackerProvider = DistanceTracker_Factory.create(clockProvider2, speedMonitor);
    // Synthetic user, built once from both executors, clockProvider, the profile, the four
    // trackers, an inline heart rate monitor factory and the speed monitor. Every synthetic
    // provider and the synthetic user receiver share it.
    Provider syntheticUser = DoubleCheck.provider(SyntheticUser_Factory.create(this.providePeriodicExecutorProvider,
        provideLightweightExecutorProvider, clockProvider2, this.profileProvider, stepCounterProvider,
        HeartRateMonitor_Factory.create(), syntheticLocationManagerProvider, elevationTrackerProvider,
        distanceTrackerProvider, speedMonitor));
    this.syntheticUserProvider = syntheticUser;
    Provider<ListeningScheduledExecutorService> providePeriodicExecutorProvider = this.providePeriodicExecutorProvider;
    Provider<DataProviderListener> provideDistanceDataListenerProvider = this.provideDistanceDataListenerProvider;
    Provider<Clock> clockProvider3 = this.clockProvider;
    // The synthetic providers all share the periodic executor, clockProvider and the synthetic
    // user; they differ in whether they take a listener binding or the profile manager
    // placeholder.
    distanceSyntheticDataProvider = DistanceSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider,
        provideDistanceDataListenerProvider, clockProvider3, syntheticUser);
    elevationGainSyntheticDataProvider = ElevationGainSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider,
        provideDailyElevationGainDataListenerProvider, clockProvider3, syntheticUser);
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider1 = this.simpleTrackerProfileManagerProvider;
    elevationLossSyntheticDataProvider = ElevationLossSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider,
        (Provider) simpleTrackerProfileManagerProvider1, clockProvider3, syntheticUser);
    // Floors listener, memoized from the placeholder and daily floors; only the floors synthetic
    // provider uses it.
    Provider floorsDataListener = provideFloorsDataListenerProvider = DoubleCheck.provider(ListenerModule_ProvideFloorsDataListenerFactory.create(simpleTrackerProfileManagerProvider1,
        (Provider) dailyFloorsDataProvider));
    Provider<ListeningScheduledExecutorService> providePeriodicExecutorProvider1 = this.providePeriodicExecutorProvider;
    Provider<Clock> clockProvider4 = this.clockProvider;
    Provider<SyntheticUser> syntheticUserProvider = this.syntheticUserProvider;
    floorsSyntheticDataProvider = FloorsSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider1,
        floorsDataListener, clockProvider4, syntheticUserProvider);
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider2 = this.simpleTrackerProfileManagerProvider;
    healthEventsSyntheticDataProvider = HealthEventsSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider1,
        (Provider) simpleTrackerProfileManagerProvider2, clockProvider4, syntheticUserProvider);
    heartRateSyntheticDataProvider = HeartRateSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider1,
        (Provider) simpleTrackerProfileManagerProvider2, clockProvider4, syntheticUserProvider);
    locationSyntheticDataProvider = LocationSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider1,
        provideLocationDataListenerProvider, clockProvider4, syntheticUserProvider);
    sleepSyntheticDataProvider = SleepSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider1,
        clockProvider4, (Provider) simpleTrackerProfileManagerProvider2, syntheticUserProvider);
    stepsSyntheticDataProvider = StepsSyntheticDataProvider_Factory.create(providePeriodicExecutorProvider1,
        this.provideStepsDataListenerProvider, clockProvider4, syntheticUserProvider);
    Factory emptySetFactory = SetFactory.empty();
    // Every data provider enters as a single element and no collection contributions are added, so
    // the set is exactly the providers listed below.
    SetFactory.Builder dataProviders = SetFactory.builder(36, 0);
    dataProviders.addProvider(provideHeartRateDelegateProvider);
    dataProviders.addProvider(provideStepsDelegateProvider);
    dataProviders.addProvider(distanceDataProvider);
    dataProviders.addProvider(elevationDataProvider);
    dataProviders.addProvider(caloriesDataProvider);
    dataProviders.addProvider(stepsDataProvider);
    dataProviders.addProvider(thresholdingDataProvider);
    dataProviders.addProvider(sleepDataProvider);
    dataProviders.addProvider(opaqueDataProvider);
    dataProviders.addProvider(autoPauseDataProvider);
    /* Out of the build until the context hub class it names builds.
    dataProviders.addProvider(exerciseModeDataProvider);
    */
    dataProviders.addProvider(metricsDataProvider);
    dataProviders.addProvider(activeZoneMinutesDataProvider);
    dataProviders.addProvider(heartRateConfigurationDataProvider);
    dataProviders.addProvider(heartRateNotificationDataProvider);
    dataProviders.addProvider(totalCalorieDataProvider);
    dataProviders.addProvider(distanceDataProvider2);
    dataProviders.addProvider(elevationDataProvider2);
    dataProviders.addProvider(speedDataProvider);
    dataProviders.addProvider(paceDataProvider);
    dataProviders.addProvider(stepsPerMinuteDataProvider);
    dataProviders.addProvider(dailyStepsDataProvider);
    dataProviders.addProvider(dailyElevationGainDataProvider);
    dataProviders.addProvider(dailyFloorsDataProvider);
    dataProviders.addProvider(dailyCaloriesDataProvider);
    dataProviders.addProvider(dailyDistanceDataProvider);
    dataProviders.addProvider(locationDataProvider);
    dataProviders.addProvider(distanceSyntheticDataProvider);
    dataProviders.addProvider(elevationGainSyntheticDataProvider);
    dataProviders.addProvider(elevationLossSyntheticDataProvider);
    dataProviders.addProvider(floorsSyntheticDataProvider);
    dataProviders.addProvider(healthEventsSyntheticDataProvider);
    dataProviders.addProvider(heartRateSyntheticDataProvider);
    dataProviders.addProvider(locationSyntheticDataProvider);
    dataProviders.addProvider(sleepSyntheticDataProvider);
    dataProviders.addProvider(stepsSyntheticDataProvider);
    // The raw set stays in setOfDataProvider. The module combines it with the provider switch, and
    // the simple profile manager receives only that result.
    provideTrackerDataProvidersProvider = DataProvidersModule_ProvideTrackerDataProvidersFactory.create(setOfDataProvider = dataProviders.build(), providerSwitchProvider);
    provideExerciseGoalEvaluatorProvider = SemTrackerManagerModule_ProvideExerciseGoalEvaluatorFactory.create((Provider) this.simpleTrackerProfileManagerProvider,
        this.clockProvider);
    passiveGoalsManagerProvider = DoubleCheck.provider(PassiveGoalsManager_Factory.create());
    passiveGoalsEvaluatorProvider = DoubleCheck.provider(PassiveGoalsEvaluator_Factory.create(this.clockProvider));
    Provider<Context> provideContextProvider = this.provideContextProvider;
    // Screen state monitor built from the context and an unscoped power manager binding, which
    // onTimeChange also reads.
    screenStateMonitorProvider = DoubleCheck.provider(ScreenStateMonitor_Factory.create(provideContextProvider,
        providePowerManagerManagerProvider = SystemServiceModule_ProvidePowerManagerManagerFactory.create(provideContextProvider)));
    Provider singleThreadedLightweightExecutor = provideSingleThreadedLightweightExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideSingleThreadedLightweightExecutorFactory.create(executorDecoratorProvider));
    // Closes the profile manager cycle. The data providers above were given the placeholder, and
    // the manager takes the combined set containing them, so its target can only be set after that
    // set exists. The manager is memoized, so every provider and listener resolves to one
    // instance.
    DelegateFactory.setDelegate(this.simpleTrackerProfileManagerProvider,
        DoubleCheck.provider(SimpleTrackerProfileManager_Factory.create(provideTrackerDataProvidersProvider,
            provideDispatcherProvider, availabilityManagerProvider, provideExerciseGoalEvaluatorProvider,
            passiveGoalsManagerProvider, passiveGoalsEvaluatorProvider, screenStateMonitorProvider, singleThreadedLightweightExecutor,
            provideSingleThreadedScheduledExecutorServiceProvider, hsEventRecorderProvider,
            provideDailyMetricsManagerProvider, this.clockProvider)));
    // Full tracker profile manager, memoized. It wraps the simple manager with the dispatcher,
    // availability, location mode, event recorder, provider switch, daily metrics manager, goals
    // evaluator and clock; the capabilities and the Tracker read it.
    provideTrackerProfileManagerProvider = DoubleCheck.provider(SemTrackerManagerModule_ProvideTrackerProfileManagerFactory.create(this.provideContextProvider,
        provideDispatcherProvider, availabilityManagerProvider, locationModeMonitorProvider,
        hsEventRecorderProvider, providerSwitchProvider, this.simpleTrackerProfileManagerProvider,
        provideDailyMetricsManagerProvider, passiveGoalsEvaluatorProvider, this.clockProvider));
    // Configuration handler memoized from the context; the Tracker and every configuration
    // listener injected later get this instance.
    Provider dataproviderConfigurationHandler = dataproviderConfigurationHandlerProvider = DoubleCheck.provider(DataproviderConfigurationHandler_Factory.create(this.provideContextProvider));
    // Closes the tracker cycle begun at the measure dispatcher. The Tracker also takes the battery
    // metric service binding built in initialize2.
    DelegateFactory.setDelegate(trackerProvider,
        DoubleCheck.provider(Tracker_Factory.create(provideTrackerProfileManagerProvider, hsEventRecorderProvider,
            this.clockProvider, (Provider) this.profileProvider, devOptionsProvider, dataproviderConfigurationHandler, metricServiceProvider)));
    // This binding uses java.util.Optional, not the Guava Optional used everywhere else in this
    // class, and the two are not interchangeable. The testing override is bound absent, so the
    // persistent cache factory is built without it.
    SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory cacheFactory = (SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory) (providesPersistentCacheFactoryProvider = SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory.create(fakePersistentCacheForTestingOptionalOfPersistentCacheFactoryProvider = DaggerHealthServicesApplication_HiltComponents_SingletonC.absentJdkOptionalProvider()));
    // The background and passive monitoring caches are each memoized and built from the context
    // and the one cache factory binding.
    backgroundSubscriptionPersistentCacheProvider = DoubleCheck.provider(BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory.create(this.provideContextProvider,
        cacheFactory));
    passiveMonitoringSubscriptionPersistentCacheProvider = DoubleCheck.provider(PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory.create(this.provideContextProvider,
        providesPersistentCacheFactoryProvider));
    // The listener manager takes the settable listener, which is also a dispatcher subscriber,
    // together with the tracker, permission policy, event recorder, periodic executor and clock.
    listenerManagerProvider = DoubleCheck.provider(ListenerManager_Factory.create(this.provideContextProvider,
        settableDataListenerProvider, trackerProvider, permissionPolicyProvider, hsEventRecorderProvider,
        this.providePeriodicExecutorProvider, this.clockProvider));
    operationDispatcherProvider = DoubleCheck.provider(OperationDispatcher_Factory.create());
    // Device capabilities are memoized inline from the tracker profile manager, and the exercise
    // director pairs them with the tracker and the exercise manager.
    exerciseDirectorProvider = DoubleCheck.provider(ExerciseDirector_Factory.create(provideDeviceCapabilitiesProvider = DoubleCheck.provider(TrackerModule_ProvideDeviceCapabilitiesFactory.create(provideTrackerProfileManagerProvider)),
        trackerProvider, exerciseManagerProvider));
    provideMeasureCapabilitiesProvider = DoubleCheck.provider(TrackerModule_ProvideMeasureCapabilitiesFactory.create(provideTrackerProfileManagerProvider));
    // Passive monitoring capabilities are assigned inline and then wrapped, together with the
    // tracker profile manager, into the OEM variant.
    provideOemPassiveMonitoringCapabilitiesProvider = DoubleCheck.provider(TrackerModule_ProvideOemPassiveMonitoringCapabilitiesFactory.create(providePassiveMonitoringCapabilitiesProvider = DoubleCheck.provider(TrackerModule_ProvidePassiveMonitoringCapabilitiesFactory.create(provideTrackerProfileManagerProvider)),
        provideTrackerProfileManagerProvider));
  }

  /**
   * Injects the boot receiver with the application context, read from the module directly, and the
   * shared single-threaded scheduled executor; this get() builds that executor if nothing did
   * before.
   */
  private BootCompletedReceiver injectBootCompletedReceiver2(BootCompletedReceiver instance) {
    BootCompletedReceiver_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    BootCompletedReceiver_MembersInjector.injectScheduledExecutor(instance,
        provideSingleThreadedScheduledExecutorServiceProvider.get());
    return instance;
  }

  /**
   * Gives each listener instance the same memoized configuration handler that the Tracker holds.
   */
  private DataproviderConfigurationListener injectDataproviderConfigurationListener2(
      DataproviderConfigurationListener instance) {
    DataproviderConfigurationListener_MembersInjector.injectDataproviderConfigurationHandler(instance,
        dataproviderConfigurationHandlerProvider.get());
    return instance;
  }

  /**
   * Hands the receiver the one DevOptions instance shared with the data logger, the Tracker and
   * the other receivers.
   */
  private DevOptionsReceiver injectDevOptionsReceiver2(DevOptionsReceiver instance) {
    DevOptionsReceiver_MembersInjector.injectDevOptions(instance, devOptionsProvider.get());
    return instance;
  }

  /**
   * The profile and the tracker here are the component's memoized instances. trackerProvider.get()
   * resolves through the delegate, which the constructor has already set.
   */
  private HealthEventsReceiver injectHealthEventsReceiver2(HealthEventsReceiver instance) {
    HealthEventsReceiver_MembersInjector.injectProfile(instance, profileProvider.get());
    HealthEventsReceiver_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  /**
   * get() on these two memoized bindings builds them now if nothing did earlier, which brings the
   * metric API, the metric service set and the process initializer map into existence.
   */
  private HealthServicesApplication injectHealthServicesApplication2(HealthServicesApplication instance) {
    HealthServicesApplication_MembersInjector.injectPrimes(instance,
        provideInitializedPrimesProvider.get());
    HealthServicesApplication_MembersInjector.injectProcessInitializerRunner(instance,
        processInitializerRunnerProvider.get());
    return instance;
  }

  /**
   * The profile is the same memoized instance the tracker stack and the synthetic user use.
   */
  private ProfileReceiver injectProfileReceiver2(ProfileReceiver instance) {
    ProfileReceiver_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  /**
   * Each receiver gets a new ApplicationStopperImpl and a new ProviderSwitch from
   * providerSwitch(), but the shared DevOptions.
   */
  private ProviderSwitchReceiver injectProviderSwitchReceiver2(ProviderSwitchReceiver instance) {
    ProviderSwitchReceiver_MembersInjector.injectApplicationStopper(instance,
        ApplicationStopperImpl_Factory.newInstance());
    ProviderSwitchReceiver_MembersInjector.injectProviderSwitch(instance, providerSwitch());
    ProviderSwitchReceiver_MembersInjector.injectDevOptions(instance, devOptionsProvider.get());
    return instance;
  }

  /**
   * Receives the memoized synthetic user that the synthetic data providers share, plus the shared
   * DevOptions.
   */
  private SyntheticUserReceiver injectSyntheticUserReceiver2(SyntheticUserReceiver instance) {
    SyntheticUserReceiver_MembersInjector.injectSyntheticUser(instance, syntheticUserProvider.get());
    SyntheticUserReceiver_MembersInjector.injectDevOptions(instance, devOptionsProvider.get());
    return instance;
  }

  private WakeUpNotificationReceiver injectWakeUpNotificationReceiver2(
      WakeUpNotificationReceiver instance) {
    // The tracker comes through the delegate, already set when any caller can reach this method.
    WakeUpNotificationReceiver_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  /**
   * Each call invokes the module's static provides method with java.util.Optional.empty(); this
   * component keeps no result.
   */
  final PersistentCacheFactory persistentCacheFactory() {
    return SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory.providesPersistentCacheFactory(java.util.Optional.empty());
  }

  /**
   * Builds a new ProviderSwitch on each call from the module's context and sharedPreferences(),
   * outside the providerSwitchProvider binding.
   */
  private ProviderSwitch providerSwitch() {
    return new ProviderSwitch(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences());
  }

  /**
   * Built on each call from the context and the memoized lightweight executor.
   */
  final SdkVersionManager sdkVersionManager() {
    return VersioningModule_ProvideSdkVersionManagerFactory.provideSdkVersionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
        provideLightweightExecutorProvider.get());
  }

  /**
   * Calls the provider switch module's static method each time, with the context taken directly
   * from the module.
   */
  private SharedPreferences sharedPreferences() {
    return ProviderSwitchModule_ProvideProviderSharedPreferencesFactory.provideProviderSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public DailyMetricsDataStore dailyMetricsDataStore() {
    return dailyMetricsDataStoreProvider.get();
  }

  /**
   * Returns an empty immutable set, so no Boolean is contributed.
   */
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  @Override
  public Profile getProfile() {
    return profileProvider.get();
  }

  @Override
  public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
    injectBootCompletedReceiver2(bootCompletedReceiver);
  }

  @Override
  public void injectDataproviderConfigurationListener(
      DataproviderConfigurationListener dataproviderConfigurationListener) {
    injectDataproviderConfigurationListener2(dataproviderConfigurationListener);
  }

  @Override
  public void injectDevOptionsReceiver(DevOptionsReceiver devOptionsReceiver) {
    injectDevOptionsReceiver2(devOptionsReceiver);
  }

  @Override
  public void injectHealthEventsReceiver(HealthEventsReceiver healthEventsReceiver) {
    injectHealthEventsReceiver2(healthEventsReceiver);
  }

  @Override
  public void injectHealthServicesApplication(HealthServicesApplication healthServicesApplication) {
    injectHealthServicesApplication2(healthServicesApplication);
  }

  @Override
  public void injectProfileReceiver(ProfileReceiver profileReceiver) {
    injectProfileReceiver2(profileReceiver);
  }

  @Override
  public void injectProviderSwitchReceiver(ProviderSwitchReceiver providerSwitchReceiver) {
    injectProviderSwitchReceiver2(providerSwitchReceiver);
  }

  @Override
  public void injectSyntheticUserReceiver(SyntheticUserReceiver syntheticUserReceiver) {
    injectSyntheticUserReceiver2(syntheticUserReceiver);
  }

  @Override
  public void injectWakeUpNotificationReceiver(
      WakeUpNotificationReceiver wakeUpNotificationReceiver) {
    injectWakeUpNotificationReceiver2(wakeUpNotificationReceiver);
  }

  @Override
  public ListeningExecutorService storageExecutor() {
    return provideStorageExecutorProvider.get();
  }

  /* Out of the build until an entry point declares it (Phenotype, not in the tree):
  @Override
  */
  public Optional<ars> getPhenotypeContext() {
    return Optional.absent();
  }

  /**
   * Each call makes a new builder that holds this component as its parent.
   */
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same for service subcomponents: a new builder on each call, with this component as parent.
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl);
  }

  /**
   * Set by initialize4, which the constructor runs last.
   */
  private Provider<CustomConfigurationManager> customConfigurationManagerProvider;

  private Provider<ProtoDataStore<UpdateConsentRequest>> provideUserConsentProtoStoreProvider;

  private Provider<BugreportConsentDataStore> bugreportConsentDataStoreProvider;

  private Provider<BugreportLogLevelProvider> bugreportLogLevelProvider;

  /**
   * The bindings of the entry points TrackerComponents, BugreportComponent and TimeChangeCallback:
   * the custom configuration manager on the platform's health service, and the bugreport consent
   * store in userconsentmodule/user_consent.pb of the shared proto data store.
   */
  private void initialize4() {
    // The lambda runs once, on the first get(), so SystemHealthServiceManager.instance() is not
    // called during construction.
    customConfigurationManagerProvider = DoubleCheck.provider(
        () -> new CustomConfigurationManager(SystemHealthServiceManager.instance(), new DataPointBuilder()));
    // Fields inside the lambda are read when it runs, not when it is created, so this step may
    // follow the others. The store is created once from the shared data store factory.
    provideUserConsentProtoStoreProvider = DoubleCheck.provider(
        () -> provideProtoDataStoreProvider.get().create(
            ProtoDataStoreOptions.newBuilder()
                .setUri(DataStores.uriBuilder(provideContextProvider.get())
                    .withName("userconsentmodule")
                    .withFileName("user_consent.pb")
                    .getUri())
                .setDefaultInstance(UpdateConsentRequest.defaultInstance)
                .build()));
    // Consent store built on the user consent proto store and the storage executor; the log level
    // provider holds the same memoized instance.
    bugreportConsentDataStoreProvider = DoubleCheck.provider(
        () -> new BugreportConsentDataStore(provideUserConsentProtoStoreProvider.get(),
            provideStorageExecutorProvider.get()));
    // Built from clockProvider, the literal 5, the consent store and the lightweight executor, all
    // resolved on the first get().
    bugreportLogLevelProvider = DoubleCheck.provider(
        () -> new BugreportLogLevelProvider(clockProvider.get(), 5,
            bugreportConsentDataStoreProvider.get(), provideLightweightExecutorProvider.get()));
  }

  @Override
  public CustomConfigurationManager getCustomConfigurationManager() {
    return customConfigurationManagerProvider.get();
  }

  @Override
  public ListeningExecutorService getMetricsSink() {
    // Same memoized lightweight executor as getExecutor() and sdkVersionManager().
    return provideLightweightExecutorProvider.get();
  }

  @Override
  public Clock getClock() {
    // Returns the direct clock, not provideClockProvider.
    return clockProvider.get();
  }

  @Override
  public BugreportConsentDataStore getConsentStore() {
    return bugreportConsentDataStoreProvider.get();
  }

  @Override
  public BugreportLogLevelProvider getLogLevelProvider() {
    return bugreportLogLevelProvider.get();
  }

  @Override
  public ListeningExecutorService getExecutor() {
    return provideLightweightExecutorProvider.get();
  }

  @Override
  public void onTimeChange(TimeChangeReceiver timeChangeReceiver) {
    // Sets the receiver's fields directly rather than through a members injector. The periodic
    // executor is the shared memoized one, while the daily metrics manager and the power manager
    // come from unscoped bindings, so a repeated call may hand over new objects.
    timeChangeReceiver.metricsResetter = provideDailyMetricsManagerProvider.get();
    timeChangeReceiver.executor = providePeriodicExecutorProvider.get();
    timeChangeReceiver.powerManager = providePowerManagerManagerProvider.get();
  }
}
