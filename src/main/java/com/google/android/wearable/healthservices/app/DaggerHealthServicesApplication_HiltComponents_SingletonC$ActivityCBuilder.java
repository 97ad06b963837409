/*
 * Collects the inputs for an activity-level component and turns them into one that is tied to a
 * single singleton component and a single activity-retained component. Both parents are fixed when
 * ActivityRetainedCImpl.activityComponentBuilder creates this builder. The setters return this, so
 * they can be chained in any order before build.
 */
package com.google.android.wearable.healthservices.app;

import android.app.Activity;

import unnamed.FragmentHost;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCBuilder implements HealthServicesApplication_HiltComponents$ActivityC$Builder {
   private Activity activity;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private FragmentHost fragmentHost;

   DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   public DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
   }

   /**
    * Neither activity nor fragmentHost is checked for null, so build succeeds even if a setter was
    * never called. Each call returns a new ActivityCImpl built from the current field values.
    */
   public HealthServicesApplication_HiltComponents$ActivityC build() {
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activity, this.fragmentHost);
   }

   public DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCBuilder fragmentHost(FragmentHost fragmentHost) {
      this.fragmentHost = fragmentHost;
      return this;
   }
}
