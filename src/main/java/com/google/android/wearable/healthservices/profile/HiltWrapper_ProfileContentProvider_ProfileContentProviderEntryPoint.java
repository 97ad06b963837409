/*
 * Marker interface exposing ProfileContentProviderEntryPoint under this name, adding no members.
 */
package com.google.android.wearable.healthservices.profile;

public interface HiltWrapper_ProfileContentProvider_ProfileContentProviderEntryPoint
    extends ProfileContentProvider.ProfileContentProviderEntryPoint {}
