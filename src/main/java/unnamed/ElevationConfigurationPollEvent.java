package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A single event of the elevation nano-app asking for its configuration, with its poll.
 *
 * (Field numbers inferred: no caller fixes them.)
 *
 * <pre>message ElevationConfigurationPollEvent { ElevationPoll poll = 1; }</pre>
 */
public final class ElevationConfigurationPollEvent extends GeneratedMessageLite<ElevationConfigurationPollEvent, ElevationConfigurationPollEvent.Builder> {
  public ElevationPoll poll;

  private ElevationConfigurationPollEvent() {}

  public boolean hasPoll() {
    return poll != null;
  }

  public ElevationPoll getPoll() {
    return poll == null ? ElevationPoll.getDefaultInstance() : poll;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link ElevationConfigurationPollEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationConfigurationPollEvent, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setPoll(ElevationPoll value) {
      value.getClass();
      copyOnWrite();
      instance.poll = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009",
            new Object[] {"poll"});
      case NEW_MUTABLE_INSTANCE:
        return new ElevationConfigurationPollEvent();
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

  private static final ElevationConfigurationPollEvent DEFAULT_INSTANCE;
  public static final Parser<ElevationConfigurationPollEvent> PARSER;

  static {
    DEFAULT_INSTANCE = new ElevationConfigurationPollEvent();
    GeneratedMessageLite.registerDefaultInstance(ElevationConfigurationPollEvent.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static ElevationConfigurationPollEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
