package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The floors payload of an elevation nano-app event: its cumulative count of flights of stairs.
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>message FlightsOfStairsSample { int32 flights_of_stairs = 1; }</pre>
 */
public final class FlightsOfStairsSample extends GeneratedMessageLite<FlightsOfStairsSample, FlightsOfStairsSample.Builder> {
  public int flightsOfStairs;

  private FlightsOfStairsSample() {}

  public int getFlightsOfStairs() {
    return flightsOfStairs;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link FlightsOfStairsSample}. */
  public static final class Builder extends GeneratedMessageLite.Builder<FlightsOfStairsSample, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setFlightsOfStairs(int value) {
      copyOnWrite();
      instance.flightsOfStairs = value;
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
            new Object[] {"flightsOfStairs"});
      case NEW_MUTABLE_INSTANCE:
        return new FlightsOfStairsSample();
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

  private static final FlightsOfStairsSample DEFAULT_INSTANCE;
  public static final Parser<FlightsOfStairsSample> PARSER;

  static {
    DEFAULT_INSTANCE = new FlightsOfStairsSample();
    GeneratedMessageLite.registerDefaultInstance(FlightsOfStairsSample.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static FlightsOfStairsSample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
