/*
 * Injects fields into six Android service types, using objects reached through the shared
 * SingletonCImpl. Each public inject method forwards to a private helper. The helper calls the
 * matching MembersInjector with values from SingletonCImpl providers, or with a stub built by a
 * factory. The exercise, measure and passive monitoring stubs are put together here from the
 * operation dispatcher, the application context, the permission policy, capability providers and
 * the SDK version manager. Every injection therefore creates a new stub object, while its parts
 * come from whatever those providers return.
 */
package com.google.android.wearable.healthservices.app;

import android.app.Service;

import com.google.android.wearable.healthservices.background.data.CacheInitializationService;
import com.google.android.wearable.healthservices.background.data.CacheInitializationService_MembersInjector;
import com.google.android.wearable.healthservices.background.service.RecordingService;
import com.google.android.wearable.healthservices.background.service.RecordingService_MembersInjector;
import com.google.android.wearable.healthservices.client.HealthServicesApiService;
import com.google.android.wearable.healthservices.client.HealthServicesApiService_HealthServicesApiServiceStub_Factory;
import com.google.android.wearable.healthservices.client.HealthServicesApiService_MembersInjector;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService_ExerciseApiServiceStub_Factory;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService_MembersInjector;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService_MeasureApiServiceStub_Factory;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService_MembersInjector;
import com.google.android.wearable.healthservices.measure.operations.UnregisterActionFactory;
import com.google.android.wearable.healthservices.measure.operations.UnregisterActionFactory_Factory;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService_MembersInjector;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCImpl extends HealthServicesApplication_HiltComponents$ServiceC {
  /**
   * Parent component. Most dependencies below are read from its providers, from its factory
   * methods or from its application context module.
   */
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
  }

  /**
   * Each public override only forwards to a private helper. The helper returns the injected
   * instance, and callers here ignore that value.
   */
  @Override
  public void injectRecordingService(RecordingService recordingService) {
    injectRecordingService2(recordingService);
  }

  @Override
  public void injectHealthServicesApiService(HealthServicesApiService healthServicesApiService) {
    injectHealthServicesApiService2(healthServicesApiService);
  }

  @Override
  public void injectMeasureApiService(MeasureApiService measureApiService) {
    injectMeasureApiService2(measureApiService);
  }

  @Override
  public void injectExerciseApiService(ExerciseApiService exerciseApiService) {
    injectExerciseApiService2(exerciseApiService);
  }

  @Override
  public void injectCacheInitializationService(
      CacheInitializationService cacheInitializationService) {
    injectCacheInitializationService2(cacheInitializationService);
  }

  @Override
  public void injectPassiveMonitoringApiService(
      PassiveMonitoringApiService passiveMonitoringApiService) {
    injectPassiveMonitoringApiService2(passiveMonitoringApiService);
  }

  /**
   * Sets four members in this order: the cache factory, the legacy and current passive monitoring
   * subscription caches, and the listener manager. persistentCacheFactory() is a method on
   * SingletonCImpl, while the other three come from provider get() calls.
   */
  private CacheInitializationService injectCacheInitializationService2(
      CacheInitializationService instance) {
    CacheInitializationService_MembersInjector.injectPersistentCacheFactory(instance, singletonCImpl.persistentCacheFactory());
    CacheInitializationService_MembersInjector.injectLegacyPassiveMonitoringSubscriptionPersistentCache(instance, singletonCImpl.backgroundSubscriptionPersistentCacheProvider.get());
    // passiveMonitoringApiServiceStub() reads this same provider, so both services receive
    // whatever it returns.
    CacheInitializationService_MembersInjector.injectPassiveListenerSubscriptionPersistentCache(instance, singletonCImpl.passiveMonitoringSubscriptionPersistentCacheProvider.get());
    CacheInitializationService_MembersInjector.injectListenerManager(instance, singletonCImpl.listenerManagerProvider.get());
    return instance;
  }

  private ExerciseApiService injectExerciseApiService2(ExerciseApiService instance) {
    // exerciseApiServiceStub() builds a new stub on every injection.
    ExerciseApiService_MembersInjector.injectStub(instance, exerciseApiServiceStub());
    return instance;
  }

  private HealthServicesApiService injectHealthServicesApiService2(HealthServicesApiService instance) {
    // Unlike the other three stubs, this one is created by a factory that takes no arguments, so
    // it draws nothing from SingletonCImpl.
    HealthServicesApiService_MembersInjector.injectStub(instance, HealthServicesApiService_HealthServicesApiServiceStub_Factory.newInstance());
    return instance;
  }

  private MeasureApiService injectMeasureApiService2(MeasureApiService instance) {
    MeasureApiService_MembersInjector.injectStub(instance, measureApiServiceStub());
    return instance;
  }

  private PassiveMonitoringApiService injectPassiveMonitoringApiService2(
      PassiveMonitoringApiService instance) {
    PassiveMonitoringApiService_MembersInjector.injectStub(instance, passiveMonitoringApiServiceStub());
    return instance;
  }

  private RecordingService injectRecordingService2(RecordingService instance) {
    // RecordingService receives only the event recorder.
    RecordingService_MembersInjector.injectHsEventRecorder(instance, singletonCImpl.hsEventRecorderProvider.get());
    return instance;
  }

  /**
   * Typed as Object, which injectStub accepts. Arguments go in factory order: operation
   * dispatcher, application context, exercise director, permission policy, device capabilities,
   * SDK version manager.
   */
  private Object exerciseApiServiceStub() {
    // provideContext reads the context held by the singleton's ApplicationContextModule.
    return ExerciseApiService_ExerciseApiServiceStub_Factory.newInstance(singletonCImpl.operationDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.exerciseDirectorProvider.get(), singletonCImpl.permissionPolicyProvider.get(), singletonCImpl.provideDeviceCapabilitiesProvider.get(), singletonCImpl.sdkVersionManager());
  }

  /**
   * Same shape as the exercise stub, but with the measure dispatcher, the measure capabilities and
   * a new UnregisterActionFactory, which makes seven arguments.
   */
  private Object measureApiServiceStub() {
    return MeasureApiService_MeasureApiServiceStub_Factory.newInstance(singletonCImpl.operationDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.measureDispatcherProvider.get(), singletonCImpl.permissionPolicyProvider.get(), singletonCImpl.provideMeasureCapabilitiesProvider.get(), unregisterActionFactory(), singletonCImpl.sdkVersionManager());
  }

  /**
   * This stub needs the most inputs, nine in all: it adds the listener manager, standard and OEM
   * capabilities, the tracker and the subscription cache.
   */
  private Object passiveMonitoringApiServiceStub() {
    return PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory.newInstance(singletonCImpl.operationDispatcherProvider.get(), singletonCImpl.permissionPolicyProvider.get(), singletonCImpl.listenerManagerProvider.get(), singletonCImpl.providePassiveMonitoringCapabilitiesProvider.get(), singletonCImpl.provideOemPassiveMonitoringCapabilitiesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.trackerProvider.get(), singletonCImpl.sdkVersionManager(), singletonCImpl.passiveMonitoringSubscriptionPersistentCacheProvider.get());
  }

  /**
   * Built anew for each measure stub. The passive monitoring stub also reads trackerProvider.
   */
  private UnregisterActionFactory unregisterActionFactory() {
    return UnregisterActionFactory_Factory.newInstance(singletonCImpl.trackerProvider.get(), singletonCImpl.measureDispatcherProvider.get());
  }
}
