package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The elevation configuration sent to the elevation nano-app in answer to its poll: the geoid
 * height (meters) at the polled point, the distance (meters) within which it holds, and the point.
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>
 * message ElevationConfig {
 *   float geoid_height = 1;
 *   float distance_threshold = 2;
 *   int32 lat_e7 = 3;
 *   int32 lng_e7 = 4;
 * }
 * </pre>
 */
public final class ElevationConfig extends GeneratedMessageLite<ElevationConfig, ElevationConfig.Builder> {
  public float geoidHeight;
  public float distanceThreshold;
  public int latE7;
  public int lngE7;

  private ElevationConfig() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link ElevationConfig}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationConfig, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setGeoidHeight(float value) {
      copyOnWrite();
      instance.geoidHeight = value;
      return this;
    }

    public Builder setDistanceThreshold(float value) {
      copyOnWrite();
      instance.distanceThreshold = value;
      return this;
    }

    public Builder setLatE7(int value) {
      copyOnWrite();
      instance.latE7 = value;
      return this;
    }

    public Builder setLngE7(int value) {
      copyOnWrite();
      instance.lngE7 = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0004\u0004\u0004",
            new Object[] {"geoidHeight", "distanceThreshold", "latE7", "lngE7"});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationConfig();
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

  private static final ElevationConfig DEFAULT_INSTANCE;
  public static final Parser<ElevationConfig> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationConfig();
    GeneratedMessageLite.registerDefaultInstance(ElevationConfig.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
