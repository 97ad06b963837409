package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The elevation-gain payload of an elevation nano-app event: its cumulative gain (meters).
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>message ElevationGainSample { float elevation_gain = 1; }</pre>
 */
public final class ElevationGainSample extends GeneratedMessageLite<ElevationGainSample, ElevationGainSample.Builder> {
  public float elevationGain;

  private ElevationGainSample() {}

  public float getElevationGain() {
    return elevationGain;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link ElevationGainSample}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationGainSample, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setElevationGain(float value) {
      copyOnWrite();
      instance.elevationGain = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001",
            new Object[] {"elevationGain"});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationGainSample();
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

  private static final ElevationGainSample DEFAULT_INSTANCE;
  public static final Parser<ElevationGainSample> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationGainSample();
    GeneratedMessageLite.registerDefaultInstance(ElevationGainSample.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationGainSample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
