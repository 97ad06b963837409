package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * One event of the Fitbit nano-app's response {@link bec}, under the shrunk field names its
 * callers use: a is the payload case (the payload's field number, 9: {@link bdw} site data), b the
 * payload, c the event time in nanoseconds.
 * Case 2 carries {@link bdn} distance, case 6 {@link bdm} calories, case 10 {@link bdi} zone minutes.
 * Cases 7, 8, 11 and 13 are those the other version's copies of this message carry (NanoAppEvent,
 * AutoPauseEvent, Item): {@link StepCount}, {@link SleepStateValue}, {@link AutoPause} and
 * {@link NotificationData}.
 *
 * <pre>
 * message Event {
 *   int64 timestamp_nanos = 1;  // c
 *   oneof payload { Distance distance = 2; Calories calories = 6; SiteData site_data = 9; ZoneMinutes zone_minutes = 10; }  // a (case), b
 * }
 * </pre>
 */
public final class beb extends GeneratedMessageLite<beb, beb.Builder> {
  public int a;
  public Object b;
  public long c;

  private beb() {}

  public AutoPause getAutoPause() {
    return a == 11 ? (AutoPause) b : AutoPause.getDefaultInstance();
  }

  public static Builder newBuilder() {
    return d.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static beb parseFrom(beb prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link beb}. */
  public static final class Builder extends GeneratedMessageLite.Builder<beb, Builder> {
    private Builder() {
      super(d);
    }

    public Builder setTimestampNanos(long value) {
      copyOnWrite();
      instance.c = value;
      return this;
    }

    public Builder setDistance(bdn value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 2;
      return this;
    }

    public Builder setCalories(bdm value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 6;
      return this;
    }

    public Builder setSiteData(bdw value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 9;
      return this;
    }

    public Builder setZoneMinutes(bdi value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 10;
      return this;
    }

    public Builder setStepCount(StepCount value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 7;
      return this;
    }

    public Builder setSleepStateValue(SleepStateValue value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 8;
      return this;
    }

    public Builder setAutoPause(AutoPause value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 11;
      return this;
    }

    public Builder setNotificationData(NotificationData value) {
      value.getClass();
      copyOnWrite();
      instance.b = value;
      instance.a = 13;
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(d, "\u0000\u0009\u0001\u0000\u0001\r\u0009\u0000\u0000\u0000\u0001\u0002\u0002\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\b\u003c\u0000\u0009\u003c\u0000\n\u003c\u0000\u000b\u003c\u0000\r\u003c\u0000", new Object[] {"b", "a", "c", bdn.class, bdm.class, StepCount.class, SleepStateValue.class, bdw.class, bdi.class, AutoPause.class, NotificationData.class});
      case NEW_MUTABLE_INSTANCE:
        return new beb();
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
  public static final beb d;
  public static final Parser<beb> PARSER;

  static {
    d = new beb();
    GeneratedMessageLite.registerDefaultInstance(beb.class, d);
    PARSER = new DefaultInstanceBasedParser<>(d);
  }
}
