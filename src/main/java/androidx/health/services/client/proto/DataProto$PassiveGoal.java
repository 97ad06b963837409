package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DataProto$PassiveGoal extends GeneratedMessageLite<DataProto$PassiveGoal, DataProto$PassiveGoal$Builder> implements DataProto$PassiveGoalOrBuilder {
   public static final int CONDITION_FIELD_NUMBER = 1;
   static final DataProto$PassiveGoal DEFAULT_INSTANCE;
   private static volatile Parser<DataProto$PassiveGoal> PARSER;
   public static final int TRIGGER_FREQUENCY_FIELD_NUMBER = 2;
   private int bitField0_;
   private DataProto$DataTypeCondition condition_;
   private int triggerFrequency_;

   static {
      DataProto$PassiveGoal instance = new DataProto$PassiveGoal();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DataProto$PassiveGoal.class, instance);
   }

   private DataProto$PassiveGoal() {
      this.triggerFrequency_ = 0;
   }

   final void clearCondition() {
      this.condition_ = null;
      this.bitField0_ &= -2;
   }

   final void clearTriggerFrequency() {
      this.bitField0_ &= -3;
      this.triggerFrequency_ = 0;
   }

   public static DataProto$PassiveGoal getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   final void mergeCondition(DataProto$DataTypeCondition condition) {
      condition.getClass();
      DataProto$DataTypeCondition current = this.condition_;
      DataProto$DataTypeCondition merged;
      if (current != null && current != DataProto$DataTypeCondition.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DataProto$DataTypeCondition.newBuilder(current);
         builder.mergeFrom(condition);
         merged = (DataProto$DataTypeCondition)builder.buildPartial();
      } else {
         merged = condition;
      }

      this.condition_ = merged;
      this.bitField0_ |= 1;
   }

   public static DataProto$PassiveGoal$Builder newBuilder() {
      return (DataProto$PassiveGoal$Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DataProto$PassiveGoal$Builder newBuilder(DataProto$PassiveGoal goal) {
      return (DataProto$PassiveGoal$Builder)DEFAULT_INSTANCE.createBuilder(goal);
   }

   public static DataProto$PassiveGoal parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DataProto$PassiveGoal parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static DataProto$PassiveGoal parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DataProto$PassiveGoal parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static DataProto$PassiveGoal parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DataProto$PassiveGoal parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static DataProto$PassiveGoal parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DataProto$PassiveGoal parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static DataProto$PassiveGoal parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static DataProto$PassiveGoal parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static DataProto$PassiveGoal parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static DataProto$PassiveGoal parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser<DataProto$PassiveGoal> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   final void setCondition(DataProto$DataTypeCondition condition) {
      condition.getClass();
      this.condition_ = condition;
      this.bitField0_ |= 1;
   }

   final void setTriggerFrequency(DataProto$PassiveGoal$TriggerFrequency frequency) {
      this.triggerFrequency_ = frequency.getNumber();
      this.bitField0_ |= 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      GeneratedMessageLite.MethodToInvoke unused = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"bitField0_", "condition_", "triggerFrequency_", DataProto$PassiveGoal$TriggerFrequency.internalGetVerifier()};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001", fields);
      case 3:
         return new DataProto$PassiveGoal();
      case 4:
         return new DataProto$PassiveGoal$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Parser is created lazily, with double-checked locking
         Parser<DataProto$PassiveGoal> parser = PARSER;
         if (parser == null) {
            synchronized(DataProto$PassiveGoal.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public DataProto$DataTypeCondition getCondition() {
      DataProto$DataTypeCondition condition = this.condition_;
      if (condition == null) {
         condition = DataProto$DataTypeCondition.getDefaultInstance();
      }

      return condition;
   }

   @Override
   public DataProto$PassiveGoal$TriggerFrequency getTriggerFrequency() {
      DataProto$PassiveGoal$TriggerFrequency frequency = DataProto$PassiveGoal$TriggerFrequency.forNumber(this.triggerFrequency_);
      DataProto$PassiveGoal$TriggerFrequency result = frequency;
      if (frequency == null) {
         result = DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_UNKNOWN;
      }

      return result;
   }

   @Override
   public boolean hasCondition() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasTriggerFrequency() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
