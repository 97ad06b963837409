/*
 * An empty final class that declares no fields, methods or constructor.
 */
package com.google.android.wearable.healthservices.dev;

public final class HiltWrapper_DevOptionsModule {
}
