package com.google.android.wearable.healthservices.tracker.configuration;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its Builder; getType and getTypeList report stored
 * numbers with no Type constant as UNKNOWN.
 */
public interface TrackerConfigurationUpdateOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * The types of configuration updates this proto is able to handle.
   */
  List<TrackerConfigurationUpdate.Type> getTypeList();
  /**
   * The types of configuration updates this proto is able to handle.
   */
  int getTypeCount();
  /**
   * The types of configuration updates this proto is able to handle.
   */
  TrackerConfigurationUpdate.Type getType(int index);

  /**
   * The tracker configuration to be used.
   */
  boolean hasTrackerConfiguration();
  /**
   * The tracker configuration to be used.
   */
  TrackerConfiguration getTrackerConfiguration();
}
