package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One event of the elevation nano-app's response: when it happened (nanoseconds) and its data;
 * the data case is the data's field number.
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>
 * message ElevationEvent {
 *   int64 timestamp_nanos = 1;
 *   oneof data {
 *     AbsoluteElevationSample absolute_elevation = 2;
 *     ElevationGainSample elevation_gain = 3;
 *     FlightsOfStairsSample flights_of_stairs = 4;
 *   }
 * }
 * </pre>
 */
public final class ElevationEvent extends GeneratedMessageLite<ElevationEvent, ElevationEvent.Builder> {
  public int dataCase;
  public Object data;
  public long timestampNanos;

  private ElevationEvent() {}

  /** The data's case: the field set, or DATA_NOT_SET. */
  public enum DataCase {
    ABSOLUTE_ELEVATION,
    ELEVATION_GAIN,
    FLIGHTS_OF_STAIRS,
    DATA_NOT_SET
  }

  public DataCase getDataCase() {
    switch (dataCase) {
      case 2:
        return DataCase.ABSOLUTE_ELEVATION;
      case 3:
        return DataCase.ELEVATION_GAIN;
      case 4:
        return DataCase.FLIGHTS_OF_STAIRS;
      default:
        return DataCase.DATA_NOT_SET;
    }
  }

  public long getTimestampNanos() {
    return timestampNanos;
  }

  public AbsoluteElevationSample getAbsoluteElevation() {
    return dataCase == 2 ? (AbsoluteElevationSample) data : AbsoluteElevationSample.getDefaultInstance();
  }

  public ElevationGainSample getElevationGain() {
    return dataCase == 3 ? (ElevationGainSample) data : ElevationGainSample.getDefaultInstance();
  }

  public FlightsOfStairsSample getFlightsOfStairs() {
    return dataCase == 4 ? (FlightsOfStairsSample) data : FlightsOfStairsSample.getDefaultInstance();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link ElevationEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationEvent, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTimestampNanos(long value) {
      copyOnWrite();
      instance.timestampNanos = value;
      return this;
    }

    public Builder setAbsoluteElevation(AbsoluteElevationSample value) {
      value.getClass();
      copyOnWrite();
      instance.data = value;
      instance.dataCase = 2;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000",
            new Object[] {"data", "dataCase", "timestampNanos", AbsoluteElevationSample.class, ElevationGainSample.class,
              FlightsOfStairsSample.class});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationEvent();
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

  private static final ElevationEvent DEFAULT_INSTANCE;
  public static final Parser<ElevationEvent> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationEvent();
    GeneratedMessageLite.registerDefaultInstance(ElevationEvent.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
