package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The absolute-elevation payload of an elevation nano-app event: the elevation (meters) and,
 * when the nano-app has it, the raw elevation still to be corrected by the geoid height.
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>message AbsoluteElevationSample { optional float elevation = 1; optional float raw_elevation = 2; }</pre>
 */
public final class AbsoluteElevationSample extends GeneratedMessageLite<AbsoluteElevationSample, AbsoluteElevationSample.Builder> {
  private int bitField0_;
  private float elevation_;
  private float rawElevation_;

  private AbsoluteElevationSample() {}

  public float getElevation() {
    return elevation_;
  }

  public boolean hasRawElevation() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public float getRawElevation() {
    return rawElevation_;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link AbsoluteElevationSample}. */
  public static final class Builder extends GeneratedMessageLite.Builder<AbsoluteElevationSample, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setElevation(float value) {
      copyOnWrite();
      instance.elevation_ = value;
      instance.bitField0_ |= 0x00000001;
      return this;
    }

    public Builder setRawElevation(float value) {
      copyOnWrite();
      instance.rawElevation_ = value;
      instance.bitField0_ |= 0x00000002;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001",
            new Object[] {"bitField0_", "elevation_", "rawElevation_"});
      case NEW_MUTABLE_INSTANCE:
        return new AbsoluteElevationSample();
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

  private static final AbsoluteElevationSample DEFAULT_INSTANCE;
  public static final Parser<AbsoluteElevationSample> PARSER;

  static {
    DEFAULT_INSTANCE = new AbsoluteElevationSample();
    GeneratedMessageLite.registerDefaultInstance(AbsoluteElevationSample.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static AbsoluteElevationSample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
