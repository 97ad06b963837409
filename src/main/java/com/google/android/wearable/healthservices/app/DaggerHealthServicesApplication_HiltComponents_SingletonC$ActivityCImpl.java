/*
 * Acts as the activity-level component. It holds the singleton and activity-retained components
 * and passes them down to every fragment, view and view-model builder it creates, and it also
 * injects EntryPointActivity. Nothing is cached at this level: each builder or factory call makes
 * a new object. Shared state lives only in the parent components passed to the constructor.
 */
package com.google.android.wearable.healthservices.app;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import unnamed.FragmentHost;
import com.google.android.wearable.healthservices.app.entrypoints.EntryPointActivity;
import com.google.android.wearable.healthservices.app.entrypoints.EntryPointActivity_MembersInjector;
import com.google.android.wearable.healthservices.app.entrypoints.ReleaseEntryPointModule_ProvideAppLauncherFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl extends HealthServicesApplication_HiltComponents$ActivityC {
   /**
    * Self-reference, so that fragment and view builders can be given this component as their
    * activity-level parent.
    */
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerHealthServicesApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity, FragmentHost fragmentHost) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines an empty key map with a fresh ViewModelCBuilder, which matches the empty set from
      // getViewModelKeys, so no view-model keys are registered here. FragmentCImpl returns the
      // result of this same method, so fragments share this setup.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
   }

   public Set<String> getViewModelKeys() {
      return ImmutableSet.of();
   }

   public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder that carries this component and both of its parents, so
      // every fragment component built from it sees the same activity, retained and singleton
      // components.
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
   }

   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }

   public ViewComponentBuilder viewComponentBuilder() {
      return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
   }

   @Override
   public void injectEntryPointActivity(EntryPointActivity entryPointActivity) {
      // Sets the activity's app launcher from the release module's static provider method. This
      // component keeps no copy, so every injection asks that method again.
      EntryPointActivity_MembersInjector.injectAppLauncher(entryPointActivity, ReleaseEntryPointModule_ProvideAppLauncherFactory.provideAppLauncher());
   }
}
