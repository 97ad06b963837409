package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class VisualElementOffsetIdentifier$VeOffsetIdentifier extends
        GeneratedMessageLite<
                VisualElementOffsetIdentifier$VeOffsetIdentifier, VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder> implements
        VisualElementOffsetIdentifier$VeOffsetIdentifierOrBuilder {
  private VisualElementOffsetIdentifier$VeOffsetIdentifier() {
    base_ = emptyIntList();
  }
  private int bitField0_;
  public static final int BASE_FIELD_NUMBER = 1;
  private Internal.IntList base_;
  /**
   * @return A list containing the base.
   */
  @Override
  public List<Integer>
      getBaseList() {
    return base_;
  }
  /**
   * @return The count of base.
   */
  @Override
  public int getBaseCount() {
    return base_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The base at the given index.
   */
  @Override
  public int getBase(int index) {
    return base_.getInt(index);
  }
  private void ensureBaseIsMutable() {
    Internal.IntList tmp = base_;
    if (!tmp.isModifiable()) {
      base_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * @param index The index to set the value at.
   * @param value The base to set.
   */
  final void setBase(
      int index, int value) {
    ensureBaseIsMutable();
    base_.setInt(index, value);
  }
  /**
   * @param value The base to add.
   */
  final void addBase(int value) {
    ensureBaseIsMutable();
    base_.addInt(value);
  }
  /**
   * @param values The base to add.
   */
  final void addAllBase(
      Iterable<? extends Integer> values) {
    ensureBaseIsMutable();
    AbstractMessageLite.addAll(
        values, base_);
  }
  final void clearBase() {
    base_ = emptyIntList();
  }

  public static final int OFFSET_FIELD_NUMBER = 2;
  private int offset_;
  /**
   * @return Whether the offset field is set.
   */
  @Override
  public boolean hasOffset() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The offset.
   */
  @Override
  public int getOffset() {
    return offset_;
  }
  /**
   * @param value The offset to set.
   */
  final void setOffset(int value) {
    bitField0_ |= 0x00000001;
    offset_ = value;
  }
  final void clearOffset() {
    bitField0_ = (bitField0_ & ~0x00000001);
    offset_ = 0;
  }

  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      CodedInputStream data) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(ByteString input) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier parseFrom(
      ByteString input,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder newBuilder() {
    return (VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder newBuilder(VisualElementOffsetIdentifier$VeOffsetIdentifier prototype) {
    return (VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VisualElementOffsetIdentifier$VeOffsetIdentifier();
      }
      case NEW_BUILDER: {
        return new VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "base_",
            "offset_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0016" +
              "\u0002\u1004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created once, double-checked under the class lock
        Parser<VisualElementOffsetIdentifier$VeOffsetIdentifier> parser = PARSER;
        if (parser == null) {
          synchronized (VisualElementOffsetIdentifier$VeOffsetIdentifier.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

    static final VisualElementOffsetIdentifier$VeOffsetIdentifier DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VisualElementOffsetIdentifier$VeOffsetIdentifier();
        GeneratedMessageLite.registerDefaultInstance(VisualElementOffsetIdentifier$VeOffsetIdentifier.class, DEFAULT_INSTANCE);
    }

    public static VisualElementOffsetIdentifier$VeOffsetIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VisualElementOffsetIdentifier$VeOffsetIdentifier> PARSER;

    public static Parser<VisualElementOffsetIdentifier$VeOffsetIdentifier> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
