package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The user's figures the heart-rate nano-app computes zones from: age in years and resting heart
 * rate in beats per minute.
 *
 * <pre>message HeartRateConfiguration { int32 age = 1; int32 resting_heart_rate = 2; }</pre>
 */
public final class HeartRateConfiguration extends GeneratedMessageLite<HeartRateConfiguration, HeartRateConfiguration.Builder> {
  public int age;
  public int restingHeartRate;

  private HeartRateConfiguration() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link HeartRateConfiguration}. */
  public static final class Builder extends GeneratedMessageLite.Builder<HeartRateConfiguration, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAge(int value) {
      copyOnWrite();
      instance.age = value;
      return this;
    }

    public Builder setRestingHeartRate(int value) {
      copyOnWrite();
      instance.restingHeartRate = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004",
            new Object[] {"age", "restingHeartRate"});
      case NEW_MUTABLE_INSTANCE:
        return new HeartRateConfiguration();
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

  public static final HeartRateConfiguration DEFAULT_INSTANCE;
  public static final Parser<HeartRateConfiguration> PARSER;

  static {
    DEFAULT_INSTANCE = new HeartRateConfiguration();
    GeneratedMessageLite.registerDefaultInstance(HeartRateConfiguration.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static HeartRateConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
