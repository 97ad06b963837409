/*
 * Fills the tracker field of a WakeUpNotificationReceiver. injectMembers takes a value from the
 * stored Provider on each call and hands it to the static injectTracker, which assigns the
 * package-visible field directly.
 */
package com.google.android.wearable.healthservices.sleep.receiver;

import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WakeUpNotificationReceiver_MembersInjector implements MembersInjector<WakeUpNotificationReceiver> {
  private final Provider<Tracker> trackerProvider;

  

  @Override
  public void injectMembers(final WakeUpNotificationReceiver instance) {
    // Whether get returns a shared or a new Tracker depends on the provider's binding, not on this
    // class.
    injectTracker(instance, trackerProvider.get() );
  }

  
  public static void injectTracker(WakeUpNotificationReceiver instance, final Tracker trackerProvider) {
    instance.tracker = trackerProvider;
  }

  public WakeUpNotificationReceiver_MembersInjector(final Provider<Tracker> tracker ) {
    
    this.trackerProvider = tracker;
  }

  public static MembersInjector<WakeUpNotificationReceiver> create(final Provider<Tracker> tracker) {
    return new WakeUpNotificationReceiver_MembersInjector(tracker);
  }
}
