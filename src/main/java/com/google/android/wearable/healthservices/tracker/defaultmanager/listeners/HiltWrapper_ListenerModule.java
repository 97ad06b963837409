/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

public final class HiltWrapper_ListenerModule {}
