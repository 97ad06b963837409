package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class Graft$VisualElementGrafts
    extends
      GeneratedMessageLite<Graft$VisualElementGrafts, Graft$VisualElementGrafts$Builder>
    implements
      Graft$VisualElementGraftsOrBuilder {
  private Graft$VisualElementGrafts() {
    graft_ = emptyProtobufList();

  }
  // 2 until the initialization check has been memoized.
  private byte memoizedIsInitialized = 2;
  public static final int GRAFT_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Graft$VisualElementGraft> graft_;
  @Override

  public List<Graft$VisualElementGraft> getGraftList() {
    return graft_;
  }

  public List<? extends Graft$VisualElementGraftOrBuilder>
      getGraftOrBuilderList() {
    return graft_;
  }
  @Override
  public int getGraftCount() {
    return graft_.size();
  }
  @Override

  public Graft$VisualElementGraft getGraft(int index) {
    return graft_.get(index);
  }

  public Graft$VisualElementGraftOrBuilder getGraftOrBuilder(
      int index) {
    return graft_.get(index);
  }
  private void ensureGraftIsMutable() {

    Internal.ProtobufList<Graft$VisualElementGraft> tmp = graft_;
    if (!tmp.isModifiable()) {
      graft_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  final void setGraft(
      int index, Graft$VisualElementGraft value) {
    value.getClass();
  ensureGraftIsMutable();
    graft_.set(index, value);
  }

  final void addGraft(Graft$VisualElementGraft value) {
    value.getClass();
  ensureGraftIsMutable();
    graft_.add(value);
  }

  final void addGraft(
      int index, Graft$VisualElementGraft value) {
    value.getClass();
  ensureGraftIsMutable();
    graft_.add(index, value);
  }

  final void addAllGraft(
      Iterable<? extends Graft$VisualElementGraft> values) {
    ensureGraftIsMutable();
    AbstractMessageLite.addAll(
        values, graft_);
  }

  final void clearGraft() {
    graft_ = emptyProtobufList();
  }

  final void removeGraft(int index) {
    ensureGraftIsMutable();
    graft_.remove(index);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Graft$VisualElementGrafts();
      }
      case NEW_BUILDER: {
        return new Graft$VisualElementGrafts$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "graft_",
            Graft$VisualElementGraft.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Graft$VisualElementGrafts> parser = PARSER;
        if (parser == null) {
          synchronized (Graft$VisualElementGrafts.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Graft$VisualElementGrafts>(DEFAULT_INSTANCE);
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


  public static Graft$VisualElementGrafts parseFrom(
      ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGrafts parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(
      ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGrafts parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGrafts parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(InputStream input) throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGrafts parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGrafts parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(
      CodedInputStream input) throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGrafts parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGrafts$Builder newBuilder() {
    return (Graft$VisualElementGrafts$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Graft$VisualElementGrafts$Builder newBuilder(Graft$VisualElementGrafts prototype) {
    return (Graft$VisualElementGrafts$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  static final Graft$VisualElementGrafts DEFAULT_INSTANCE;
  static {
    Graft$VisualElementGrafts defaultInstance = new Graft$VisualElementGrafts();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        Graft$VisualElementGrafts.class, defaultInstance);
  }

  public static Graft$VisualElementGrafts getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Graft$VisualElementGrafts> PARSER;

  public static Parser<Graft$VisualElementGrafts> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
