package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The step-count payload of a context hub nano-app event: the nano-app's running step count.
 *
 * <pre>message StepCount { int32 steps = 1; }</pre>
 */
public final class StepCount extends GeneratedMessageLite<StepCount, StepCount.Builder> {
  public static final int STEPS_FIELD_NUMBER = 1;
  public int steps;

  private StepCount() {}

  public int getSteps() {
    return steps;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link StepCount}. */
  public static final class Builder extends GeneratedMessageLite.Builder<StepCount, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setSteps(int value) {
      copyOnWrite();
      instance.steps = value;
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
            new Object[] {"steps"});
      case NEW_MUTABLE_INSTANCE:
        return new StepCount();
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

  private static final StepCount DEFAULT_INSTANCE;
  public static final Parser<StepCount> PARSER;

  static {
    DEFAULT_INSTANCE = new StepCount();
    GeneratedMessageLite.registerDefaultInstance(StepCount.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static StepCount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
