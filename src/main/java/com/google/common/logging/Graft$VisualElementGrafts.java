package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ByteString;
import unnamed.CodedInput;
import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.Lists;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;

public final class Graft$VisualElementGrafts
    extends
      GeneratedMessage<Graft$VisualElementGrafts, Graft$VisualElementGrafts$Builder>
    implements
      Graft$VisualElementGraftsOrBuilder {
  private Graft$VisualElementGrafts() {
    graft_ = emptyProtobufList();

  }
  // 2 until the initialization check has been memoized.
  private byte memoizedIsInitialized = 2;
  public static final int GRAFT_FIELD_NUMBER = 1;
  private ProtobufList<Graft$VisualElementGraft> graft_;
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

    ProtobufList<Graft$VisualElementGraft> tmp = graft_;
    if (!tmp.isMutable()) {
      graft_ =
          GeneratedMessage.mutableCopy(tmp);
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
    Lists.addAll(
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
      MethodToInvoke method,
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
                  new DefaultParser<Graft$VisualElementGrafts>(DEFAULT_INSTANCE);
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
      ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGrafts parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(
      ByteString data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGrafts parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementGrafts parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGrafts parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGrafts parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementGrafts parseFrom(
      CodedInput input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementGrafts parseFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry) {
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
    GeneratedMessage.registerDefaultInstance(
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
