/*
 * Holds the activity-retained scope: it keeps the singleton component and a cached lifecycle
 * provider, and it creates activity builders that carry both this component and the singleton one.
 * The lifecycle provider must exist before any getter runs, which the constructor ensures by
 * calling initialize after storing the singleton component.
 */
package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import javax.inject.Provider;
import dagger.internal.SingleCheck;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends HealthServicesApplication_HiltComponents$ActivityRetainedC {
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
   /**
    * Raw Provider assigned once in initialize; its get() result is cast to
    * ActivityRetainedLifecycle by the getter.
    */
   private Provider lifecycleProvider;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.initialize();
   }

   private void initialize() {
      // SingleCheck keeps the first value the factory returns, so every
      // getActivityRetainedLifecycle call on this component sees the same lifecycle object, while
      // a different retained component gets its own.
      this.lifecycleProvider = SingleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
   }

   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle)this.lifecycleProvider.get();
   }

   public ActivityComponentBuilder activityComponentBuilder() {
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }
}
