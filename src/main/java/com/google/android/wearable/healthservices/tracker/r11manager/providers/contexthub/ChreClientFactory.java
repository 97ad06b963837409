package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import java.util.Optional;

/**
 * Creates a {@link ChreClient} instance for the specified {@link
 * android.hardware.location.ContextHubManager} and app ID.
 */
public interface ChreClientFactory {
  /**
   * An empty result means no client could be created for this hub setup.
   */
  Optional<ChreClient> makeClient(ChreManager chreManager, long appId);
}
