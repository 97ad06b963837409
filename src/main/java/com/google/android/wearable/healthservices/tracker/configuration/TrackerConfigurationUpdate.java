package com.google.android.wearable.healthservices.tracker.configuration;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Update to a tracker configuration. */
public final class TrackerConfigurationUpdate
    extends GeneratedMessageLite<TrackerConfigurationUpdate, TrackerConfigurationUpdate.Builder>
    implements TrackerConfigurationUpdateOrBuilder {
  static final TrackerConfigurationUpdate DEFAULT_INSTANCE;

  private TrackerConfigurationUpdate() {}

  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;

  private Internal.IntList type_ = emptyIntList();

  public static final int TRACKER_CONFIGURATION_FIELD_NUMBER = 2;
  private TrackerConfiguration trackerConfiguration_;

  /** Types of configuration update. */
  public enum Type implements Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>ACTIVITY_TYPE = 1;</code>
     */
    ACTIVITY_TYPE(1),
    /**
     * <code>AUTO_PAUSE_OVERRIDE = 2;</code>
     */
    AUTO_PAUSE_OVERRIDE(2),
    /**
     * <code>PROFILE = 3;</code>
     */
    PROFILE(3),
    /**
     * <code>LOW_HR_ALERT = 4;</code>
     */
    LOW_HR_ALERT(4),
    /**
     * <code>ELEVATED_HR_ALERT = 5;</code>
     */
    ELEVATED_HR_ALERT(5),
    /**
     * <code>FREQUENT_HR = 6;</code>
     */
    FREQUENT_HR(6),
    /**
     * <code>ACTIVITY_TO_DETECT = 7;</code>
     */
    ACTIVITY_TO_DETECT(7),
    /**
     * <code>TEST_MODE = 8;</code>
     */
    TEST_MODE(8),
    /**
     * <code>SLEEP_TEST_MODE = 11;</code>
     */
    SLEEP_TEST_MODE(11),
    /**
     * <code>AMBIENT_MODE = 9;</code>
     */
    AMBIENT_MODE(9),
    /**
     * <code>USE_GPS = 10;</code>
     */
    USE_GPS(10),
    /**
     * <code>RESET_STEP_CALIBRATION = 12;</code>
     */
    RESET_STEP_CALIBRATION(12),
    /**
     * <code>RESET_ELEVATION_CONFIGURATION = 13;</code>
     */
    RESET_ELEVATION_CONFIGURATION(13),
    /**
     * <code>HR_SAMPLING_RATE = 14;</code>
     */
    HR_SAMPLING_RATE(14),
    /**
     * <code>AZM_THRESHOLD = 15;</code>
     */
    AZM_THRESHOLD(15),
    /**
     * <code>ACTIVE_DURATION = 16;</code>
     */
    ACTIVE_DURATION(16),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>ACTIVITY_TYPE = 1;</code>
     */
    public static final int ACTIVITY_TYPE_VALUE = 1;
    /**
     * <code>AUTO_PAUSE_OVERRIDE = 2;</code>
     */
    public static final int AUTO_PAUSE_OVERRIDE_VALUE = 2;
    /**
     * <code>PROFILE = 3;</code>
     */
    public static final int PROFILE_VALUE = 3;
    /**
     * <code>LOW_HR_ALERT = 4;</code>
     */
    public static final int LOW_HR_ALERT_VALUE = 4;
    /**
     * <code>ELEVATED_HR_ALERT = 5;</code>
     */
    public static final int ELEVATED_HR_ALERT_VALUE = 5;
    /**
     * <code>FREQUENT_HR = 6;</code>
     */
    public static final int FREQUENT_HR_VALUE = 6;
    /**
     * <code>ACTIVITY_TO_DETECT = 7;</code>
     */
    public static final int ACTIVITY_TO_DETECT_VALUE = 7;
    /**
     * <code>TEST_MODE = 8;</code>
     */
    public static final int TEST_MODE_VALUE = 8;
    /**
     * <code>SLEEP_TEST_MODE = 11;</code>
     */
    public static final int SLEEP_TEST_MODE_VALUE = 11;
    /**
     * <code>AMBIENT_MODE = 9;</code>
     */
    public static final int AMBIENT_MODE_VALUE = 9;
    /**
     * <code>USE_GPS = 10;</code>
     */
    public static final int USE_GPS_VALUE = 10;
    /**
     * <code>RESET_STEP_CALIBRATION = 12;</code>
     */
    public static final int RESET_STEP_CALIBRATION_VALUE = 12;
    /**
     * <code>RESET_ELEVATION_CONFIGURATION = 13;</code>
     */
    public static final int RESET_ELEVATION_CONFIGURATION_VALUE = 13;
    /**
     * <code>HR_SAMPLING_RATE = 14;</code>
     */
    public static final int HR_SAMPLING_RATE_VALUE = 14;
    /**
     * <code>AZM_THRESHOLD = 15;</code>
     */
    public static final int AZM_THRESHOLD_VALUE = 15;
    /**
     * <code>ACTIVE_DURATION = 16;</code>
     */
    public static final int ACTIVE_DURATION_VALUE = 16;


    @Override
    public final int getNumber() {
      return value;
    }

    public static Type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ACTIVITY_TYPE;
        case 2: return AUTO_PAUSE_OVERRIDE;
        case 3: return PROFILE;
        case 4: return LOW_HR_ALERT;
        case 5: return ELEVATED_HR_ALERT;
        case 6: return FREQUENT_HR;
        case 7: return ACTIVITY_TO_DETECT;
        case 8: return TEST_MODE;
        case 11: return SLEEP_TEST_MODE;
        case 9: return AMBIENT_MODE;
        case 10: return USE_GPS;
        case 12: return RESET_STEP_CALIBRATION;
        case 13: return RESET_ELEVATION_CONFIGURATION;
        case 14: return HR_SAMPLING_RATE;
        case 15: return AZM_THRESHOLD;
        case 16: return ACTIVE_DURATION;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Type> internalValueMap =
          new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };

    public static Internal.EnumVerifier internalGetVerifier() {
      return TypeVerifier.INSTANCE;
    }

    static final class TypeVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new TypeVerifier();
      @Override
      public boolean isInRange(int number) {
        return Type.forNumber(number) != null;
      }

      private TypeVerifier() {}
    };

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return Integer.toString(getNumber());
    }
  }

  private static final Internal.ListAdapter.Converter<
      Integer, Type> type_converter_ =
          new Internal.ListAdapter.Converter<Integer, Type>() {
            @Override
            public Type convert(Integer from) {
              Type result = Type.forNumber(from);
              return result == null ? Type.UNKNOWN : result;
            }
          };

  /**
   * The types of configuration updates this proto is able to handle.
   */
  @Override
  public List<Type> getTypeList() {
    return new Internal.ListAdapter<Integer, Type>(type_, type_converter_);
  }
  /**
   * The types of configuration updates this proto is able to handle.
   */
  @Override
  public int getTypeCount() {
    return type_.size();
  }
  /**
   * The types of configuration updates this proto is able to handle.
   */
  @Override
  public Type getType(int index) {
    return type_converter_.convert(type_.getInt(index));
  }
  /**
   * Replaces type_ with a mutable copy if it is not mutable.
   */
  private void ensureTypeIsMutable() {
    Internal.IntList tmp = type_;
    if (!tmp.isModifiable()) {
      type_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * The types of configuration updates this proto is able to handle.
   */
  final void setType(
      int index, Type value) {
    value.getClass();
  ensureTypeIsMutable();
    type_.setInt(index, value.getNumber());
  }
  /**
   * The types of configuration updates this proto is able to handle.
   */
  final void addType(Type value) {
    value.getClass();
  ensureTypeIsMutable();
    type_.addInt(value.getNumber());
  }
  /**
   * The types of configuration updates this proto is able to handle.
   */
  final void addAllType(
      Iterable<? extends Type> values) {
    ensureTypeIsMutable();
    for (Type value : values) {
      type_.addInt(value.getNumber());
    }
  }
  /**
   * The types of configuration updates this proto is able to handle.
   */
  final void clearType() {
    type_ = emptyIntList();
  }

  /**
   * The tracker configuration to be used.
   */
  @Override
  public boolean hasTrackerConfiguration() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * The tracker configuration to be used.
   */
  @Override
  public TrackerConfiguration getTrackerConfiguration() {
    return trackerConfiguration_ == null ? TrackerConfiguration.getDefaultInstance() : trackerConfiguration_;
  }
  /**
   * The tracker configuration to be used.
   */
  final void setTrackerConfiguration(TrackerConfiguration value) {
    value.getClass();
    trackerConfiguration_ = value;
    bitField0_ |= 1;
  }
  /**
   * The tracker configuration to be used.
   */
  final void mergeTrackerConfiguration(TrackerConfiguration value) {
    value.getClass();
  if (trackerConfiguration_ != null && trackerConfiguration_ != TrackerConfiguration.getDefaultInstance()) {
      trackerConfiguration_ =
        TrackerConfiguration.newBuilder(trackerConfiguration_).mergeFrom(value).buildPartial();
    } else {
      trackerConfiguration_ = value;
    }
    bitField0_ |= 1;
  }
  /**
   * The tracker configuration to be used.
   */
  final void clearTrackerConfiguration() {
    trackerConfiguration_ = null;
    bitField0_ &= ~1;
  }

  public static TrackerConfigurationUpdate parseFrom(
      ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrackerConfigurationUpdate parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackerConfigurationUpdate parseFrom(
      ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackerConfigurationUpdate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackerConfigurationUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackerConfigurationUpdate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackerConfigurationUpdate parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackerConfigurationUpdate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackerConfigurationUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrackerConfigurationUpdate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackerConfigurationUpdate parseFrom(
      CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackerConfigurationUpdate parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrackerConfigurationUpdate prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Builder for {@link TrackerConfigurationUpdate}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          TrackerConfigurationUpdate, Builder> implements
      TrackerConfigurationUpdateOrBuilder {
    // Construct using com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate.newBuilder()
    Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * The types of configuration updates this proto is able to handle.
     */
    @Override
    public List<Type> getTypeList() {
      return instance.getTypeList();
    }
    /**
     * The types of configuration updates this proto is able to handle.
     */
    @Override
    public int getTypeCount() {
      return instance.getTypeCount();
    }
    /**
     * The types of configuration updates this proto is able to handle.
     */
    @Override
    public Type getType(int index) {
      return instance.getType(index);
    }
    /**
     * The types of configuration updates this proto is able to handle.
     */
    public Builder setType(
        int index, Type value) {
      copyOnWrite();
      instance.setType(index, value);
      return this;
    }
    /**
     * The types of configuration updates this proto is able to handle.
     */
    public Builder addType(Type value) {
      copyOnWrite();
      instance.addType(value);
      return this;
    }
    /**
     * The types of configuration updates this proto is able to handle.
     */
    public Builder addAllType(
        Iterable<? extends Type> values) {
      copyOnWrite();
      instance.addAllType(values);
      return this;
    }
    /**
     * The types of configuration updates this proto is able to handle.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }


    /**
     * The tracker configuration to be used.
     */
    @Override
    public boolean hasTrackerConfiguration() {
      return instance.hasTrackerConfiguration();
    }
    /**
     * The tracker configuration to be used.
     */
    @Override
    public TrackerConfiguration getTrackerConfiguration() {
      return instance.getTrackerConfiguration();
    }
    /**
     * The tracker configuration to be used.
     */
    public Builder setTrackerConfiguration(TrackerConfiguration value) {
      copyOnWrite();
      instance.setTrackerConfiguration(value);
      return this;
      }
    /**
     * The tracker configuration to be used.
     */
    public Builder setTrackerConfiguration(
        TrackerConfiguration$Builder builderForValue) {
      copyOnWrite();
      instance.setTrackerConfiguration(builderForValue.build());
      return this;
    }
    /**
     * The tracker configuration to be used.
     */
    public Builder mergeTrackerConfiguration(TrackerConfiguration value) {
      copyOnWrite();
      instance.mergeTrackerConfiguration(value);
      return this;
    }
    /**
     * The tracker configuration to be used.
     */
    public Builder clearTrackerConfiguration() {
      copyOnWrite();
      instance.clearTrackerConfiguration();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrackerConfigurationUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            Type.internalGetVerifier(),
            "trackerConfiguration_",
          };
          String info =
              "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001e\u0002\u1009\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrackerConfigurationUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (TrackerConfigurationUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<TrackerConfigurationUpdate> PARSER;

  public static Parser<TrackerConfigurationUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    TrackerConfigurationUpdate defaultInstance = new TrackerConfigurationUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrackerConfigurationUpdate.class, defaultInstance);
  }

  public static TrackerConfigurationUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
