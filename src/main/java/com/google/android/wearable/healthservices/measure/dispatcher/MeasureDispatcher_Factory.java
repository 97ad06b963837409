/*
 * Factory for MeasureDispatcher. get() resolves the context, permission policy, event recorder and
 * availability manager on each call. It wraps the tracker provider in DoubleCheck.lazy, so the
 * Tracker is not created until the dispatcher first uses it, and that instance is reused
 * afterwards. Each get() builds a new MeasureDispatcher, which subscribes itself to the
 * availability manager in its constructor.
 */
package com.google.android.wearable.healthservices.measure.dispatcher;

import android.content.Context;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class MeasureDispatcher_Factory implements Factory<MeasureDispatcher> {
  private final Provider<Context> whsAppContextProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<HsEventRecorder> hsEventRecorderProvider;

  private final Provider<AvailabilityManager> availabilityManagerProvider;

  public MeasureDispatcher_Factory(Provider<Context> whsAppContextProvider,
      Provider<Tracker> trackerProvider, Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<HsEventRecorder> hsEventRecorderProvider,
      Provider<AvailabilityManager> availabilityManagerProvider) {
    this.whsAppContextProvider = whsAppContextProvider;
    this.trackerProvider = trackerProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.hsEventRecorderProvider = hsEventRecorderProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
  }

  @Override
  public MeasureDispatcher get() {
    // The tracker is the only dependency passed lazily; the other four are resolved right here,
    // and the argument order matches newInstance.
    return newInstance(whsAppContextProvider.get(), DoubleCheck.lazy(trackerProvider), permissionPolicyProvider.get(), hsEventRecorderProvider.get(), availabilityManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; no provider is resolved here.
   */
  public static MeasureDispatcher_Factory create(Provider<Context> whsAppContextProvider,
      Provider<Tracker> trackerProvider, Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<HsEventRecorder> hsEventRecorderProvider,
      Provider<AvailabilityManager> availabilityManagerProvider) {
    return new MeasureDispatcher_Factory(whsAppContextProvider, trackerProvider, permissionPolicyProvider, hsEventRecorderProvider, availabilityManagerProvider);
  }

  /**
   * Builds the dispatcher directly from resolved values; the caller supplies the Lazy tracker
   * itself.
   */
  public static MeasureDispatcher newInstance(Context whsAppContext, Lazy<Tracker> tracker,
      PermissionPolicy permissionPolicy, HsEventRecorder hsEventRecorder,
      AvailabilityManager availabilityManager) {
    return new MeasureDispatcher(whsAppContext, tracker, permissionPolicy, hsEventRecorder, availabilityManager);
  }
}
