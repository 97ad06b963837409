package com.google.android.wearable.healthservices.tracker.sem.tracker;

import android.os.Bundle;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;

/**
 * Configuration interface for tracker manager config calls.
 */
public interface Configuration {

  /**
   * Configure the tracker manager with given ConfigType.
   */
  public void setConfiguration(ConfigType type, Bundle config);

  /** Retrieves the tracker manager configuration. */
  public Bundle getConfiguration(ConfigType type);

  /** Represents a callback interface for the allowing clients to receive configuration changes. */
  interface Callback {
    /** Handler for changes to the configuration. */
    void onChangeConfiguration(ConfigType type, Bundle newConfig);
  }

  /** Register a callback that will be called upon any configuration changes. */
  Callback registerCallback(Callback callback);

  /** Removes a registered configuration change callback. */
  void unregisterCallback(Callback callback);
}
