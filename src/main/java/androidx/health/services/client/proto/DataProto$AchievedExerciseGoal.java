package androidx.health.services.client.proto;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * The exercise goal that was achieved.
 */
public  final class DataProto$AchievedExerciseGoal extends
    GeneratedMessageLite<
        DataProto$AchievedExerciseGoal,
        DataProto$AchievedExerciseGoal$Builder>
        implements
    DataProto$AchievedExerciseGoalOrBuilder {
  private DataProto$AchievedExerciseGoal() {
  }
  private int bitField0_;
  public static final int EXERCISE_GOAL_FIELD_NUMBER = 1;
  private DataProto$ExerciseGoal exerciseGoal_;
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  @Override
  public boolean hasExerciseGoal() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  @Override
  public DataProto$ExerciseGoal getExerciseGoal() {
    return exerciseGoal_ == null ? DataProto$ExerciseGoal.getDefaultInstance() : exerciseGoal_;
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  final void setExerciseGoal(DataProto$ExerciseGoal value) {
    value.getClass();
    exerciseGoal_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  final void mergeExerciseGoal(DataProto$ExerciseGoal value) {
    value.getClass();
    DataProto$ExerciseGoal current = exerciseGoal_;
    if (current != null && current != DataProto$ExerciseGoal.getDefaultInstance()) {
      exerciseGoal_ =
        DataProto$ExerciseGoal.newBuilder(current).mergeFrom(value).buildPartial();
    } else {
      exerciseGoal_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  final void clearExerciseGoal() {
    exerciseGoal_ = null;
    bitField0_ &= ~0x00000001;
  }

  @Override
  @SuppressWarnings({"dynamicMethod", "unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataProto$AchievedExerciseGoal();
      }
      case NEW_BUILDER: {
        return new DataProto$AchievedExerciseGoal$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "exerciseGoal_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DataProto$AchievedExerciseGoal> parser = PARSER;
        if (parser == null) {
          synchronized (DataProto$AchievedExerciseGoal.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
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


  public static DataProto$AchievedExerciseGoal parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException
      {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(
          ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(
          byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
          {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataProto$AchievedExerciseGoal parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {

    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataProto$AchievedExerciseGoal parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataProto$AchievedExerciseGoal parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException
      {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static DataProto$AchievedExerciseGoal$Builder newBuilder() {
    return (DataProto$AchievedExerciseGoal$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DataProto$AchievedExerciseGoal$Builder newBuilder(DataProto$AchievedExerciseGoal prototype) {
    return (DataProto$AchievedExerciseGoal$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  static final DataProto$AchievedExerciseGoal DEFAULT_INSTANCE;
  static {
    DataProto$AchievedExerciseGoal defaultInstance = new DataProto$AchievedExerciseGoal();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DataProto$AchievedExerciseGoal.class, defaultInstance);
  }

  public static DataProto$AchievedExerciseGoal getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DataProto$AchievedExerciseGoal> PARSER;

  public static Parser<DataProto$AchievedExerciseGoal> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
