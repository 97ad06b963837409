/*
 * Empty final class with no members; it holds no state and does nothing.
 */
package com.google.android.wearable.healthservices.background.data;

public final class HiltWrapper_BackgroundCacheModule {
}
