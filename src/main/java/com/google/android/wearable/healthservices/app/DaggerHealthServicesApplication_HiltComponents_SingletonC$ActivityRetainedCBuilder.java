/*
 * Builds the activity-retained component from the singleton component supplied at construction.
 * build needs no other input, and each call yields a new ActivityRetainedCImpl.
 */
package com.google.android.wearable.healthservices.app;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements HealthServicesApplication_HiltComponents$ActivityRetainedC$Builder {
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * No required-input check is done here, because the only stored value arrives through the
    * constructor.
    */
   public HealthServicesApplication_HiltComponents$ActivityRetainedC build() {
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonCImpl);
   }

   DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
   }

   /** The served Hilt runtime hands over the activity's saved-state holder; this component binds nothing from it. */
   public DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
   }
}
