package com.google.android.wearable.healthservices.background.data;

/**
 * IDs for the persistent caches; each must stay distinct from the others.
 */
public final class CacheConstants {

  /** ID of the persistent cache used to store legacy background subscriptions. */
  public static final int LEGACY_BACKGROUND_SUBSCRIPTION_CACHE_ID = 1;

  public static final int PASSIVE_LISTENER_SUBSCRIPTION_CACHE_ID = 2;

  private CacheConstants() {
  }
}
