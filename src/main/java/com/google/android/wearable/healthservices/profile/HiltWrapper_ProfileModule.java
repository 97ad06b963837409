/*
 * Empty final class with no members or behaviour of its own.
 */
package com.google.android.wearable.healthservices.profile;

public final class HiltWrapper_ProfileModule {}
