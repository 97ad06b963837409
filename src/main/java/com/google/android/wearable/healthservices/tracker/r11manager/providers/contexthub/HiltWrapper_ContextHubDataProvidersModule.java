/*
 * Empty final class with no members; it holds no code or state.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

public final class HiltWrapper_ContextHubDataProvidersModule {}
