package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The step-length calibration model the distance nano-app reports (the other version's {@link
 * CalibrationModel}, same message). No caller reads its fields: they travel as the message's
 * unknown fields, which the lite runtime keeps and writes back byte for byte.
 */
public final class bcl extends GeneratedMessageLite<bcl, bcl.Builder> {

  private bcl() {}

  public static Builder newBuilder() {
    return f.createBuilder();
  }

  /** Parses the message's bytes (the prototype is this message's default instance). */
  public static bcl parseFrom(bcl prototype, byte[] data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(prototype, data, registry);
  }

  /** Builder for {@link bcl}. */
  public static final class Builder extends GeneratedMessageLite.Builder<bcl, Builder> {
    private Builder() {
      super(f);
    }

  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(f, "\u0000\u0000", new Object[] {});
      case NEW_MUTABLE_INSTANCE:
        return new bcl();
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
  public static final bcl f;
  public static final Parser<bcl> PARSER;

  static {
    f = new bcl();
    GeneratedMessageLite.registerDefaultInstance(bcl.class, f);
    PARSER = new DefaultInstanceBasedParser<>(f);
  }
}
