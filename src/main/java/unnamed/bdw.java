package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The Fitbit nano-app's site data payload (event payload case 9): opaque bytes the service hands
 * on as an opaque data point. Field names are the shrunk ones its callers use.
 *
 * <pre>message SiteData { bytes data = 1; }  // a</pre>
 */
public final class bdw extends GeneratedMessageLite<bdw, bdw.Builder> {
  public ByteString a = ByteString.EMPTY;

  private bdw() {}

  public static Builder newBuilder() {
    return b.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bdw parseFrom(bdw prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bdw}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bdw, Builder> {
    private Builder() {
      super(b);
    }

    public Builder setData(ByteString value) {
      value.getClass();
      copyOnWrite();
      instance.a = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(b, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[] {"a"});
      case NEW_MUTABLE_INSTANCE:
        return new bdw();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return b;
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
  public static final bdw b;
  public static final Parser<bdw> PARSER;

  static {
    b = new bdw();
    GeneratedMessageLite.registerDefaultInstance(bdw.class, b);
    PARSER = new DefaultInstanceBasedParser<>(b);
  }
}
