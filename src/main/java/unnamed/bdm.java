package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Calories counted by the Fitbit nano-app (event payload case 6), under the shrunk field names its
 * callers use: a the presence bits, b and c the two parts of the running total (resting and
 * active) that are added up.
 *
 * <pre>message Calories { optional float resting = 1; optional float active = 2; }  // b, c</pre>
 */
public final class bdm extends GeneratedMessageLite<bdm, bdm.Builder> {
  public int a;
  public float b;
  public float c;

  private bdm() {}

  public static Builder newBuilder() {
    return d.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bdm parseFrom(bdm prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bdm}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bdm, Builder> {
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
        return new bdm();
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
  public static final bdm d;
  public static final Parser<bdm> PARSER;

  static {
    d = new bdm();
    GeneratedMessageLite.registerDefaultInstance(bdm.class, d);
    PARSER = new DefaultInstanceBasedParser<>(d);
  }
}
