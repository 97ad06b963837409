package com.google.android.wearable.healthservices.tracker.configuration;

/** Client inside of dataprovider to receive updates to {@link TrackerConfiguration}. */
public interface TrackerConfigurationListener {

  /**
   * Invoked once the request to update the {@link TrackerConfiguration} has been handled by the
   * {@link DataproviderConfigurationHandler}.
   *
   * @param trackerConfigurationUpdate the update to apply
   */
  public void onConfigurationUpdate(TrackerConfigurationUpdate trackerConfigurationUpdate);
}
