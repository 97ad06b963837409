/*
 * Represents one fragment's component. It holds the three parent components and passes itself,
 * together with them, to each view-with-fragment builder it creates. It defines no view-model
 * setup of its own and reuses the activity component's factory instead.
 */
package com.google.android.wearable.healthservices.app;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl extends HealthServicesApplication_HiltComponents$FragmentC {
   /**
    * Self-reference, handed to ViewWithFragmentCBuilder as the fragment-level parent.
    */
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }

   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment gets the same empty key map and a new
      // ViewModelCBuilder on each call, just as its activity does.
      return this.activityCImpl.getHiltInternalFactoryFactory();
   }

   public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
   }
}
