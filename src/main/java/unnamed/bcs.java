package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The Fitbit algorithms' configuration sent to the Fitbit nano-app, under the shrunk field names
 * its callers use: a the presence bits, b the device's boot time in epoch nanoseconds.
 *
 * <pre>message FitbitAlgorithmConfiguration { optional int64 boot_time_epoch_nanos = 1; }  // b</pre>
 *
 * <p>c and d are the low and the elevated heart-rate alert (fields 2 and 3), which the heart-rate
 * notification provider sets (the other version's HrAlertConfigs, the same message).
 */
public final class bcs extends GeneratedMessageLite<bcs, bcs.Builder> {
  public int a;
  public long b;
  public AlertParams c;
  public AlertParams d;

  private bcs() {}

  public static Builder newBuilder() {
    return e.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bcs parseFrom(bcs prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bcs}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bcs, Builder> {
    private Builder() {
      super(e);
    }

    public Builder setBootTimeEpochNanos(long value) {
      copyOnWrite();
      instance.a |= 1;
      instance.b = value;
      return this;
    }

    public Builder setLowAlert(AlertParams value) {
      value.getClass();
      copyOnWrite();
      instance.a |= 2;
      instance.c = value;
      return this;
    }

    public Builder setElevatedAlert(AlertParams value) {
      value.getClass();
      copyOnWrite();
      instance.a |= 4;
      instance.d = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(e, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[] {"a", "b", "c", "d"});
      case NEW_MUTABLE_INSTANCE:
        return new bcs();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return e;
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
  public static final bcs e;
  public static final Parser<bcs> PARSER;

  static {
    e = new bcs();
    GeneratedMessageLite.registerDefaultInstance(bcs.class, e);
    PARSER = new DefaultInstanceBasedParser<>(e);
  }
}
