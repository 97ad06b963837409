/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.wearable.healthservices.common.datalogging;

public final class DataLogger$$ExternalSyntheticBackport0 {}
