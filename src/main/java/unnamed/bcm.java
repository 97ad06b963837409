package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The calories configuration sent to the Fitbit nano-app, under the shrunk field names its callers
 * use: a the presence bits, b and c the last calories event of always-on and of workout tracking,
 * from which the nano-app counts on.
 *
 * <pre>
 * message CaloriesConfiguration {
 *   optional Event last_always_on = 1;  // b
 *   optional Event last_workout = 2;    // c
 * }
 * </pre>
 */
public final class bcm extends GeneratedMessageLite<bcm, bcm.Builder> {
  public int a;
  public beb b;
  public beb c;

  private bcm() {}

  public static Builder newBuilder() {
    return d.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bcm parseFrom(bcm prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bcm}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bcm, Builder> {
    private Builder() {
      super(d);
    }

    public Builder setB(beb value) {
      value.getClass();
      copyOnWrite();
      instance.a |= 1;
      instance.b = value;
      return this;
    }

    public Builder setC(beb value) {
      value.getClass();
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
        return newMessageInfo(d, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"a", "b", "c"});
      case NEW_MUTABLE_INSTANCE:
        return new bcm();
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
  public static final bcm d;
  public static final Parser<bcm> PARSER;

  static {
    d = new bcm();
    GeneratedMessageLite.registerDefaultInstance(bcm.class, d);
    PARSER = new DefaultInstanceBasedParser<>(d);
  }
}
