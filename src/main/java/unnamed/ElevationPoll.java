package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The elevation nano-app's poll for a geoid height: the point (degrees E7) it asks about.
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>message ElevationPoll { int32 lat_e7 = 1; int32 lng_e7 = 2; }</pre>
 */
public final class ElevationPoll extends GeneratedMessageLite<ElevationPoll, ElevationPoll.Builder> {
  public int latE7;
  public int lngE7;

  private ElevationPoll() {}

  public int getLatE7() {
    return latE7;
  }

  public int getLngE7() {
    return lngE7;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link ElevationPoll}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationPoll, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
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
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004",
            new Object[] {"latE7", "lngE7"});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationPoll();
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

  private static final ElevationPoll DEFAULT_INSTANCE;
  public static final Parser<ElevationPoll> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationPoll();
    GeneratedMessageLite.registerDefaultInstance(ElevationPoll.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationPoll getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
