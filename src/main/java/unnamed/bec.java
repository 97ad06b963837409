package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The Fitbit nano-app's response, under the shrunk field names its callers use (the other
 * version's {@link NanoAppResponse}, same field numbers): a the presence bits, b the flush token
 * it answers, c the distance nano-app's step-length calibration ({@link CalibrationModel}), d
 * whether the events are passive (always-on) data, e the events, g location fixes, h the GNSS
 * status.
 *
 * <pre>
 * message Response {
 *   optional int32 flush_id = 1;  // b
 *   optional CalibrationModel calibration = 2;  // c
 *   optional bool passive = 3;    // d
 *   repeated Event events = 4;    // e
 *   repeated Location locations = 6;  // g
 *   optional GnssStatus gnss_status = 7;  // h
 * }
 * </pre>
 */
public final class bec extends GeneratedMessageLite<bec, bec.Builder> {
  public int a;
  public int b;
  public CalibrationModel c;
  public boolean d;
  public Internal.ProtobufList<beb> e = emptyProtobufList();
  public Internal.ProtobufList<NanoAppLocation> g = emptyProtobufList();
  public bdx h;

  private bec() {}

  public static Builder newBuilder() {
    return i.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bec parseFrom(bec prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bec}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bec, Builder> {
    private Builder() {
      super(i);
    }

    public Builder setFlushId(int value) {
      copyOnWrite();
      instance.a |= 1;
      instance.b = value;
      return this;
    }

    public Builder setPassive(boolean value) {
      copyOnWrite();
      instance.a |= 4;
      instance.d = value;
      return this;
    }

    public Builder setCalibration(CalibrationModel value) {
      value.getClass();
      copyOnWrite();
      instance.a |= 2;
      instance.c = value;
      return this;
    }

    public Builder addLocations(NanoAppLocation value) {
      value.getClass();
      copyOnWrite();
      if (!instance.g.isModifiable()) {
        instance.g = mutableCopy(instance.g);
      }
      instance.g.add(value);
      return this;
    }

    public Builder setGnssStatus(bdx value) {
      value.getClass();
      copyOnWrite();
      instance.a |= 0x10;
      instance.h = value;
      return this;
    }

    public Builder addEvents(beb value) {
      value.getClass();
      copyOnWrite();
      if (!instance.e.isModifiable()) {
        instance.e = mutableCopy(instance.e);
      }
      instance.e.add(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(i, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u001b\u0006\u001b\u0007\u1009\u0004", new Object[] {"a", "b", "c", "d", "e", beb.class, "g", NanoAppLocation.class, "h"});
      case NEW_MUTABLE_INSTANCE:
        return new bec();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return i;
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
  public static final bec i;
  public static final Parser<bec> PARSER;

  static {
    i = new bec();
    GeneratedMessageLite.registerDefaultInstance(bec.class, i);
    PARSER = new DefaultInstanceBasedParser<>(i);
  }
}
