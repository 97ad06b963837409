/*
 * Gives a view-model-level component access to the singleton and activity-retained components and
 * reports which view models it can create. getHiltViewModelMap returns an empty immutable map, so
 * no key leads to a ViewModel provider through this component.
 */
package com.google.android.wearable.healthservices.app;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The SavedStateHandle handle passed in is dropped after construction and nothing here reads it.
 */
final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCImpl extends HealthServicesApplication_HiltComponents$ViewModelC {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * ImmutableMap.of() with no entries: every lookup yields null, and any attempt to change the map
   * throws UnsupportedOperationException.
   */
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return ImmutableMap.<String, Provider<ViewModel>>of();
  }
}
