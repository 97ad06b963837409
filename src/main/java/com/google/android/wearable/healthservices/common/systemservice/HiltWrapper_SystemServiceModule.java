/*
 * Empty final class with no members, state or behavior.
 */
package com.google.android.wearable.healthservices.common.systemservice;

public final class HiltWrapper_SystemServiceModule {}
