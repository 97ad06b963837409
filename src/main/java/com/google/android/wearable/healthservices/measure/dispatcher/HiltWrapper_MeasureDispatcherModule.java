/*
 * An empty class in the dispatcher package, with no fields or methods.
 */
package com.google.android.wearable.healthservices.measure.dispatcher;

public final class HiltWrapper_MeasureDispatcherModule {}
