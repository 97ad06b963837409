package com.google.android.wearable.healthservices.app;

import java.util.Objects;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import androidx.lifecycle.SavedStateHandle;

/**
 * The parent components are fixed when the builder is constructed. build() also needs a SavedStateHandle handle
 * from savedStateHandle().
 */
final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCBuilder implements HealthServicesApplication_HiltComponents$ViewModelC$Builder {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  public DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
      SavedStateHandle handle) {
    // Null is rejected here, so the check in build() can only fail when no handle was ever set.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  public HealthServicesApplication_HiltComponents$ViewModelC build() {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }

  /**
   * These only delegate to build() and savedStateHandle(). They return the same objects typed as
   * ViewModelComponent and ViewModelComponentBuilder.
   */
  public ViewModelComponent build_2() {
    return build();
  }

  public ViewModelComponentBuilder savedStateHandle_2(SavedStateHandle handle) {
    savedStateHandle(handle);
    return this;
  }

  /** The served Hilt runtime hands over the view model's lifecycle; this component binds nothing from it. */
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }
}
