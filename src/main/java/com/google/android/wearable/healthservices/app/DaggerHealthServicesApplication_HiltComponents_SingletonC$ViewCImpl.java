/*
 * Holds the three parent components that a view-level component can reach: singleton,
 * activity-retained and activity. It declares nothing but its constructor and keeps no reference
 * to the View it is built for.
 */
package com.google.android.wearable.healthservices.app;

import android.view.View;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCImpl extends HealthServicesApplication_HiltComponents$ViewC {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View viewParam) {
    // The references are stored as given, with no null checks. ViewCBuilder.build() passes its own
    // fields straight through.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
