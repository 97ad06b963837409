package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The heart-rate alert part of the Fitbit algorithms' configuration (the other version's {@link
 * bcs}, same field numbers): the low and the elevated heart-rate alert.
 *
 * <pre>
 * message HrAlertConfigs {
 *   optional AlertParams low_alert = 2;
 *   optional AlertParams elevated_alert = 3;
 * }
 * </pre>
 */
public final class HrAlertConfigs extends GeneratedMessageLite<HrAlertConfigs, HrAlertConfigs.Builder> {
  public int bitField0;
  public AlertParams lowAlert;
  public AlertParams elevatedAlert;

  private HrAlertConfigs() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link HrAlertConfigs}. */
  public static final class Builder extends GeneratedMessageLite.Builder<HrAlertConfigs, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setLowAlert(AlertParams value) {
      value.getClass();
      copyOnWrite();
      instance.bitField0 |= 2;
      instance.lowAlert = value;
      return this;
    }

    public Builder setElevatedAlert(AlertParams value) {
      value.getClass();
      copyOnWrite();
      instance.bitField0 |= 4;
      instance.elevatedAlert = value;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[] {"bitField0", "lowAlert", "elevatedAlert"});
      case NEW_MUTABLE_INSTANCE:
        return new HrAlertConfigs();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public static final HrAlertConfigs DEFAULT_INSTANCE;
  public static final Parser<HrAlertConfigs> PARSER;

  static {
    DEFAULT_INSTANCE = new HrAlertConfigs();
    GeneratedMessageLite.registerDefaultInstance(HrAlertConfigs.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static HrAlertConfigs getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
