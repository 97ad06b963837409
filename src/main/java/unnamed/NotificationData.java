package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A heart-rate notification from the Fitbit nano-app (item payload case 13): its {@link
 * NotificationStatus} number.
 *
 * <pre>message NotificationData { int32 status = 1; }</pre>
 */
public final class NotificationData extends GeneratedMessageLite<NotificationData, NotificationData.Builder> {
  public int status;

  private NotificationData() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link NotificationData}. */
  public static final class Builder extends GeneratedMessageLite.Builder<NotificationData, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setStatus(int value) {
      copyOnWrite();
      instance.status = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"status"});
      case NEW_MUTABLE_INSTANCE:
        return new NotificationData();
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

  public static final NotificationData DEFAULT_INSTANCE;
  public static final Parser<NotificationData> PARSER;

  static {
    DEFAULT_INSTANCE = new NotificationData();
    GeneratedMessageLite.registerDefaultInstance(NotificationData.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static NotificationData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
