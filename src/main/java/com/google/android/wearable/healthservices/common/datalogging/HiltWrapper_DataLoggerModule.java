/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.google.android.wearable.healthservices.common.datalogging;

public final class HiltWrapper_DataLoggerModule {}
