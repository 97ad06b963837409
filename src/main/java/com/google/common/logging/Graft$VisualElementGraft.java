package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInput;
import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class Graft$VisualElementGraft
    extends
      GeneratedMessage<Graft$VisualElementGraft, Graft$VisualElementGraft$Builder>
    implements
      Graft$VisualElementGraftOrBuilder {
  private Graft$VisualElementGraft() {
  }
  private int bitField0_;
  // 2 until the initialization check has been memoized.
  private byte memoizedIsInitialized = 2;
  public static final int TARGET_FIELD_NUMBER = 1;
  private Graft$VisualElementTreeRef target_;


  public Graft$VisualElementTreeRef getTarget() {
    return target_ == null ? Graft$VisualElementTreeRef.getDefaultInstance() : target_;
  }


  final void setTarget(Graft$VisualElementTreeRef value) {
    value.getClass();
  target_ = value;
    bitField0_ |= 0x00000001;
  }


  final void mergeTarget(Graft$VisualElementTreeRef value) {
    value.getClass();
  if (target_ != null &&
        target_ != Graft$VisualElementTreeRef.getDefaultInstance()) {
      target_ =
        Graft$VisualElementTreeRef.newBuilder(target_).mergeFrom(value).buildPartial();
    } else {
      target_ = value;
    }
    bitField0_ |= 0x00000001;
  }


  final void clearTarget() {  target_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;


  public Graft$VisualElementGraft$GraftType getType() {
    Graft$VisualElementGraft$GraftType result = Graft$VisualElementGraft$GraftType
        .forNumber(type_);
    return result == null ? Graft$VisualElementGraft$GraftType.UNKNOWN : result;
  }


  final void setType(Graft$VisualElementGraft$GraftType value) {
    type_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }


  final void clearType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    type_ = 0;
  }

  public static final int CLONE_TREE_FIELD_NUMBER = 3;
  private Graft$VisualElementTreeRef cloneTree_;


  public Graft$VisualElementTreeRef getCloneTree() {
    return cloneTree_ == null ? Graft$VisualElementTreeRef.getDefaultInstance() : cloneTree_;
  }


  final void setCloneTree(Graft$VisualElementTreeRef value) {
    value.getClass();
  cloneTree_ = value;
    bitField0_ |= 0x00000004;
  }


  final void mergeCloneTree(Graft$VisualElementTreeRef value) {
    value.getClass();
  if (cloneTree_ != null &&
        cloneTree_ != Graft$VisualElementTreeRef.getDefaultInstance()) {
      cloneTree_ =
        Graft$VisualElementTreeRef.newBuilder(cloneTree_).mergeFrom(value).buildPartial();
    } else {
      cloneTree_ = value;
    }
    bitField0_ |= 0x00000004;
  }


  final void clearCloneTree() {  cloneTree_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int GRAFT_TIME_USEC_FIELD_NUMBER = 4;
  private long graftTimeUsec_;


  public long getGraftTimeUsec() {
    return graftTimeUsec_;
  }


  final void setGraftTimeUsec(long value) {
    bitField0_ |= 0x00000010;
    graftTimeUsec_ = value;
  }


  final void clearGraftTimeUsec() {
    bitField0_ = (bitField0_ & ~0x00000010);
    graftTimeUsec_ = 0L;
  }

  public static final int SOURCE_TREE_FIELD_NUMBER = 5;
  private Graft$VisualElementTreeRef sourceTree_;


  public Graft$VisualElementTreeRef getSourceTree() {
    return sourceTree_ == null ? Graft$VisualElementTreeRef.getDefaultInstance() : sourceTree_;
  }


  final void setSourceTree(Graft$VisualElementTreeRef value) {
    value.getClass();
  sourceTree_ = value;
    bitField0_ |= 0x00000008;
  }


  final void mergeSourceTree(Graft$VisualElementTreeRef value) {
    value.getClass();
  if (sourceTree_ != null &&
        sourceTree_ != Graft$VisualElementTreeRef.getDefaultInstance()) {
      sourceTree_ =
        Graft$VisualElementTreeRef.newBuilder(sourceTree_).mergeFrom(value).buildPartial();
    } else {
      sourceTree_ = value;
    }
    bitField0_ |= 0x00000008;
  }


  final void clearSourceTree() {  sourceTree_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int DEDUPE_FIELD_NUMBER = 6;
  private boolean dedupe_;


  public boolean getDedupe() {
    return dedupe_;
  }


  final void setDedupe(boolean value) {
    bitField0_ |= 0x00000020;
    dedupe_ = value;
  }


  final void clearDedupe() {
    bitField0_ = (bitField0_ & ~0x00000020);
    dedupe_ = false;
  }




  public boolean hasTarget() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public boolean hasType() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public boolean hasCloneTree() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public boolean hasSourceTree() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  public boolean hasGraftTimeUsec() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  public boolean hasDedupe() {
    return ((bitField0_ & 0x00000020) != 0);
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Graft$VisualElementGraft();
      }
      case NEW_BUILDER: {
        return new Graft$VisualElementGraft$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "target_",
            "type_",
            Graft$VisualElementGraft$GraftType.internalGetVerifier(),
            "cloneTree_",
            "graftTimeUsec_",
            "sourceTree_",
            "dedupe_",
          };
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0003\u0001\u1409"
              + "\u0000\u0002\u100c\u0001\u0003\u1409\u0002\u0004\u1002\u0004\u0005\u1409"
              + "\u0003\u0006\u1007\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Graft$VisualElementGraft> parser = PARSER;
        if (parser == null) {
          synchronized (Graft$VisualElementGraft.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<Graft$VisualElementGraft>(DEFAULT_INSTANCE);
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
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static Graft$VisualElementGraft parseFrom(
      ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGraft parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGraft parseFrom(
      ByteString data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGraft parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGraft parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGraft parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGraft parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGraft parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGraft parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGraft parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGraft parseFrom(
      CodedInput input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGraft parseFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGraft$Builder newBuilder() {
    return (Graft$VisualElementGraft$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Graft$VisualElementGraft$Builder newBuilder(Graft$VisualElementGraft prototype) {
    return (Graft$VisualElementGraft$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  static final Graft$VisualElementGraft DEFAULT_INSTANCE;
  static {
    Graft$VisualElementGraft defaultInstance = new Graft$VisualElementGraft();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        Graft$VisualElementGraft.class, defaultInstance);
  }

  public static Graft$VisualElementGraft getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Graft$VisualElementGraft> PARSER;

  public static Parser<Graft$VisualElementGraft> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
