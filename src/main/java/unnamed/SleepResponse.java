package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * The Fitbit nano-app's response as the sleep provider reads it: its events.
 *
 * <pre>
 * message SleepResponse {
 *   repeated NanoAppEvent events = 4;
 * }
 * </pre>
 */
public final class SleepResponse extends GeneratedMessageLite<SleepResponse, SleepResponse.Builder> {
  public Internal.ProtobufList<NanoAppEvent> events = emptyProtobufList();

  private SleepResponse() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link SleepResponse}. */
  public static final class Builder extends GeneratedMessageLite.Builder<SleepResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addEvents(NanoAppEvent value) {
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
            "\u0000\u0001\u0000\u0000\u0004\u0004\u0001\u0000\u0001\u0000\u0004\u001b",
            new Object[] {"events", NanoAppEvent.class});
      case NEW_MUTABLE_INSTANCE:
        return new SleepResponse();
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

  public static final SleepResponse DEFAULT_INSTANCE;
  public static final Parser<SleepResponse> PARSER;

  static {
    DEFAULT_INSTANCE = new SleepResponse();
    GeneratedMessageLite.registerDefaultInstance(SleepResponse.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static SleepResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
