/*
 * Empty final class with no fields or methods.
 */
package com.google.android.wearable.healthservices.dispatcher;

public final class HiltWrapper_DispatcherModule {}
