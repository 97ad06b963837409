/*
 * Builds a component for a View inside a fragment. Its four parents (singleton, activity-retained,
 * activity and fragment) are fixed at construction, and the View is supplied later. Calls go in
 * this order: the constructor, then view() or view_2(), then build() or build_2(). build() checks
 * that a view was set and creates a new ViewWithFragmentCImpl each time.
 */
package com.google.android.wearable.healthservices.app;

import android.view.View;

import java.util.Objects;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements HealthServicesApplication_HiltComponents$ViewWithFragmentC$Builder {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * The only mutable state. A later view() call replaces an earlier one.
   */
  private View view;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  public DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(
      View view) {
    // requireNonNull rejects null at once, so once set, the view is never null.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  public HealthServicesApplication_HiltComponents$ViewWithFragmentC build() {
    // Fails when view() was never called, because the view stays null.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
  }

  /**
   * These only delegate to build() and view(). They return the same objects typed as ViewWithFragmentComponent and ViewWithFragmentComponentBuilder.
   */
  public ViewWithFragmentComponent build_2() {
    return build();
  }

  public ViewWithFragmentComponentBuilder view_2(View view) {
    view(view);
    return this;
  }
}
