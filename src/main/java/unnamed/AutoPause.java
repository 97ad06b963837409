package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The auto-pause payload of an auto-pause nano-app event: the event's {@link AutoPauseEventType}
 * number.
 *
 * <pre>message AutoPause { int32 event_type = 1; }</pre>
 */
public final class AutoPause extends GeneratedMessageLite<AutoPause, AutoPause.Builder> {
  public int eventType;

  private AutoPause() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link AutoPause}. */
  public static final class Builder extends GeneratedMessageLite.Builder<AutoPause, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setEventType(AutoPauseEventType value) {
      copyOnWrite();
      instance.eventType = value.getNumber();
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
            new Object[] {"eventType"});
      case NEW_MUTABLE_INSTANCE:
        return new AutoPause();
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

  private static final AutoPause DEFAULT_INSTANCE;
  public static final Parser<AutoPause> PARSER;

  static {
    DEFAULT_INSTANCE = new AutoPause();
    GeneratedMessageLite.registerDefaultInstance(AutoPause.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static AutoPause getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
