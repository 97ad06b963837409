package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One heart-rate alert's parameters sent to the Fitbit nano-app: how long (duration) the heart
 * rate must stay past the threshold (beats per minute).
 *
 * <pre>message AlertParams { optional int32 duration = 1; optional int32 threshold = 2; }</pre>
 */
public final class AlertParams extends GeneratedMessageLite<AlertParams, AlertParams.Builder> {
  public int bitField0;
  public int duration;
  public int threshold;

  private AlertParams() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link AlertParams}. */
  public static final class Builder extends GeneratedMessageLite.Builder<AlertParams, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setDuration(int value) {
      copyOnWrite();
      instance.bitField0 |= 1;
      instance.duration = value;
      return this;
    }

    public Builder setThreshold(int value) {
      copyOnWrite();
      instance.bitField0 |= 2;
      instance.threshold = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[] {"bitField0", "duration", "threshold"});
      case NEW_MUTABLE_INSTANCE:
        return new AlertParams();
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

  public static final AlertParams DEFAULT_INSTANCE;
  public static final Parser<AlertParams> PARSER;

  static {
    DEFAULT_INSTANCE = new AlertParams();
    GeneratedMessageLite.registerDefaultInstance(AlertParams.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static AlertParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
