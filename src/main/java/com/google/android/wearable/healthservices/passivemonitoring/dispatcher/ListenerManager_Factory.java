/*
 * Constructs ListenerManager objects through Dagger's Factory interface. It holds seven Providers:
 * the application Context, SettableDataListener, Tracker, PermissionPolicy, HsEventRecorder,
 * scheduled executor and Clock. get() takes one value from each, in that order, and passes them to
 * newInstance, which calls the ListenerManager constructor. create is a static form of the
 * constructor. newInstance lets code that already has the seven values bypass the Providers.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import android.content.Context;

import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerManager_Factory implements Factory<ListenerManager> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Requested by its concrete SettableDataListener type, not as the DataListener interface that
   * ListenerManagerModule's binding method returns.
   */
  private final Provider<SettableDataListener> settableDataListenerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<HsEventRecorder> hsEventRecorderProvider;

  /**
   * A Guava ListeningScheduledExecutorService passed on to the manager; this Factory schedules
   * nothing itself.
   */
  private final Provider<ListeningScheduledExecutorService> scheduledExecutorProvider;

  private final Provider<Clock> clockProvider;

  public ListenerManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SettableDataListener> settableDataListenerProvider,
      Provider<Tracker> trackerProvider, Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<HsEventRecorder> hsEventRecorderProvider,
      Provider<ListeningScheduledExecutorService> scheduledExecutorProvider,
      Provider<Clock> clockProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.settableDataListenerProvider = settableDataListenerProvider;
    this.trackerProvider = trackerProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.hsEventRecorderProvider = hsEventRecorderProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ListenerManager get() {
    // Every call asks all seven Providers again and builds a new ListenerManager; any reuse across
    // callers comes from how this Factory is scoped, not from code here.
    return newInstance(applicationContextProvider.get(), settableDataListenerProvider.get(), trackerProvider.get(), permissionPolicyProvider.get(), hsEventRecorderProvider.get(), scheduledExecutorProvider.get(), clockProvider.get());
  }

  public static ListenerManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<SettableDataListener> settableDataListenerProvider,
      Provider<Tracker> trackerProvider, Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<HsEventRecorder> hsEventRecorderProvider,
      Provider<ListeningScheduledExecutorService> scheduledExecutorProvider,
      Provider<Clock> clockProvider) {
    // Does no checks: null Providers are stored and fail only when get() calls them.
    return new ListenerManager_Factory(applicationContextProvider, settableDataListenerProvider, trackerProvider, permissionPolicyProvider, hsEventRecorderProvider, scheduledExecutorProvider, clockProvider);
  }

  public static ListenerManager newInstance(Context applicationContext,
      SettableDataListener settableDataListener, Tracker tracker,
      PermissionPolicy permissionPolicy, HsEventRecorder hsEventRecorder,
      ListeningScheduledExecutorService scheduledExecutor, Clock clock) {
    // Arguments follow the ListenerManager constructor's order; changing that constructor's
    // signature means changing this call, get() and create together.
    return new ListenerManager(applicationContext, settableDataListener, tracker, permissionPolicy, hsEventRecorder, scheduledExecutor, clock);
  }
}
