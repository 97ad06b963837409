/*
 * Stores the four parent components that a view-with-fragment component can reach, from singleton
 * down to fragment, as final fields. It declares nothing but its constructor and keeps no
 * reference to the View it is built for.
 */
package com.google.android.wearable.healthservices.app;

import android.view.View;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends HealthServicesApplication_HiltComponents$ViewWithFragmentC {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
      View viewParam) {
    // The four references come from ViewWithFragmentCBuilder.build(), in the same order they were
    // given to the builder.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
