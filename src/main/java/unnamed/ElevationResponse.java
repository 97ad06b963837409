package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * The elevation nano-app's response: the flush token it answers (0 when none), whether it
 * carries passive (always-on) data rather than the workout's, its events, the settings it reports
 * and a single event.
 *
 * (Field numbers inferred: no caller fixes them.) Flush token and passive flag as in NanoAppResponse.
 *
 * <pre>
 * message ElevationResponse {
 *   int32 data_flush_token = 1;
 *   bool passive = 3;
 *   repeated ElevationEvent events = 4;
 *   ElevationConfiguration settings = 5;  // ElevationSettings
 *   TrackerEvent event = 6;
 * }
 * </pre>
 */
public final class ElevationResponse extends GeneratedMessageLite<ElevationResponse, ElevationResponse.Builder> {
  public int dataFlushToken;
  public boolean passive;
  public Internal.ProtobufList<ElevationEvent> events = emptyProtobufList();
  public ElevationConfiguration settings;
  public TrackerEvent event;

  private ElevationResponse() {}

  public static ElevationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public int getDataFlushToken() {
    return dataFlushToken;
  }

  public List<ElevationEvent> getEventsList() {
    return events;
  }

  public boolean hasSettings() {
    return settings != null;
  }

  public ElevationConfiguration getSettings() {
    return settings == null ? ElevationConfiguration.getDefaultInstance() : settings;
  }

  public boolean hasEvent() {
    return event != null;
  }

  public TrackerEvent getEvent() {
    return event == null ? TrackerEvent.getDefaultInstance() : event;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link ElevationResponse}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addEvents(ElevationEvent value) {
      value.getClass();
      copyOnWrite();
      if (!instance.events.isModifiable()) {
        instance.events = GeneratedMessageLite.mutableCopy(instance.events);
      }
      instance.events.add(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0005\u0000\u0000\u0001\u0006\u0005\u0000\u0001\u0000\u0001\u0004\u0003\u0007\u0004\u001b\u0005\u0009\u0006\u0009",
            new Object[] {"dataFlushToken", "passive", "events", ElevationEvent.class, "settings", "event"});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationResponse();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static final ElevationResponse DEFAULT_INSTANCE;
  public static final Parser<ElevationResponse> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationResponse();
    GeneratedMessageLite.registerDefaultInstance(ElevationResponse.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
