/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

public final class HiltWrapper_ListenerManagerModule {
}
