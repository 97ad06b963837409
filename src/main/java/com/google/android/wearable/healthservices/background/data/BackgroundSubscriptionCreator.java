/*
 * Parcelable.Creator behind BackgroundSubscription.CREATOR: it rebuilds an entry through the
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package com.google.android.wearable.healthservices.background.data;

import android.os.Parcel;
import android.os.Parcelable;

class BackgroundSubscriptionCreator implements Parcelable.Creator<BackgroundSubscription> {

    @Override
    public BackgroundSubscription createFromParcel(Parcel source) {
        return new BackgroundSubscription(source);
    }

    @Override
    public BackgroundSubscription[] newArray(int size) {
        return new BackgroundSubscription[size];
    }
}
