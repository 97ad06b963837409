/*
 * Holds one connection's settings as a parcelable value and writes them into a Parcel as tagged
 * fields. Five fields are fixed at construction, while connected, peerNodeId, btlePriority, nodeId
 * and packageName can be changed afterwards. Equality and hashing use only name, address, type,
 * role, enabled and btlePriority, while toString and writeToParcel cover all ten fields.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;

import unnamed.AbstractSafeParcelable;
import unnamed.Objects;
import unnamed.SafeParcelWriter;
import unnamed.WearableCreator;

public class ConnectionConfiguration extends AbstractSafeParcelable implements ReflectedParcelable {
    public final String name;
    public final String address;
    public final int type;
    public final int role;
    public final boolean enabled;
    /**
     * Volatile so a change made on one thread is seen by reads on other threads without locking;
     * unlike the final fields above, it can be updated after construction.
     */
    public volatile boolean connected;
    public volatile String peerNodeId;
    public boolean btlePriority;
    public String nodeId;
    public String packageName;

    @Override
    public final boolean equals(Object obj) {
        // Also returns false for null, since instanceof is false for a null reference.
        if (!(obj instanceof ConnectionConfiguration)) return false;
        ConnectionConfiguration other = (ConnectionConfiguration) obj;
        // Compares six fields, so two configurations that differ only in connected, peerNodeId,
        // nodeId or packageName are equal.
        return Objects.equal(this.name, other.name) &&
               Objects.equal(this.address, other.address) &&
               Objects.equal(this.type, other.type) &&
               Objects.equal(this.role, other.role) &&
               Objects.equal(this.enabled, other.enabled) &&
               Objects.equal(this.btlePriority, other.btlePriority);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects give equal hash codes;
        // the ints and booleans are boxed into the array.
        return Arrays.hashCode(new Object[]{this.name, this.address, this.type, this.role, this.enabled, this.btlePriority});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectionConfiguration[ ");
        sb.append("Name=").append(this.name);
        sb.append(", Address=").append(this.address);
        sb.append(", Type=").append(this.type);
        sb.append(", Role=").append(this.role);
        sb.append(", Enabled=").append(this.enabled);
        sb.append(", IsConnected=").append(this.connected);
        sb.append(", PeerNodeId=").append(this.peerNodeId);
        sb.append(", BtlePriority=").append(this.btlePriority);
        sb.append(", NodeId=").append(this.nodeId);
        sb.append(", PackageName=").append(this.packageName);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The offset returned here is passed to finishObjectHeader after all fields are written,
        // so every field write must sit between the two calls.
        int offset = SafeParcelWriter.beginObjectHeader(dest);
        // Each field has its own id, 2 through 11; the ids define the parcel layout, so a reader
        // must use the same ids to find each field.
        SafeParcelWriter.writeString(dest, 2, this.name);
        SafeParcelWriter.writeString(dest, 3, this.address);
        SafeParcelWriter.writeInt(dest, 4, this.type);
        SafeParcelWriter.writeInt(dest, 5, this.role);
        SafeParcelWriter.writeBoolean(dest, 6, this.enabled);
        SafeParcelWriter.writeBoolean(dest, 7, this.connected);
        SafeParcelWriter.writeString(dest, 8, this.peerNodeId);
        SafeParcelWriter.writeBoolean(dest, 9, this.btlePriority);
        SafeParcelWriter.writeString(dest, 10, this.nodeId);
        SafeParcelWriter.writeString(dest, 11, this.packageName);
        SafeParcelWriter.finishObjectHeader(dest, offset);
    }

    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR = new WearableCreator(15);

    public ConnectionConfiguration(String name, String address, int type, int role, boolean enabled, boolean connected, String peerNodeId, boolean btlePriority, String nodeId, String packageName) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.role = role;
        this.enabled = enabled;
        this.connected = connected;
        this.peerNodeId = peerNodeId;
        this.btlePriority = btlePriority;
        this.nodeId = nodeId;
        this.packageName = packageName;
    }
}
