/*
 * An empty final class with no fields, methods or constructors.
 */
package com.google.android.wearable.healthservices.tracker;

public final class HiltWrapper_TrackerModule {

}
