package com.google.android.wearable.healthservices.sleep.receiver;

import com.google.android.wearable.healthservices.tracker.Tracker;

import unnamed.bjs;
import unnamed.bmr;

/**
 * Each injectMembers call reads trackerProvider.get() once and assigns the result to the
 * receiver's tracker field.
 */
public final class WakeUpNotificationReceiver_MembersInjector implements bjs<WakeUpNotificationReceiver> {
  private final bmr<Tracker> trackerProvider;

  

  @Override
  public void injectMembers(final WakeUpNotificationReceiver instance) {
    injectTracker(instance, trackerProvider.get() );
  }

  
  /**
   * Writes the package-private field directly, so tracker has to stay non-private and in this
   * package.
   */
  public static void injectTracker(WakeUpNotificationReceiver instance, final Tracker trackerProvider) {
    instance.tracker = trackerProvider;
  }

  public WakeUpNotificationReceiver_MembersInjector(final bmr<Tracker> tracker ) {
    
    this.trackerProvider = tracker;
  }

  public static bjs<WakeUpNotificationReceiver> create(final bmr<Tracker> tracker) {
    return new WakeUpNotificationReceiver_MembersInjector(tracker);
  }
}
