/*
 * Immutable record of a subscription made of a package name, a health services data type and an
 * instant, all three required to be non-null. Equality, hashing and toString use all three, so two
 * records that differ only in their instant are distinct. The same multiply-by-1000003 and XOR
 * scheme used by the other entities combines the hashes.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.health.services.client.data.DataType;

import java.time.Instant;

final class AutoValue_SubscriptionEntity extends SubscriptionEntity {

    private final String packageName;
    private final DataType dataType;
    /**
     * Despite the name, this holds an Instant, not a count of milliseconds.
     */
    private final Instant subscriptionTimeMillis;

    public AutoValue_SubscriptionEntity(
            String packageName,
            DataType dataType,
            Instant subscriptionTimeMillis) {
        // Checks run in parameter order, so the first null argument is the one named in the
        // exception.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
        if (dataType == null) {
            throw new NullPointerException("Null dataType");
        }
        this.dataType = dataType;
        if (subscriptionTimeMillis == null) {
            throw new NullPointerException("Null subscriptionTimeMillis");
        }
        this.subscriptionTimeMillis = subscriptionTimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SubscriptionEntity implementation and compares through its accessors,
        // delegating data type equality to DataType's own equals.
        if (o instanceof SubscriptionEntity) {
            SubscriptionEntity that = (SubscriptionEntity) o;
            return this.packageName.equals(that.packageName())
                    && this.dataType.equals(that.dataType())
                    && this.subscriptionTimeMillis.equals(that.subscriptionTimeMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= packageName.hashCode();
        h$ *= 1000003;
        h$ ^= dataType.hashCode();
        h$ *= 1000003;
        h$ ^= subscriptionTimeMillis.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SubscriptionEntity{"
                + "packageName=" + packageName + ", "
                + "dataType=" + dataType + ", "
                + "subscriptionTimeMillis=" + subscriptionTimeMillis
                + "}";
    }

    @Override
    public String packageName() {
        return packageName;
    }

    @Override
    public DataType dataType() {
        return dataType;
    }

    @Override
    public Instant subscriptionTimeMillis() {
        return subscriptionTimeMillis;
    }

}
