package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * The auto-pause nano-app's response: the flush token it answers (0 when none) and its events.
 *
 * <pre>
 * message AutoPauseResponse {
 *   int32 flush_id = 1;
 *   repeated AutoPauseEvent events = 4;
 * }
 * </pre>
 */
public final class AutoPauseResponse extends GeneratedMessageLite<AutoPauseResponse, AutoPauseResponse.Builder> {
  public int flushId;
  public Internal.ProtobufList<AutoPauseEvent> events = emptyProtobufList();

  private AutoPauseResponse() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link AutoPauseResponse}. */
  public static final class Builder extends GeneratedMessageLite.Builder<AutoPauseResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setFlushId(int value) {
      copyOnWrite();
      instance.flushId = value;
      return this;
    }

    public Builder addEvents(AutoPauseEvent value) {
      value.getClass();
      copyOnWrite();
      if (!instance.events.isModifiable()) {
        instance.events = mutableCopy(instance.events);
      }
      instance.events.add(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0002\u0000\u0000\u0001\u0004\u0002\u0000\u0001\u0000\u0001\u0004\u0004\u001b",
            new Object[] {"flushId", "events", AutoPauseEvent.class});
      case NEW_MUTABLE_INSTANCE:
        return new AutoPauseResponse();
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

  private static final AutoPauseResponse DEFAULT_INSTANCE;
  public static final Parser<AutoPauseResponse> PARSER;

  static {
    DEFAULT_INSTANCE = new AutoPauseResponse();
    GeneratedMessageLite.registerDefaultInstance(AutoPauseResponse.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static AutoPauseResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
