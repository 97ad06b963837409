package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The sleep payload of a Fitbit nano-app event: the {@link SleepState} number.
 *
 * <pre>message SleepStateValue { int32 state = 1; }</pre>
 */
public final class SleepStateValue extends GeneratedMessageLite<SleepStateValue, SleepStateValue.Builder> {
  public int state;

  private SleepStateValue() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link SleepStateValue}. */
  public static final class Builder extends GeneratedMessageLite.Builder<SleepStateValue, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setState(SleepState value) {
      copyOnWrite();
      instance.state = value.getNumber();
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
            new Object[] {"state"});
      case NEW_MUTABLE_INSTANCE:
        return new SleepStateValue();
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

  public static final SleepStateValue DEFAULT_INSTANCE;
  public static final Parser<SleepStateValue> PARSER;

  static {
    DEFAULT_INSTANCE = new SleepStateValue();
    GeneratedMessageLite.registerDefaultInstance(SleepStateValue.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static SleepStateValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
