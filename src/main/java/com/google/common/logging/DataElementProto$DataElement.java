package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.bet;
import unnamed.bex;
import unnamed.bfg;
import unnamed.bfp;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bho;

public final class DataElementProto$DataElement extends
    bfw<
      DataElementProto$DataElement, DataElementProto$DataElement$Builder> implements
    DataElementProto$DataElementOrBuilder {
  private DataElementProto$DataElement() {
  }
  private int bitField0_;
  public static final int REFERENCE_FIELD_NUMBER = 1;
  private Graft$VisualElementTreeRef reference_;
  private byte memoizedIsInitialized = 2;

  @Override
  public boolean hasReference() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public Graft$VisualElementTreeRef getReference() {
    return reference_ == null ? Graft$VisualElementTreeRef.getDefaultInstance() : reference_;
  }

  final void setReference(Graft$VisualElementTreeRef value) {
    value.getClass();
reference_ = value;
    bitField0_ |= 0x00000001;
    }

  @SuppressWarnings({"ReferenceEquality"})
  final void mergeReference(Graft$VisualElementTreeRef value) {
    value.getClass();
if (reference_ != null &&
      reference_ != Graft$VisualElementTreeRef.getDefaultInstance()) {
    reference_ =
      Graft$VisualElementTreeRef.newBuilder(reference_).mergeFrom(value).buildPartial();
  } else {
    reference_ = value;
  }
    bitField0_ |= 0x00000001;
    }

  final void clearReference() {  reference_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static DataElementProto$DataElement parseFrom(
      bex data)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataElementProto$DataElement parseFrom(
      bex data,
      bfg extensionRegistry)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataElementProto$DataElement parseFrom(byte[] data)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataElementProto$DataElement parseFrom(
      byte[] data,
      bfg extensionRegistry)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataElementProto$DataElement parseFrom(InputStream input)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataElementProto$DataElement parseFrom(
      InputStream input,
      bfg extensionRegistry)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataElementProto$DataElement parseDelimitedFrom(InputStream input)
      {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataElementProto$DataElement parseDelimitedFrom(
      InputStream input,
      bfg extensionRegistry)
      {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataElementProto$DataElement parseFrom(
      bet input)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataElementProto$DataElement parseFrom(
      bet input,
      bfg extensionRegistry)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataElementProto$DataElement parseFrom(ByteBuffer data)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataElementProto$DataElement parseFrom(
      ByteBuffer data,
      bfg extensionRegistry)
      {
    return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DataElementProto$DataElement$Builder newBuilder() {
    return (DataElementProto$DataElement$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static DataElementProto$DataElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static final DataElementProto$DataElement DEFAULT_INSTANCE;

  static {
    DataElementProto$DataElement defaultInstance = new DataElementProto$DataElement();
    DEFAULT_INSTANCE = defaultInstance;
    bfw.registerDefaultInstance(
      DataElementProto$DataElement.class, defaultInstance);
  }

  private static volatile bho<DataElementProto$DataElement> PARSER;

  public static bho<DataElementProto$DataElement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(
      bfv method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataElementProto$DataElement();
      }
      case NEW_BUILDER: {
        return new DataElementProto$DataElement$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "reference_",
          };
        // Encoded field layout read by the runtime schema
        String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        bho<DataElementProto$DataElement> parser = PARSER;
        if (parser  == null) {
          synchronized (DataElementProto$DataElement.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bfp(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
      return null;
    }
  }
  throw new UnsupportedOperationException();
}


  public static DataElementProto$DataElement$Builder newBuilder(DataElementProto$DataElement prototype) {
    return (DataElementProto$DataElement$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
