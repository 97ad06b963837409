/*
 * Gathers the fragment for a new fragment-level component. That component shares the singleton,
 * activity-retained and activity components that ActivityCImpl.fragmentComponentBuilder fixes at
 * construction. Unlike the activity builder, this one requires its input: fragment must be called
 * with a non-null value before build.
 */
package com.google.android.wearable.healthservices.app;

import androidx.fragment.app.Fragment;
import dagger.internal.Preconditions;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCBuilder implements HealthServicesApplication_HiltComponents$FragmentC$Builder {
   private Fragment fragment;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   public HealthServicesApplication_HiltComponents$FragmentC build() {
      // Throws IllegalStateException if fragment was never called; a null argument has already
      // been rejected by the setter with NullPointerException. Each successful call returns a new
      // FragmentCImpl, even for the same fragment.
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
   }

   public DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
   }

   DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCBuilder(DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }
}
