// Stand-in for com.google.type.Date (googleapis common protos, google/type/date.proto): the served
// artifact is built on full protobuf-java, while this app's messages are protobuf-javalite, so the
// message is written here in javalite's generated form with the members the code calls.
// Fields (proto3): int32 year = 1; int32 month = 2; int32 day = 3; 0 means unset.
package com.google.type;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Date extends GeneratedMessageLite<Date, Date.Builder>
    implements MessageLiteOrBuilder {
  private static final Date DEFAULT_INSTANCE;
  private static volatile Parser<Date> PARSER;

  private int year_;
  private int month_;
  private int day_;

  static {
    Date defaultInstance = new Date();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Date.class, defaultInstance);
  }

  private Date() {}

  public int getYear() {
    return year_;
  }

  public int getMonth() {
    return month_;
  }

  public int getDay() {
    return day_;
  }

  public static Date getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Date prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<Date> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Date();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {"year_", "month_", "day_"};
        // proto3, 3 fields numbered 1..3, each an int32 (type 4).
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
            + "\u0001\u0004\u0002\u0004\u0003\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Date> parser = PARSER;
        if (parser == null) {
          synchronized (Date.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Date>(DEFAULT_INSTANCE);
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

  /** Builder for {@link Date}. */
  public static final class Builder extends GeneratedMessageLite.Builder<Date, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getYear() {
      return instance.getYear();
    }

    public Builder setYear(int value) {
      copyOnWrite();
      instance.year_ = value;
      return this;
    }

    public int getMonth() {
      return instance.getMonth();
    }

    public Builder setMonth(int value) {
      copyOnWrite();
      instance.month_ = value;
      return this;
    }

    public int getDay() {
      return instance.getDay();
    }

    public Builder setDay(int value) {
      copyOnWrite();
      instance.day_ = value;
      return this;
    }
  }
}
