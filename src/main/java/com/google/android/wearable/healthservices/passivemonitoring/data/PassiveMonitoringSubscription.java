/*
 * Holds one passive monitoring registration as an immutable value that can be written to and read
 * from a Parcel. Two constructors record whether the registration came from a passive listener
 * request. The listener form carries goals and health event types, and the other leaves both
 * empty. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * component, data type count and items, uid, user activity flag, listener flag, goal count and
 * items, then health event type count and ids. Health event types travel as integer ids and are
 * rebuilt through the proto enum on read.
 */
package com.google.android.wearable.healthservices.passivemonitoring.data;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.proto.DataProto$HealthEvent$HealthEventType;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory$EqualsComparator;

import unnamed.DefaultSupplier;
import unnamed.ItemComparator;
import unnamed.SubscriptionCreator;

/**
 * Parcelable holder for a passive monitoring client's subscription: the client component, the
 * requested data types, passive goals and health event types.
 */
public final class PassiveMonitoringSubscription implements Parcelable {

  public final ComponentName componentName;
  public final ImmutableList<DataType> dataTypes;
  public final ImmutableList<PassiveGoal> passiveGoals;
  public final ImmutableList<HealthEventType> healthEventTypes;
  public final boolean includeUserActivityState;
  /**
   * True only when built by the six-argument constructor. The Parcel constructor restores whatever
   * value was written.
   */
  public final boolean passiveListenerRequest;
  /**
   * Written to the Parcel right after the data types, ahead of both flags.
   */
  public final int uid;
  /**
   * Parcelable's required CREATOR, used by the platform to rebuild instances from a Parcel.
   */
  public static final Creator CREATOR = new SubscriptionCreator(10);

  /** Constructor for a passive listener request. */
  public PassiveMonitoringSubscription(
      ComponentName componentName,
      ImmutableList<DataType> dataTypes,
      ImmutableList<PassiveGoal> passiveGoals,
      ImmutableList<HealthEventType> healthEventTypes,
      boolean includeUserActivityState,
      int uid) {
    this.componentName = componentName;
    this.dataTypes = dataTypes;
    this.passiveGoals = passiveGoals;
    this.healthEventTypes = healthEventTypes;
    this.includeUserActivityState = includeUserActivityState;
    this.uid = uid;
    // Fixed rather than taken as a parameter, so this constructor always marks a listener request.
    this.passiveListenerRequest = true;
  }

  /** Constructor for a request without passive listener; goals and health event types are empty. */
  public PassiveMonitoringSubscription(
      ComponentName componentName,
      ImmutableList<DataType> dataTypes,
      boolean includeUserActivityState,
      int uid) {
    this.componentName = componentName;
    this.dataTypes = dataTypes;
    this.includeUserActivityState = includeUserActivityState;
    this.uid = uid;
    this.passiveListenerRequest = false;
    this.passiveGoals = ImmutableList.of();
    // Shares the one empty ImmutableList. The cast compiles through the raw type, and the list
    // holds no elements of either type.
    this.healthEventTypes = (ImmutableList) this.passiveGoals;
  }

  /**
   * Returns 0, reporting no special contents such as file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  public PassiveMonitoringSubscription(Parcel in) {
    // Each read must match the order of writeToParcel. Reading one field out of place shifts every
    // later value.
    this.componentName = in.readParcelable(ComponentName.class.getClassLoader());
    int dataTypeSize = in.readInt();
    // The size is only a capacity hint, and a count of 0 yields an empty list. Guava rejects a
    // negative count with IllegalArgumentException.
    ImmutableList.Builder dataTypeBuilder = ImmutableList.builderWithExpectedSize(dataTypeSize);
    for (int i = 0; i < dataTypeSize; i++) {
      DataType dataType = in.readParcelable(DataType.class.getClassLoader());
      dataTypeBuilder.add(dataType);
    }
    this.dataTypes = dataTypeBuilder.build();

    this.uid = in.readInt();
    // The user activity flag travels as an int, where exactly 1 means true. The listener flag next
    // uses the Parcel's boolean methods instead.
    this.includeUserActivityState = in.readInt() == 1;
    this.passiveListenerRequest = in.readBoolean();

    int passiveGoalsSize = in.readInt();
    ImmutableList.Builder passiveGoalsBuilder = ImmutableList.builderWithExpectedSize(passiveGoalsSize);
    for (int i = 0; i < passiveGoalsSize; i++) {
      PassiveGoal passiveGoal = in.readParcelable(PassiveGoal.class.getClassLoader());
      passiveGoalsBuilder.add(passiveGoal);
    }
    this.passiveGoals = passiveGoalsBuilder.build();

    int healthEventsTypesSize = in.readInt();
    ImmutableList.Builder healthEventsTypeBuilder =
        ImmutableList.builderWithExpectedSize(healthEventsTypesSize);
    for (int i = 0; i < healthEventsTypesSize; i++) {
      // Each stored id is mapped back through the proto enum's forNumber, mirroring getId on
      // write.
      healthEventsTypeBuilder.add(
          HealthEventType.fromProto(DataProto$HealthEvent$HealthEventType.forNumber(in.readInt())));
    }
    this.healthEventTypes = healthEventsTypeBuilder.build();
  }

  public static final DefaultSupplier defaultFactory = new ItemComparator(0);
  /**
   * Refers to the same object as defaultFactory, exposed under the comparator type.
   */
  public static final PersistentCacheFactory$EqualsComparator<PassiveMonitoringSubscription> PASSIVE_MONITORING_SUBSCRIPTION_EQUALS_COMPARATOR = defaultFactory;

  @Override
  public final String toString() {
    // Package and class name are printed back to back after the closing quote, e.g.
    // packageName='com.example'com.example.Listener.
    return "PassiveMonitoringSubscription{"
        + "packageName='"
        + componentName.getPackageName()
        + "'"
        + componentName.getClassName()
        + ", dataType="
        + dataTypes
        + ", passiveGoal="
        + passiveGoals
        + ", healthEventTypes="
        + healthEventTypes
        + ", includeUserActivityState="
        + includeUserActivityState
        + ", passiveListenerRequest="
        + passiveListenerRequest
        + ", uid="
        + uid
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.componentName, flags);
    // The count comes first so the reader knows how many parcelables follow.
    dest.writeInt(this.dataTypes.size());
    List<DataType> dataTypes = this.dataTypes;
    int dataTypeCount = dataTypes.size();
    for (int i = 0; i < dataTypeCount; ++i) {
      dest.writeParcelable(dataTypes.get(i), flags);
    }
    dest.writeInt(this.uid);
    // Written as 1 or 0 to match the readInt() == 1 check on read.
    dest.writeInt(this.includeUserActivityState ? 1 : 0);
    dest.writeBoolean(this.passiveListenerRequest);
    dest.writeInt(this.passiveGoals.size());
    List<PassiveGoal> passiveGoalList = this.passiveGoals;
    int goalCount = passiveGoalList.size();
    for (int i = 0; i < goalCount; ++i) {
      dest.writeParcelable(passiveGoalList.get(i), flags);
    }
    // The count precedes the ids, the same count-then-items layout as the two lists above.
    dest.writeInt(this.healthEventTypes.size());
    List<HealthEventType> healthEventTypesList = this.healthEventTypes;
    int eventTypeCount = healthEventTypesList.size();
    for (int i = 0; i < eventTypeCount; i++) {
      // Only the id is written, not the HealthEventType object. The reader rebuilds the type from
      // it.
      dest.writeInt(healthEventTypesList.get(i).getId());
    }
  }
}
