package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Active zone minutes counted by the Fitbit nano-app (event payload case 10), under the shrunk
 * field names its callers use: a the presence bits (bit 0: the counts are valid), b to e the
 * minutes in the light, fat-burn, cardio and peak zones.
 *
 * <pre>
 * message ZoneMinutes {
 *   optional int32 light = 1;     // b
 *   optional int32 fat_burn = 2;  // c
 *   optional int32 cardio = 3;    // d
 *   optional int32 peak = 4;      // e
 * }
 * </pre>
 */
public final class bdi extends GeneratedMessageLite<bdi, bdi.Builder> {
  public int a;
  public int b;
  public int c;
  public int d;
  public int e;

  private bdi() {}

  public static Builder newBuilder() {
    return f.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bdi parseFrom(bdi prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bdi}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bdi, Builder> {
    private Builder() {
      super(f);
    }

    public Builder setCounts(int light, int fatBurn, int cardio, int peak) {
      copyOnWrite();
      instance.a |= 0xf;
      instance.b = light;
      instance.c = fatBurn;
      instance.d = cardio;
      instance.e = peak;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(f, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[] {"a", "b", "c", "d", "e"});
      case NEW_MUTABLE_INSTANCE:
        return new bdi();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return f;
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
  public static final bdi f;
  public static final Parser<bdi> PARSER;

  static {
    f = new bdi();
    GeneratedMessageLite.registerDefaultInstance(bdi.class, f);
    PARSER = new DefaultInstanceBasedParser<>(f);
  }
}
