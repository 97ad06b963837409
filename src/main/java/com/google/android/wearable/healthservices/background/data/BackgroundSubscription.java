/*
 * Immutable record of one background subscription that can travel through a Parcel: the
 * subscribing component, its data types, whether user activity state is included, and a uid.
 * writeToParcel and the Parcel constructor, which is reached through CREATOR, must keep the same
 * field order. The comparator decides which cache entries count as the same.
 */
package com.google.android.wearable.healthservices.background.data;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory$EqualsComparator;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Contains a subscription entry. */
public final class BackgroundSubscription implements Parcelable {
    /**
     * Treats two subscriptions as equal when their components share a package name. Data types,
     * uid, class name and the activity flag are ignored, so pkg/.A and pkg/.B match.
     */
    static final PersistentCacheFactory$EqualsComparator<
            BackgroundSubscription> BACKGROUND_SUBSCRIPTION_EQUALS_COMPARATOR =
            (backgroundSubscriptionLeft, backgroundSubscriptionRight) ->
                    backgroundSubscriptionLeft
                            .componentName
                            .getPackageName()
                            .equals(
                                    backgroundSubscriptionRight
                                            .componentName
                                            .getPackageName());
    private final ComponentName componentName;
    private final ImmutableList<DataType> dataTypes;
    private final boolean includeUserActivityState;
    private final int uid;

    public BackgroundSubscription(
            ComponentName componentName,
            List<DataType> dataTypes,
            boolean includeUserActivityState,
            int uid) {
        this.componentName = componentName;
        // Copies the list, so later changes to the caller's list do not reach this object. A null
        // list or a null element makes the copy throw NullPointerException.
        this.dataTypes = ImmutableList.copyOf(dataTypes);
        this.includeUserActivityState = includeUserActivityState;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "BackgroundSubscription{"
                + "packageName='"
                + componentName.getPackageName()
                + '\''
                + ", dataType="
                + dataTypes
                + ", includeUserActivityState="
                + includeUserActivityState
                + ", uid="
                + uid
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire layout is the component, the count, each data type, the uid, then the flag as 1 or
        // 0. With two data types that is six values in this order.
        dest.writeParcelable(componentName, flags);
        dest.writeInt(this.dataTypes.size());
        for (DataType dataType : dataTypes) {
            dest.writeParcelable(dataType, flags);
        }
        dest.writeInt(uid);
        dest.writeInt(includeUserActivityState ? 1 : 0);
    }

    public static final Parcelable.Creator<BackgroundSubscription> CREATOR =
            new BackgroundSubscriptionCreator();

    public BackgroundSubscription(Parcel source) {
        this.componentName = source.readParcelable(ComponentName.class.getClassLoader());
        int size = source.readInt();
        ImmutableList.Builder<DataType> builder = ImmutableList.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            builder.add(source.readParcelable(DataType.class.getClassLoader()));
        }
        this.dataTypes = builder.build();
        // Reads uid before the flag to match the write order rather than the field order; swapping
        // the two reads would mix up the two ints.
        this.uid = source.readInt();
        // Any value other than 1 reads back as false.
        this.includeUserActivityState = source.readInt() == 1;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public ImmutableList<DataType> getDataTypes() {
        return dataTypes;
    }

    public boolean getIncludeUserActivityState() {
        return includeUserActivityState;
    }


    public int getUid() {
        return uid;
    }
}
