package com.google.common.logging.proto2api;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Logrecord$CodeModuleProto extends GeneratedMessageLite<Logrecord$CodeModuleProto,
    Logrecord$CodeModuleProto$Builder> implements Logrecord$CodeModuleProtoOrBuilder {
  public static final int BASEADDRESS_FIELD_NUMBER = 1;
  public static final int CODEFILE_FIELD_NUMBER = 3;
  public static final int CODEIDENTIFIER_FIELD_NUMBER = 4;
  public static final int DEBUGFILE_FIELD_NUMBER = 5;
  public static final int DEBUGIDENTIFIER_FIELD_NUMBER = 6;
  public static final int IS_UNLOADED_FIELD_NUMBER = 9;
  private static volatile Parser<Logrecord$CodeModuleProto> PARSER;
  public static final int SHRINK_DOWN_DELTA_FIELD_NUMBER = 8;
  public static final int SIZE_FIELD_NUMBER = 2;
  public static final int VERSION_FIELD_NUMBER = 7;
  static final Logrecord$CodeModuleProto DEFAULT_INSTANCE = new Logrecord$CodeModuleProto();
  private long baseAddress_;
  private int bitField0_;
  private String codeFile_;
  private String codeIdentifier_;
  private String debugFile_;
  private String debugIdentifier_;
  private boolean isUnloaded_;
  private long shrinkDownDelta_;
  private long size_;
  private String version_;

  private Logrecord$CodeModuleProto() {
    this.codeFile_ = "";
    this.codeIdentifier_ = "";
    this.debugFile_ = "";
    this.debugIdentifier_ = "";
    this.version_ = "";
  }

  final void clearBaseAddress() {
    this.bitField0_ &= -2;
    this.baseAddress_ = 0;
  }

  final void clearCodeFile() {
    this.bitField0_ &= -5;
    this.codeFile_ = getDefaultInstance().getCodeFile();
  }

  final void clearCodeIdentifier() {
    this.bitField0_ &= -9;
    this.codeIdentifier_ = getDefaultInstance().getCodeIdentifier();
  }

  final void clearDebugFile() {
    this.bitField0_ &= -17;
    this.debugFile_ = getDefaultInstance().getDebugFile();
  }

  final void clearDebugIdentifier() {
    this.bitField0_ &= -33;
    this.debugIdentifier_ = getDefaultInstance().getDebugIdentifier();
  }

  final void clearIsUnloaded() {
    this.bitField0_ &= -257;
    this.isUnloaded_ = false;
  }

  final void clearShrinkDownDelta() {
    this.bitField0_ &= -129;
    this.shrinkDownDelta_ = 0;
  }

  final void clearSize() {
    this.bitField0_ &= -3;
    this.size_ = 0;
  }

  final void clearVersion() {
    this.bitField0_ &= -65;
    this.version_ = getDefaultInstance().getVersion();
  }

  public static Logrecord$CodeModuleProto$Builder newBuilder() {
    return (Logrecord$CodeModuleProto$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Logrecord$CodeModuleProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Logrecord$CodeModuleProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Logrecord$CodeModuleProto();
      case NEW_BUILDER:
        return new Logrecord$CodeModuleProto$Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"bitField0_", "baseAddress_", "size_", "codeFile_", "codeIdentifier_", "debugFile_", "debugIdentifier_", "version_", "shrinkDownDelta_", "isUnloaded_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1002\u0007\t\u1007\b", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          Class cls = Logrecord$CodeModuleProto.class;
          synchronized (cls) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public long getBaseAddress() {
    return this.baseAddress_;
  }

  @Override
  public String getCodeFile() {
    return this.codeFile_;
  }

  @Override
  public ByteString getCodeFileBytes() {
    return ByteString.copyFromUtf8(this.codeFile_);
  }

  @Override
  public String getCodeIdentifier() {
    return this.codeIdentifier_;
  }

  @Override
  public ByteString getCodeIdentifierBytes() {
    return ByteString.copyFromUtf8(this.codeIdentifier_);
  }

  @Override
  public String getDebugFile() {
    return this.debugFile_;
  }

  @Override
  public ByteString getDebugFileBytes() {
    return ByteString.copyFromUtf8(this.debugFile_);
  }

  @Override
  public String getDebugIdentifier() {
    return this.debugIdentifier_;
  }

  @Override
  public ByteString getDebugIdentifierBytes() {
    return ByteString.copyFromUtf8(this.debugIdentifier_);
  }

  @Override
  public boolean getIsUnloaded() {
    return this.isUnloaded_;
  }

  @Override
  public long getShrinkDownDelta() {
    return this.shrinkDownDelta_;
  }

  @Override
  public long getSize() {
    return this.size_;
  }

  @Override
  public String getVersion() {
    return this.version_;
  }

  @Override
  public ByteString getVersionBytes() {
    return ByteString.copyFromUtf8(this.version_);
  }

  @Override
  public boolean hasBaseAddress() {
    return (this.bitField0_ & 1) != 0;
  }

  @Override
  public boolean hasCodeFile() {
    return (this.bitField0_ & 4) != 0;
  }

  @Override
  public boolean hasCodeIdentifier() {
    return (this.bitField0_ & 8) != 0;
  }

  @Override
  public boolean hasDebugFile() {
    return (this.bitField0_ & 16) != 0;
  }

  @Override
  public boolean hasDebugIdentifier() {
    return (this.bitField0_ & 32) != 0;
  }

  @Override
  public boolean hasIsUnloaded() {
    return (this.bitField0_ & 256) != 0;
  }

  @Override
  public boolean hasShrinkDownDelta() {
    return (this.bitField0_ & 128) != 0;
  }

  @Override
  public boolean hasSize() {
    return (this.bitField0_ & 2) != 0;
  }

  @Override
  public boolean hasVersion() {
    return (this.bitField0_ & 64) != 0;
  }

  public static Logrecord$CodeModuleProto$Builder newBuilder(Logrecord$CodeModuleProto prototype) {
    return (Logrecord$CodeModuleProto$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Logrecord$CodeModuleProto parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Logrecord$CodeModuleProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Logrecord$CodeModuleProto parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Logrecord$CodeModuleProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Logrecord$CodeModuleProto parseFrom(CodedInputStream input) throws java.io.IOException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Logrecord$CodeModuleProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Logrecord$CodeModuleProto parseFrom(InputStream input) throws java.io.IOException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Logrecord$CodeModuleProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Logrecord$CodeModuleProto parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Logrecord$CodeModuleProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Logrecord$CodeModuleProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Logrecord$CodeModuleProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (Logrecord$CodeModuleProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  final void setBaseAddress(long value) {
    this.bitField0_ |= 1;
    this.baseAddress_ = value;
  }

  final void setCodeFile(String value) {
    value.getClass();
    this.bitField0_ |= 4;
    this.codeFile_ = value;
  }

  final void setCodeFileBytes(ByteString value) {
    this.codeFile_ = value.toStringUtf8();
    this.bitField0_ |= 4;
  }

  final void setCodeIdentifier(String value) {
    value.getClass();
    this.bitField0_ |= 8;
    this.codeIdentifier_ = value;
  }

  final void setCodeIdentifierBytes(ByteString value) {
    this.codeIdentifier_ = value.toStringUtf8();
    this.bitField0_ |= 8;
  }

  final void setDebugFile(String value) {
    value.getClass();
    this.bitField0_ |= 16;
    this.debugFile_ = value;
  }

  final void setDebugFileBytes(ByteString value) {
    this.debugFile_ = value.toStringUtf8();
    this.bitField0_ |= 16;
  }

  final void setDebugIdentifier(String value) {
    value.getClass();
    this.bitField0_ |= 32;
    this.debugIdentifier_ = value;
  }

  final void setDebugIdentifierBytes(ByteString value) {
    this.debugIdentifier_ = value.toStringUtf8();
    this.bitField0_ |= 32;
  }

  final void setIsUnloaded(boolean value) {
    this.bitField0_ |= 256;
    this.isUnloaded_ = value;
  }

  final void setShrinkDownDelta(long value) {
    this.bitField0_ |= 128;
    this.shrinkDownDelta_ = value;
  }

  final void setSize(long value) {
    this.bitField0_ |= 2;
    this.size_ = value;
  }

  final void setVersion(String value) {
    value.getClass();
    this.bitField0_ |= 64;
    this.version_ = value;
  }

  final void setVersionBytes(ByteString value) {
    this.version_ = value.toStringUtf8();
    this.bitField0_ |= 64;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Logrecord$CodeModuleProto.class, DEFAULT_INSTANCE);
  }
}
