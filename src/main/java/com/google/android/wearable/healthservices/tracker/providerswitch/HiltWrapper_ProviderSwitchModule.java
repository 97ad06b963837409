/*
 * Empty class with no members, fields or methods.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

public final class HiltWrapper_ProviderSwitchModule {
}
