/*
 * Assembles the singleton component. The application context module is the only input that build
 * keeps and the only one it requires. Every other setter is deprecated: it throws
 * NullPointerException through Preconditions.checkNotNull on a null argument and otherwise returns
 * this without storing anything, so those calls never change what build produces. Calls can be
 * chained in any order, as long as applicationContextModule has been set before build.
 */
package com.google.android.wearable.healthservices.app;

import com.google.android.wearable.healthservices.background.data.HiltWrapper_BackgroundCacheModule;
import com.google.android.wearable.healthservices.common.datalogging.HiltWrapper_DataLoggerModule;
import com.google.android.wearable.healthservices.common.systemservice.HiltWrapper_SystemServiceModule;
import com.google.android.wearable.healthservices.common.versioning.VersioningModule;
import com.google.android.wearable.healthservices.dev.HiltWrapper_DevOptionsModule;
import com.google.android.wearable.healthservices.dispatcher.HiltWrapper_DispatcherModule;
import com.google.android.wearable.healthservices.exercise.dispatcher.HiltWrapper_ExerciseManagerModule;
import com.google.android.wearable.healthservices.measure.dispatcher.HiltWrapper_MeasureDispatcherModule;
import com.google.android.wearable.healthservices.passivemonitoring.data.HiltWrapper_PassiveMonitoringCacheModule;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.HiltWrapper_ListenerManagerModule;
import com.google.android.wearable.healthservices.primes.release.PrimesReleaseConfigurationModule;
import com.google.android.wearable.healthservices.profile.HiltWrapper_ProfileModule;
import com.google.android.wearable.healthservices.tracker.HiltWrapper_SemTrackerManagerModule;
import com.google.android.wearable.healthservices.tracker.HiltWrapper_TrackerModule;
import com.google.android.wearable.healthservices.tracker.defaultmanager.HiltWrapper_DataProvidersModule;
import com.google.android.wearable.healthservices.tracker.defaultmanager.listeners.HiltWrapper_ListenerModule;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.derived.HiltWrapper_DerivedDataProvidersModule;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.HiltWrapper_SyntheticDataProvidersModule;
import com.google.android.wearable.healthservices.tracker.providers.asm.HiltWrapper_AsmDataProvidersModule;
import com.google.android.wearable.healthservices.tracker.providers.asm.HiltWrapper_SensorManagerModule;
import com.google.android.wearable.healthservices.tracker.providers.location.HiltWrapper_LocationDataProviderModule;
import com.google.android.wearable.healthservices.tracker.providers.location.HiltWrapper_LocationModule;
import com.google.android.wearable.healthservices.tracker.providerswitch.HiltWrapper_ApplicationStopperModule;
import com.google.android.wearable.healthservices.tracker.providerswitch.HiltWrapper_ProviderSwitchModule;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.HiltWrapper_ChreModule;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.HiltWrapper_ContextHubDataProvidersModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.ClockHiltModule;
import unnamed.ClockModule;
import unnamed.ExecutorDecoratorHiltModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import unnamed.PrimesCpuProfilingDaggerModule;
import dagger.internal.Preconditions;
import unnamed.ProcessInitializerHiltModule;
import unnamed.StingApplicationContextModule;

/**
 * Public so that code outside the package can use it after getting it from
 * DaggerHealthServicesApplication_HiltComponents_SingletonC.builder(), even though its constructor
 * is package-private.
 */
public final class DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder {
   /**
    * Stays null until applicationContextModule is called; build refuses to proceed while it is
    * null.
    */
   private ApplicationContextModule applicationContextModule;

   /**
    * Null is rejected here, at set time, so a missing module is reported at the call that passed
    * it. A second call replaces the earlier module.
    */
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
   }

   /**
    * Despite its name, this setter does not touch applicationContextModule. It only null-checks
    * the StingApplicationContextModule it is given, so build still fails unless
    * applicationContextModule was called.
    */
   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ApplicationContextModule_StingApplicationContextModule(StingApplicationContextModule hiltWrapper_ApplicationContextModule_StingApplicationContextModule) {
      Preconditions.checkNotNull(hiltWrapper_ApplicationContextModule_StingApplicationContextModule);
      return this;
   }

   /**
    * Like the remaining deprecated setters, a null argument throws NullPointerException, while a
    * non-null one is checked and then dropped.
    */
   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder primesCpuProfilingDaggerModule(PrimesCpuProfilingDaggerModule primesCpuProfilingDaggerModule) {
      Preconditions.checkNotNull(primesCpuProfilingDaggerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder processInitializerHiltModule(ProcessInitializerHiltModule processInitializerHiltModule) {
      Preconditions.checkNotNull(processInitializerHiltModule);
      return this;
   }

   /**
    * clockModule and hiltWrapper_ClockHiltModule take different module types, and neither value
    * reaches build. Calling one, both or neither yields the same component.
    */
   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder clockModule(ClockModule clockModule) {
      Preconditions.checkNotNull(clockModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder versioningModule(VersioningModule versioningModule) {
      Preconditions.checkNotNull(versioningModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_DevOptionsModule(HiltWrapper_DevOptionsModule hiltWrapper_DevOptionsModule) {
      Preconditions.checkNotNull(hiltWrapper_DevOptionsModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_BackgroundCacheModule(HiltWrapper_BackgroundCacheModule hiltWrapper_BackgroundCacheModule) {
      Preconditions.checkNotNull(hiltWrapper_BackgroundCacheModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_DataLoggerModule(HiltWrapper_DataLoggerModule hiltWrapper_DataLoggerModule) {
      Preconditions.checkNotNull(hiltWrapper_DataLoggerModule);
      return this;
   }

   /**
    * The parameter type is HealthServicesModule$SingletonModule from this package. Like the
    * others, it is checked for null and not kept.
    */
   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder singletonModule(HealthServicesModule$SingletonModule singletonModule) {
      Preconditions.checkNotNull(singletonModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_DispatcherModule(HiltWrapper_DispatcherModule hiltWrapper_DispatcherModule) {
      Preconditions.checkNotNull(hiltWrapper_DispatcherModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ListenerManagerModule(HiltWrapper_ListenerManagerModule hiltWrapper_ListenerManagerModule) {
      Preconditions.checkNotNull(hiltWrapper_ListenerManagerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ProfileModule(HiltWrapper_ProfileModule hiltWrapper_ProfileModule) {
      Preconditions.checkNotNull(hiltWrapper_ProfileModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_PassiveMonitoringCacheModule(HiltWrapper_PassiveMonitoringCacheModule hiltWrapper_PassiveMonitoringCacheModule) {
      Preconditions.checkNotNull(hiltWrapper_PassiveMonitoringCacheModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ExerciseManagerModule(HiltWrapper_ExerciseManagerModule hiltWrapper_ExerciseManagerModule) {
      Preconditions.checkNotNull(hiltWrapper_ExerciseManagerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_MeasureDispatcherModule(HiltWrapper_MeasureDispatcherModule hiltWrapper_MeasureDispatcherModule) {
      Preconditions.checkNotNull(hiltWrapper_MeasureDispatcherModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_SemTrackerManagerModule(HiltWrapper_SemTrackerManagerModule hiltWrapper_SemTrackerManagerModule) {
      Preconditions.checkNotNull(hiltWrapper_SemTrackerManagerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_SensorManagerModule(HiltWrapper_SensorManagerModule hiltWrapper_SensorManagerModule) {
      Preconditions.checkNotNull(hiltWrapper_SensorManagerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_DataProvidersModule(HiltWrapper_DataProvidersModule hiltWrapper_DataProvidersModule) {
      Preconditions.checkNotNull(hiltWrapper_DataProvidersModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_TrackerModule(HiltWrapper_TrackerModule hiltWrapper_TrackerModule) {
      Preconditions.checkNotNull(hiltWrapper_TrackerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_AsmDataProvidersModule(HiltWrapper_AsmDataProvidersModule hiltWrapper_AsmDataProvidersModule) {
      Preconditions.checkNotNull(hiltWrapper_AsmDataProvidersModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ContextHubDataProvidersModule(HiltWrapper_ContextHubDataProvidersModule hiltWrapper_ContextHubDataProvidersModule) {
      Preconditions.checkNotNull(hiltWrapper_ContextHubDataProvidersModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_LocationDataProviderModule(HiltWrapper_LocationDataProviderModule hiltWrapper_LocationDataProviderModule) {
      Preconditions.checkNotNull(hiltWrapper_LocationDataProviderModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_SyntheticDataProvidersModule(HiltWrapper_SyntheticDataProvidersModule hiltWrapper_SyntheticDataProvidersModule) {
      Preconditions.checkNotNull(hiltWrapper_SyntheticDataProvidersModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_DerivedDataProvidersModule(HiltWrapper_DerivedDataProvidersModule hiltWrapper_DerivedDataProvidersModule) {
      Preconditions.checkNotNull(hiltWrapper_DerivedDataProvidersModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ListenerModule(HiltWrapper_ListenerModule hiltWrapper_ListenerModule) {
      Preconditions.checkNotNull(hiltWrapper_ListenerModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ProviderSwitchModule(HiltWrapper_ProviderSwitchModule hiltWrapper_ProviderSwitchModule) {
      Preconditions.checkNotNull(hiltWrapper_ProviderSwitchModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_LocationModule(HiltWrapper_LocationModule hiltWrapper_LocationModule) {
      Preconditions.checkNotNull(hiltWrapper_LocationModule);
      return this;
   }

   /**
    * The argument type comes from the dagger.hilt.android.flags package rather than this
    * application's packages. It is handled the same way, with a null check only.
    */
   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ChreModule(HiltWrapper_ChreModule hiltWrapper_ChreModule) {
      Preconditions.checkNotNull(hiltWrapper_ChreModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ApplicationStopperModule(HiltWrapper_ApplicationStopperModule hiltWrapper_ApplicationStopperModule) {
      Preconditions.checkNotNull(hiltWrapper_ApplicationStopperModule);
      return this;
   }

   /**
    * The setter name carries a hiltWrapper_ prefix, but the parameter type is
    * ExecutorDecoratorHiltModule. The value is only null-checked.
    */
   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ExecutorDecoratorHiltModule(ExecutorDecoratorHiltModule hiltWrapper_ExecutorDecoratorHiltModule) {
      Preconditions.checkNotNull(hiltWrapper_ExecutorDecoratorHiltModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder primesReleaseConfigurationModule(PrimesReleaseConfigurationModule primesReleaseConfigurationModule) {
      Preconditions.checkNotNull(primesReleaseConfigurationModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_ClockHiltModule(ClockHiltModule hiltWrapper_ClockHiltModule) {
      Preconditions.checkNotNull(hiltWrapper_ClockHiltModule);
      return this;
   }

   @Deprecated
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder hiltWrapper_SystemServiceModule(HiltWrapper_SystemServiceModule hiltWrapper_SystemServiceModule) {
      Preconditions.checkNotNull(hiltWrapper_SystemServiceModule);
      return this;
   }

   public HealthServicesApplication_HiltComponents$SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set. The check runs
      // before construction, so SingletonCImpl never receives a null module.
      Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
      // Each call creates a new SingletonCImpl, so calling build twice gives two independent
      // singleton components that share only the same ApplicationContextModule instance.
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl(this.applicationContextModule);
   }

   /**
    * Package-private, so callers outside this package obtain the builder through the static
    * builder() method.
    */
   DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder() {
   }
}
