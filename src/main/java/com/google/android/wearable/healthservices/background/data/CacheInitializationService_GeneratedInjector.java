/*
 * Component contract through which Hilt_CacheInitializationService injects the service's fields.
 */
package com.google.android.wearable.healthservices.background.data;

public interface CacheInitializationService_GeneratedInjector {
  void injectCacheInitializationService(CacheInitializationService cacheInitializationService);
}
