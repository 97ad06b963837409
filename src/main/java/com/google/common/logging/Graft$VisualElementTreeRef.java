package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInput;
import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class Graft$VisualElementTreeRef
    extends
      GeneratedMessage<Graft$VisualElementTreeRef, Graft$VisualElementTreeRef$Builder>
    implements
      Graft$VisualElementTreeRefOrBuilder {
  private Graft$VisualElementTreeRef() {
  }
  private int bitField0_;
  // 2 until the initialization check has been memoized.
  private byte memoizedIsInitialized = 2;
  private int eventsCase_ = 0;
  private Object events_;

  public Graft$VisualElementTreeRef$EventsCase getEventsCase() {
    return Graft$VisualElementTreeRef$EventsCase.forNumber(eventsCase_);
  }

  final void clearEvents() {
    eventsCase_ = 0;
    events_ = null;
  }

  public static final int EVENT_FIELD_NUMBER = 1;


  public boolean hasEvent() {
    return eventsCase_ == 1;
  }

  public Eventid$EventIdMessage getEvent() {
    if (eventsCase_ == 1) {
       return (Eventid$EventIdMessage) events_;
    }
    return Eventid$EventIdMessage.getDefaultInstance();
  }


  final void setEvent(Eventid$EventIdMessage value) {
    value.getClass();
  events_ = value;
    eventsCase_ = 1;
  }


  final void mergeEvent(Eventid$EventIdMessage value) {
    value.getClass();
  if (eventsCase_ == 1 &&
        events_ != Eventid$EventIdMessage.getDefaultInstance()) {
      events_ = Eventid$EventIdMessage.newBuilder((Eventid$EventIdMessage) events_)
          .mergeFrom(value).buildPartial();
    } else {
      events_ = value;
    }
    eventsCase_ = 1;
  }


  final void clearEvent() {
    if (eventsCase_ == 1) {
      eventsCase_ = 0;
      events_ = null;
    }
  }

  public static final int CLIENT_EVENT_FIELD_NUMBER = 3;


  public boolean hasClientEvent() {
    return eventsCase_ == 3;
  }

  public Eventid$ClientEventIdMessage getClientEvent() {
    if (eventsCase_ == 3) {
       return (Eventid$ClientEventIdMessage) events_;
    }
    return Eventid$ClientEventIdMessage.getDefaultInstance();
  }


  final void setClientEvent(Eventid$ClientEventIdMessage value) {
    value.getClass();
  events_ = value;
    eventsCase_ = 3;
  }


  final void mergeClientEvent(Eventid$ClientEventIdMessage value) {
    value.getClass();
  if (eventsCase_ == 3 &&
        events_ != Eventid$ClientEventIdMessage.getDefaultInstance()) {
      events_ = Eventid$ClientEventIdMessage.newBuilder((Eventid$ClientEventIdMessage) events_)
          .mergeFrom(value).buildPartial();
    } else {
      events_ = value;
    }
    eventsCase_ = 3;
  }


  final void clearClientEvent() {
    if (eventsCase_ == 3) {
      eventsCase_ = 0;
      events_ = null;
    }
  }

  public static final int EI_FIELD_NUMBER = 4;


  public boolean hasEi() {
    return eventsCase_ == 4;
  }

  public String getEi() {
    String ref = "";
    if (eventsCase_ == 4) {
      ref = (String) events_;
    }
    return ref;
  }


  public ByteString
      getEiBytes() {
    String ref = "";
    if (eventsCase_ == 4) {
      ref = (String) events_;
    }
    return ByteString.copyFromUtf8(ref);
  }


  final void setEi(
      String value) {
    value.getClass();
  eventsCase_ = 4;
  events_ = value;
  }


  final void clearEi() {
    if (eventsCase_ == 4) {
      eventsCase_ = 0;
      events_ = null;
    }
  }


  final void setEiBytes(
      ByteString value) {
   events_ = value.toStringUtf8();
    eventsCase_ = 4;
  }

  private int rootCase_ = 0;
  private Object root_;
  public Graft$VisualElementTreeRef$RootCase getRootCase() {
    return Graft$VisualElementTreeRef$RootCase.forNumber(rootCase_);
  }

  final void clearRoot() {
    rootCase_ = 0;
    root_ = null;
  }

  public static final int ROOT_VE_FIELD_NUMBER = 2;


  public boolean hasRootVe() {
    return rootCase_ == 2;
  }

  public ClickTrackingCgi$ClickTrackingCGI getRootVe() {
    if (rootCase_ == 2) {
       return (ClickTrackingCgi$ClickTrackingCGI) root_;
    }
    return ClickTrackingCgi$ClickTrackingCGI.getDefaultInstance();
  }


  final void setRootVe(ClickTrackingCgi$ClickTrackingCGI value) {
    value.getClass();
  root_ = value;
    rootCase_ = 2;
  }


  final void mergeRootVe(ClickTrackingCgi$ClickTrackingCGI value) {
    value.getClass();
  if (rootCase_ == 2 &&
        root_ != ClickTrackingCgi$ClickTrackingCGI.getDefaultInstance()) {
      root_ = ClickTrackingCgi$ClickTrackingCGI.newBuilder((ClickTrackingCgi$ClickTrackingCGI) root_)
          .mergeFrom(value).buildPartial();
    } else {
      root_ = value;
    }
    rootCase_ = 2;
  }


  final void clearRootVe() {
    if (rootCase_ == 2) {
      rootCase_ = 0;
      root_ = null;
    }
  }

  public static final int VED_FIELD_NUMBER = 5;


  public boolean hasVed() {
    return rootCase_ == 5;
  }

  public String getVed() {
    String ref = "";
    if (rootCase_ == 5) {
      ref = (String) root_;
    }
    return ref;
  }


  public ByteString
      getVedBytes() {
    String ref = "";
    if (rootCase_ == 5) {
      ref = (String) root_;
    }
    return ByteString.copyFromUtf8(ref);
  }


  final void setVed(
      String value) {
    value.getClass();
  rootCase_ = 5;
  root_ = value;
  }


  final void clearVed() {
    if (rootCase_ == 5) {
      rootCase_ = 0;
      root_ = null;
    }
  }


  final void setVedBytes(
      ByteString value) {
   root_ = value.toStringUtf8();
    rootCase_ = 5;
  }



  public static Graft$VisualElementTreeRef parseFrom(
      ByteBuffer data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      ByteString data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementTreeRef parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Graft$VisualElementTreeRef parseFrom(InputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementTreeRef parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementTreeRef parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      CodedInput input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Graft$VisualElementTreeRef parseFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Graft$VisualElementTreeRef$Builder newBuilder() {
    return (Graft$VisualElementTreeRef$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Graft$VisualElementTreeRef$Builder newBuilder(Graft$VisualElementTreeRef prototype) {
    return (Graft$VisualElementTreeRef$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Graft$VisualElementTreeRef();
      }
      case NEW_BUILDER: {
        return new Graft$VisualElementTreeRef$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "events_",
            "eventsCase_",
            "root_",
            "rootCase_",
            Eventid$EventIdMessage.class,
            ClickTrackingCgi$ClickTrackingCGI.class,
            Eventid$ClientEventIdMessage.class,
          };
          String info =
              "\u0001\u0005\u0002\u0000\u0001\u0005\u0005\u0000\u0000\u0003\u0001\u143c\u0000"
              + "\u0002\u143c\u0001\u0003\u143c\u0000\u0004\u103b\u0000\u0005\u103b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Graft$VisualElementTreeRef> parser = PARSER;
        if (parser == null) {
          synchronized (Graft$VisualElementTreeRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<Graft$VisualElementTreeRef>(DEFAULT_INSTANCE);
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

  static final Graft$VisualElementTreeRef DEFAULT_INSTANCE;
  static {
    Graft$VisualElementTreeRef defaultInstance = new Graft$VisualElementTreeRef();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(
        Graft$VisualElementTreeRef.class, defaultInstance);
  }

  public static Graft$VisualElementTreeRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Graft$VisualElementTreeRef> PARSER;

  public static Parser<Graft$VisualElementTreeRef> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
