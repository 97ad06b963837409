package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The zone-minutes configuration sent to the Fitbit nano-app, under the shrunk field names its
 * callers use: a the presence bits, b the last zone-minutes event received for the mode, from
 * which the nano-app counts on after a restart.
 *
 * <pre>message AzmConfiguration { optional Event last_event = 1; }  // b</pre>
 */
public final class bcg extends GeneratedMessageLite<bcg, bcg.Builder> {
  public int a;
  public beb b;

  private bcg() {}

  public static Builder newBuilder() {
    return c.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bcg parseFrom(bcg prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bcg}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bcg, Builder> {
    private Builder() {
      super(c);
    }

    public Builder setB(beb value) {
      value.getClass();
      copyOnWrite();
      instance.a |= 1;
      instance.b = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(c, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"a", "b"});
      case NEW_MUTABLE_INSTANCE:
        return new bcg();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return c;
      case GET_PARSER:
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  /** The default instance. */
  public static final bcg c;
  public static final Parser<bcg> PARSER;

  static {
    c = new bcg();
    GeneratedMessageLite.registerDefaultInstance(bcg.class, c);
    PARSER = new DefaultInstanceBasedParser<>(c);
  }
}
