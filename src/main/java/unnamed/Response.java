package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The Fitbit nano-app's response as the heart-rate notification provider reads it (the other
 * version's {@link NanoAppResponse}, same field numbers): its items.
 *
 * <pre>message Response { repeated Item items = 4; }</pre>
 */
public final class Response extends GeneratedMessageLite<Response, Response.Builder> {
  public Internal.ProtobufList<Item> items = emptyProtobufList();

  private Response() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link Response}. */
  public static final class Builder extends GeneratedMessageLite.Builder<Response, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addItems(Item value) {
      value.getClass();
      copyOnWrite();
      if (!instance.items.isModifiable()) {
        instance.items = mutableCopy(instance.items);
      }
      instance.items.add(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0004\u0004\u0001\u0000\u0001\u0000\u0004\u001b", new Object[] {"items", Item.class});
      case NEW_MUTABLE_INSTANCE:
        return new Response();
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

  public static final Response DEFAULT_INSTANCE;
  public static final Parser<Response> PARSER;

  static {
    DEFAULT_INSTANCE = new Response();
    GeneratedMessageLite.registerDefaultInstance(Response.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static Response getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
