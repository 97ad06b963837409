package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Distance counted by the distance nano-app (event payload case 2), under the shrunk field names
 * its callers use: a the presence bits, b the running distance in meters, c the instantaneous
 * speed in meters per second.
 *
 * <pre>message Distance { optional float distance = 1; optional float speed = 2; }  // b, c</pre>
 */
public final class bdn extends GeneratedMessageLite<bdn, bdn.Builder> {
  public int a;
  public float b;
  public float c;

  private bdn() {}

  public static Builder newBuilder() {
    return d.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bdn parseFrom(bdn prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bdn}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bdn, Builder> {
    private Builder() {
      super(d);
    }

    public Builder setB(float value) {
      copyOnWrite();
      instance.a |= 1;
      instance.b = value;
      return this;
    }

    public Builder setC(float value) {
      copyOnWrite();
      instance.a |= 2;
      instance.c = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(d, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[] {"a", "b", "c"});
      case NEW_MUTABLE_INSTANCE:
        return new bdn();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return d;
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
  public static final bdn d;
  public static final Parser<bdn> PARSER;

  static {
    d = new bdn();
    GeneratedMessageLite.registerDefaultInstance(bdn.class, d);
    PARSER = new DefaultInstanceBasedParser<>(d);
  }
}
