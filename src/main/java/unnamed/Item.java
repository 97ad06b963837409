package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One item of the Fitbit nano-app's {@link Response}: when it happened (nanoseconds) and its
 * payload; the payload case is the payload's field number (13: {@link NotificationData}).
 *
 * <pre>
 * message Item {
 *   int64 time_nanos = 1;
 *   oneof payload { NotificationData notification_data = 13; }
 * }
 * </pre>
 */
public final class Item extends GeneratedMessageLite<Item, Item.Builder> {
  public int payloadCase;
  public Object payload;
  public long timeNanos;

  private Item() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link Item}. */
  public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTimeNanos(long value) {
      copyOnWrite();
      instance.timeNanos = value;
      return this;
    }

    public Builder setNotificationData(NotificationData value) {
      value.getClass();
      copyOnWrite();
      instance.payload = value;
      instance.payloadCase = 13;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\r\u0002\u0000\u0000\u0000\u0001\u0002\r\u003c\u0000", new Object[] {"payload", "payloadCase", "timeNanos", NotificationData.class});
      case NEW_MUTABLE_INSTANCE:
        return new Item();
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

  public static final Item DEFAULT_INSTANCE;
  public static final Parser<Item> PARSER;

  static {
    DEFAULT_INSTANCE = new Item();
    GeneratedMessageLite.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static Item getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
