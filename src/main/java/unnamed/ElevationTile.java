package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An elevation map tile, as stored in the ElevationMap table (tile_data) and read by the context
 * hub's elevation provider. No caller in the tree reads a field of it yet, so it declares none:
 * parsing keeps every field it meets as an unknown field and writing gives them back, so a tile
 * goes through the database byte for byte.
 */
public final class ElevationTile extends GeneratedMessageLite<ElevationTile, ElevationTile.Builder>
    implements MessageLiteOrBuilder {
  private static final ElevationTile DEFAULT_INSTANCE;
  private static volatile Parser<ElevationTile> PARSER;

  static {
    ElevationTile defaultInstance = new ElevationTile();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ElevationTile.class, defaultInstance);
  }

  private ElevationTile() {}

  public static ElevationTile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ElevationTile parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static ElevationTile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ElevationTile> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ElevationTile();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<ElevationTile> parser = PARSER;
        if (parser == null) {
          synchronized (ElevationTile.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  /** Builder of ElevationTile. */
  public static final class Builder extends GeneratedMessageLite.Builder<ElevationTile, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
