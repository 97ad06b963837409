/*
 * Contract for subscriptions: list all, insert one, count them, and delete by package name and
 * data type pair.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.health.services.client.data.DataType;

import java.util.List;

public interface SubscriptionStore {

  List<SubscriptionEntity> getSubscriptions();

  void insert(SubscriptionEntity subscriptionEntity);

  int delete(String packageName, DataType dataType);

  int getSubscriptionCount();
}
