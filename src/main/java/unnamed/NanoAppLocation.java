package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * A location fix from the distance nano-app (repeated in {@link bec}'s g), under the shrunk field
 * names its callers use: a the presence bits, b the time in nanoseconds, c and d latitude and
 * longitude in degrees times 10^7, e the horizontal accuracy in meters, f the bearing (presence
 * bit 0x80) and g the altitude (presence bit 0x200). The nano-app's other fields are kept as
 * unknown fields.
 *
 * <pre>
 * message Location {
 *   optional int64 time_nanos = 1;           // b
 *   optional sfixed32 latitude_e7 = 2;       // c
 *   optional sfixed32 longitude_e7 = 3;      // d
 *   optional float accuracy_meters = 4;      // e
 *   optional double bearing_degrees = 8;     // f
 *   optional double altitude_meters = 10;    // g
 * }
 * </pre>
 */
public final class NanoAppLocation extends GeneratedMessageLite<NanoAppLocation, NanoAppLocation.Builder> {
  public int a;
  public long b;
  public int c;
  public int d;
  public float e;
  public double f;
  public double g;

  private NanoAppLocation() {}

  public static Builder newBuilder() {
    return h.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static NanoAppLocation parseFrom(NanoAppLocation prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link NanoAppLocation}. */
  public static final class Builder extends GeneratedMessageLite.Builder<NanoAppLocation, Builder> {
    private Builder() {
      super(h);
    }

    public Builder setB(long value) {
      copyOnWrite();
      instance.a |= 1;
      instance.b = value;
      return this;
    }

    public Builder setC(int value) {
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

    public Builder setE(float value) {
      copyOnWrite();
      instance.a |= 8;
      instance.e = value;
      return this;
    }

    public Builder setF(double value) {
      copyOnWrite();
      instance.a |= 0x80;
      instance.f = value;
      return this;
    }

    public Builder setG(double value) {
      copyOnWrite();
      instance.a |= 0x200;
      instance.g = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(h, "\u0001\u0006\u0000\u0001\u0001\n\u0006\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u100d\u0001\u0003\u100d\u0002\u0004\u1001\u0003\u0008\u1000\u0007\n\u1000\u0009", new Object[] {"a", "b", "c", "d", "e", "f", "g"});
      case NEW_MUTABLE_INSTANCE:
        return new NanoAppLocation();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return h;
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
  public static final NanoAppLocation h;
  public static final Parser<NanoAppLocation> PARSER;

  static {
    h = new NanoAppLocation();
    GeneratedMessageLite.registerDefaultInstance(NanoAppLocation.class, h);
    PARSER = new DefaultInstanceBasedParser<>(h);
  }
}
