package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The distance nano-app's GNSS status, under the shrunk field names its callers use: a is 1 when
 * the GNSS fix is lost.
 *
 * <pre>message GnssStatus { int32 status = 1; }  // a</pre>
 */
public final class bdx extends GeneratedMessageLite<bdx, bdx.Builder> {
  public int a;

  private bdx() {}

  public static Builder newBuilder() {
    return c.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bdx parseFrom(bdx prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bdx}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bdx, Builder> {
    private Builder() {
      super(c);
    }

    public Builder setA(int value) {
      copyOnWrite();
      instance.a = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(c, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"a"});
      case NEW_MUTABLE_INSTANCE:
        return new bdx();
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
  public static final bdx c;
  public static final Parser<bdx> PARSER;

  static {
    c = new bdx();
    GeneratedMessageLite.registerDefaultInstance(bdx.class, c);
    PARSER = new DefaultInstanceBasedParser<>(c);
  }
}
