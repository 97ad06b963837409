package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The user's consent to sensitive bugreport logging, as BugreportConsentUpdateCallable builds it
 * and BugreportConsentDataStore keeps it (user_consent.pb): field 1 whether consent is given,
 * field 2 when it was set, in epoch milliseconds. Written from its callers; its proto is not in
 * the tree.
 */
public final class UpdateConsentRequest
    extends GeneratedMessageLite<UpdateConsentRequest, UpdateConsentRequest.Builder> {
  int bitField;
  boolean enabled;
  long timestampMillis;

  public static final UpdateConsentRequest defaultInstance = new UpdateConsentRequest();
  private static volatile Parser<UpdateConsentRequest> parser;

  static {
    GeneratedMessageLite.registerDefaultInstance(UpdateConsentRequest.class, defaultInstance);
  }

  private UpdateConsentRequest() {}

  public boolean getEnabled() {
    return enabled;
  }

  public long getTimestampMillis() {
    return timestampMillis;
  }

  public static Builder newBuilder() {
    return defaultInstance.createBuilder();
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        // proto2, two optional fields with has-bits: 1 bool, 2 int64.
        return newMessageInfo(
            defaultInstance,
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1002\u0001",
            new Object[] {"bitField", "enabled", "timestampMillis"});
      case NEW_MUTABLE_INSTANCE:
        return new UpdateConsentRequest();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        Parser<UpdateConsentRequest> result = parser;
        if (result == null) {
          synchronized (UpdateConsentRequest.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser<>(defaultInstance);
              parser = result;
            }
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /** Builder of the consent message. */
  public static final class Builder
      extends GeneratedMessageLite.Builder<UpdateConsentRequest, Builder> {
    private Builder() {
      super(defaultInstance);
    }

    public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.bitField |= 0x1;
      instance.enabled = value;
      return this;
    }

    public Builder setTimestampMillis(long value) {
      copyOnWrite();
      instance.bitField |= 0x2;
      instance.timestampMillis = value;
      return this;
    }
  }
}
