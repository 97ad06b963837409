/*
 * Value type for one subscription: package name, data type and subscription instant. In the
 * Subscription table the package name and data type form the primary key, so each pair appears at
 * most once.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.health.services.client.data.DataType;

import java.time.Instant;

/**
 * Represents a subscription row in the subscriptions table.
 */
public abstract class SubscriptionEntity {

  public abstract String packageName();

  public abstract DataType dataType();

  public abstract Instant subscriptionTimeMillis();

  public static SubscriptionEntity create(
      String packageName, DataType dataType, Instant subscriptionTimeMillis) {
    return new AutoValue_SubscriptionEntity(packageName, dataType, subscriptionTimeMillis);
  }
}
