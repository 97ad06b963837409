/*
 * Builds a view-level component for one View. It keeps the singleton, activity-retained and
 * activity components it was created with and passes all three, plus the view, into ViewCImpl.
 * Call view() before build(): view() rejects null at once, and build() rejects a builder whose
 * view was never set.
 */
package com.google.android.wearable.healthservices.app;

import android.view.View;

import java.util.Objects;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCBuilder implements HealthServicesApplication_HiltComponents$ViewC$Builder {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Stays null until view() succeeds; build() checks it.
   */
  private View view;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  public DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  /**
   * Each call creates a new ViewCImpl. The builder keeps its view, so calling build() twice gives
   * two components for the same view.
   */
  public HealthServicesApplication_HiltComponents$ViewC build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }

  /**
   * build_2 and view_2 only delegate to build() and view(). They return the same objects typed as
   * ViewComponent and ViewComponentBuilder.
   */
  public ViewComponent build_2() {
    return build();
  }

  public ViewComponentBuilder view_2(View view) {
    view(view);
    return this;
  }
}
