package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One event of the auto-pause nano-app's response: when it happened (nanoseconds) and its value;
 * the value case is the value's field number (11: an {@link AutoPause}).
 *
 * <pre>
 * message AutoPauseEvent {
 *   int64 timestamp_nanos = 1;
 *   oneof value { AutoPause auto_pause = 11; }
 * }
 * </pre>
 */
public final class AutoPauseEvent extends GeneratedMessageLite<AutoPauseEvent, AutoPauseEvent.Builder> {
  public int valueCase;
  public Object value;
  public long timestampNanos;

  private AutoPauseEvent() {}

  public AutoPause getAutoPause() {
    return valueCase == 11 ? (AutoPause) value : AutoPause.getDefaultInstance();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link AutoPauseEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<AutoPauseEvent, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTimestampNanos(long value) {
      copyOnWrite();
      instance.timestampNanos = value;
      return this;
    }

    public Builder setAutoPause(AutoPause value) {
      value.getClass();
      copyOnWrite();
      instance.value = value;
      instance.valueCase = 11;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0002\u0001\u0000\u0001\u000b\u0002\u0000\u0000\u0000\u0001\u0002\u000b\u003c\u0000",
            new Object[] {"value", "valueCase", "timestampNanos", AutoPause.class});
      case NEW_MUTABLE_INSTANCE:
        return new AutoPauseEvent();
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

  private static final AutoPauseEvent DEFAULT_INSTANCE;
  public static final Parser<AutoPauseEvent> PARSER;

  static {
    DEFAULT_INSTANCE = new AutoPauseEvent();
    GeneratedMessageLite.registerDefaultInstance(AutoPauseEvent.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static AutoPauseEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
