package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The elevation configuration the context hub nano-app reports; the service keeps it in the
 * calibrations store and sends it back after a restart.
 * Its one known field is the config the elevation provider answers a nano-app poll with (the
 * provider names this message ElevationSettings); any other field travels as an unknown field,
 * which the lite runtime keeps and writes back byte for byte.
 * (Field number inferred: no caller fixes it.)
 *
 * <pre>message ElevationSettings { ElevationConfig config = 1; }</pre>
 */
public final class ElevationConfiguration extends GeneratedMessageLite<ElevationConfiguration, ElevationConfigurationBuilder> {
  public ElevationConfig config;

  private ElevationConfiguration() {}

  public static ElevationConfigurationBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009",
            new Object[] {"config"});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationConfiguration();
      case NEW_BUILDER:
        return new ElevationConfigurationBuilder();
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

  public static final ElevationConfiguration DEFAULT_INSTANCE;
  public static final Parser<ElevationConfiguration> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationConfiguration();
    GeneratedMessageLite.registerDefaultInstance(ElevationConfiguration.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
