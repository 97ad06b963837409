package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A single event of the elevation nano-app's response; the event case is its field number
 * (1: the nano-app polls for its elevation configuration).
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>message TrackerEvent { oneof event { ElevationConfigurationPollEvent elevation_configuration_poll_event = 1; } }</pre>
 */
public final class TrackerEvent extends GeneratedMessageLite<TrackerEvent, TrackerEvent.Builder> {
  public int eventCase;
  public Object event;

  private TrackerEvent() {}

  /** The event's case: the number of the field set, or EVENT_NOT_SET. */
  public enum EventCase {
    ELEVATION_CONFIGURATION_POLL_EVENT,
    EVENT_NOT_SET
  }

  public EventCase getEventCase() {
    return eventCase == 1 ? EventCase.ELEVATION_CONFIGURATION_POLL_EVENT : EventCase.EVENT_NOT_SET;
  }

  public ElevationConfigurationPollEvent getElevationConfigurationPollEvent() {
    return eventCase == 1
        ? (ElevationConfigurationPollEvent) event
        : ElevationConfigurationPollEvent.getDefaultInstance();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link TrackerEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<TrackerEvent, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setElevationConfigurationPollEvent(ElevationConfigurationPollEvent value) {
      value.getClass();
      copyOnWrite();
      instance.event = value;
      instance.eventCase = 1;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u003c\u0000",
            new Object[] {"event", "eventCase", ElevationConfigurationPollEvent.class});
      case NEW_MUTABLE_INSTANCE:
        return new TrackerEvent();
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

  private static final TrackerEvent DEFAULT_INSTANCE;
  public static final Parser<TrackerEvent> PARSER;

  static {
    DEFAULT_INSTANCE = new TrackerEvent();
    GeneratedMessageLite.registerDefaultInstance(TrackerEvent.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static TrackerEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
