package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * A context hub nano-app's response: the flush token it answers (0 when none), whether it carries
 * passive (always-on) data rather than the workout's, and its events.
 *
 * <pre>
 * message NanoAppResponse {
 *   int32 flush_id = 1;
 *   bool passive = 3;
 *   repeated NanoAppEvent events = 4;
 * }
 * </pre>
 */
public final class NanoAppResponse
    extends GeneratedMessageLite<NanoAppResponse, NanoAppResponse.Builder> {
  public static final int FLUSH_ID_FIELD_NUMBER = 1;
  public static final int PASSIVE_FIELD_NUMBER = 3;
  public static final int EVENTS_FIELD_NUMBER = 4;
  public int flushId;
  public boolean passive;
  public Internal.ProtobufList<NanoAppEvent> events = emptyProtobufList();

  private NanoAppResponse() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link NanoAppResponse}. */
  public static final class Builder
      extends GeneratedMessageLite.Builder<NanoAppResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setFlushId(int value) {
      copyOnWrite();
      instance.flushId = value;
      return this;
    }

    public Builder setPassive(boolean value) {
      copyOnWrite();
      instance.passive = value;
      return this;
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
            "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0001\u0000\u0001\u0004\u0003\u0007\u0004\u001b",
            new Object[] {"flushId", "passive", "events", NanoAppEvent.class});
      case NEW_MUTABLE_INSTANCE:
        return new NanoAppResponse();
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

  private static final NanoAppResponse DEFAULT_INSTANCE;
  public static final Parser<NanoAppResponse> PARSER;

  static {
    DEFAULT_INSTANCE = new NanoAppResponse();
    GeneratedMessageLite.registerDefaultInstance(NanoAppResponse.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static NanoAppResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
