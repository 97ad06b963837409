package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The elevation configuration the context hub nano-app reports; the service keeps it in the
 * calibrations store and sends it back after a restart.
 * No caller here reads its fields: they travel as the message's unknown fields,
 * which the lite runtime keeps and writes back byte for byte.
 */
public final class ElevationConfiguration extends GeneratedMessageLite<ElevationConfiguration, ElevationConfigurationBuilder> {
  private ElevationConfiguration() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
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
