package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The user's figures sent to the Fitbit nano-app for its calorie model, under the shrunk field
 * names its callers use: a the presence bits, b height in centimeters, c weight in kilograms, d
 * age in years, e gender (0 unisex, 1 female, 2 male), f resting heart rate.
 *
 * <pre>
 * message CaloriesUserParameters {
 *   optional int32 height_cm = 1;           // b
 *   optional float weight_kg = 2;           // c
 *   optional int32 age = 3;                 // d
 *   optional int32 gender = 4;              // e
 *   optional int32 resting_heart_rate = 5;  // f
 * }
 * </pre>
 */
public final class bcn extends GeneratedMessageLite<bcn, bcn.Builder> {
  public int a;
  public int b;
  public float c;
  public int d;
  public int e;
  public int f;

  private bcn() {}

  public static Builder newBuilder() {
    return g.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bcn parseFrom(bcn prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bcn}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bcn, Builder> {
    private Builder() {
      super(g);
    }

    public Builder setB(int value) {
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

    public Builder setD(int value) {
      copyOnWrite();
      instance.a |= 4;
      instance.d = value;
      return this;
    }

    public Builder setE(int value) {
      copyOnWrite();
      instance.a |= 8;
      instance.e = value;
      return this;
    }

    public Builder setF(int value) {
      copyOnWrite();
      instance.a |= 16;
      instance.f = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(g, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004", new Object[] {"a", "b", "c", "d", "e", "f"});
      case NEW_MUTABLE_INSTANCE:
        return new bcn();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return g;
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
  public static final bcn g;
  public static final Parser<bcn> PARSER;

  static {
    g = new bcn();
    GeneratedMessageLite.registerDefaultInstance(bcn.class, g);
    PARSER = new DefaultInstanceBasedParser<>(g);
  }
}
