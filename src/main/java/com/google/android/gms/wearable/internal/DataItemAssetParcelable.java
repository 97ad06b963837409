/*
 * Pairs an asset id with a key as a parcelable value, written to a Parcel as two tagged string
 * fields.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.Preconditions;
import unnamed.SafeParcelWriter;
import unnamed.WearableInternalCreator;

public class DataItemAssetParcelable extends AbstractSafeParcelable implements ReflectedParcelable {
    public final String assetId;
    public final String key;

    /**
     * Copies another instance, passing each of its fields through Preconditions.checkNotNull
     * before storing it; the two-argument constructor below stores its arguments with no such
     * check.
     */
    public DataItemAssetParcelable(DataItemAssetParcelable src) {
        String id = src.assetId;
        Preconditions.checkNotNull(id);
        this.assetId = id;
        String k = src.key;
        Preconditions.checkNotNull(k);
        this.key = k;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataItemAssetParcelable[");
        sb.append("@").append(Integer.toHexString(hashCode()));
        // A null assetId is shown as ",noid" rather than the text null, while a null key is
        // appended as the text null.
        if (this.assetId == null) {
            sb.append(",noid");
        } else {
            sb.append(",").append(this.assetId);
        }
        sb.append(", key=").append(this.key);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 and 3 mark assetId and key; both writes sit between beginObjectHeader and
        // finishObjectHeader, which takes the returned offset.
        int offset = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.assetId);
        SafeParcelWriter.writeString(dest, 3, this.key);
        SafeParcelWriter.finishObjectHeader(dest, offset);
    }

    public DataItemAssetParcelable(String assetId, String key) {
        this.assetId = assetId;
        this.key = key;
    }

    public static final Parcelable.Creator<DataItemAssetParcelable> CREATOR = new WearableInternalCreator(6);
}
