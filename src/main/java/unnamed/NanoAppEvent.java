package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One event of a context hub nano-app response: when it happened (the nano-app's clock, in
 * nanoseconds) and its payload; the payload case is the payload's field number (7: a {@link
 * StepCount}, 8: a {@link SleepStateValue}). Payloads of cases no caller reads here are kept as unknown fields.
 *
 * <pre>
 * message NanoAppEvent {
 *   int64 timestamp_nanos = 1;
 *   oneof payload { StepCount step_count = 7; SleepStateValue sleep_state_value = 8; }
 * }
 * </pre>
 */
public final class NanoAppEvent extends GeneratedMessageLite<NanoAppEvent, NanoAppEvent.Builder> {
  public static final int TIMESTAMP_NANOS_FIELD_NUMBER = 1;
  public static final int STEP_COUNT_FIELD_NUMBER = 7;
  public static final int SLEEP_STATE_VALUE_FIELD_NUMBER = 8;
  public int payloadCase;
  public Object payload;
  public long timestampNanos;

  private NanoAppEvent() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link NanoAppEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<NanoAppEvent, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTimestampNanos(long value) {
      copyOnWrite();
      instance.timestampNanos = value;
      return this;
    }

    public Builder setStepCount(StepCount value) {
      value.getClass();
      copyOnWrite();
      instance.payload = value;
      instance.payloadCase = STEP_COUNT_FIELD_NUMBER;
      return this;
    }

    public Builder setSleepStateValue(SleepStateValue value) {
      value.getClass();
      copyOnWrite();
      instance.payload = value;
      instance.payloadCase = SLEEP_STATE_VALUE_FIELD_NUMBER;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0003\u0001\u0000\u0001\b\u0003\u0000\u0000\u0000\u0001\u0002\u0007\u003c\u0000\b\u003c\u0000",
            new Object[] {"payload", "payloadCase", "timestampNanos", StepCount.class, SleepStateValue.class});
      case NEW_MUTABLE_INSTANCE:
        return new NanoAppEvent();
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

  private static final NanoAppEvent DEFAULT_INSTANCE;
  public static final Parser<NanoAppEvent> PARSER;

  static {
    DEFAULT_INSTANCE = new NanoAppEvent();
    GeneratedMessageLite.registerDefaultInstance(NanoAppEvent.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static NanoAppEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
