/*
 * Declares the method a component implements to inject a ProfileReceiver's members.
 */
package com.google.android.wearable.healthservices.profile;

public interface ProfileReceiver_GeneratedInjector
{
    void injectProfileReceiver(
        ProfileReceiver profileReceiver);
}
