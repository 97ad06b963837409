package unnamed;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos.Calibrations;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A request the service sends to a context hub nano-app (NanoAppManager's message): what to do,
 * who asks, and the data that goes with it.
 *
 * <pre>
 * message NanoAppRequest {
 *   int32 type = 1;                                  // NanoAppManager.REQUEST_*
 *   int32 requester_id = 2;
 *   TrackerConfiguration tracker_configuration = 3;  // start tracking, configuration updates
 *   int32 flush_id = 4;                              // answered in NanoAppResponse.flush_id
 *   Calibrations calibrations = 5;                   // the stored calibration
 *   StepCount step_count = 6;                        // counter state restored after a restart
 *   bytes distance_state = 7;                        // counter state restored after a restart
 *   int64 workout_duration_nanos = 8;                // workout time accumulated before this start
 *   int64 workout_start_nanos = 9;                   // elapsed realtime the workout (re)started at
 *   HeartRateConfiguration heart_rate_configuration = 10;  // with start and configuration updates
 *   int32 fitbit_exercise_type = 11;                 // FitbitExerciseType, with start and updates
 *   FitbitAlgorithmConfiguration fitbit_algorithm_configuration = 12;  // bcs
 *   AzmConfiguration azm_configuration = 13;         // bcg
 *   bool passive = 14;                               // the configuration is for passive tracking
 *   CaloriesUserParameters calories_user_parameters = 15;  // bcn
 *   CaloriesConfiguration calories_configuration = 16;     // bcm
 *   bool gnss_goal_override = 17;                    // with starts: GNSS may serve goals
 *   ElevationGainSample elevation_gain = 18;         // counter state restored after a restart
 *   FlightsOfStairsSample flights_of_stairs = 19;    // counter state restored after a restart
 *   ElevationConfiguration elevation_settings = 20;  // answer to the elevation nano-app's poll
 *   (18 to 20 inferred: no caller fixes them)
 * }
 * </pre>
 */
public final class NanoAppRequest extends GeneratedMessageLite<NanoAppRequest, NanoAppRequest.Builder> {
  public int type;
  public int requesterId;
  public TrackerConfiguration trackerConfiguration;
  public int flushId;
  public Calibrations calibrations;
  public StepCount stepCount;
  public ByteString distanceState = ByteString.EMPTY;
  public long workoutDurationNanos;
  public long workoutStartNanos;
  public HeartRateConfiguration heartRateConfiguration;
  public int fitbitExerciseType;
  public bcs fitbitAlgorithmConfiguration;
  public bcg azmConfiguration;
  public boolean passive;
  public bcn caloriesUserParameters;
  public bcm caloriesConfiguration;
  public boolean gnssGoalOverride;
  public ElevationGainSample elevationGain;
  public FlightsOfStairsSample flightsOfStairs;
  public ElevationConfiguration elevationSettings;

  private NanoAppRequest() {}

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Builder for {@link NanoAppRequest}. */
  public static final class Builder extends GeneratedMessageLite.Builder<NanoAppRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setType(int value) {
      copyOnWrite();
      instance.type = value;
      return this;
    }

    public Builder setRequesterId(int value) {
      copyOnWrite();
      instance.requesterId = value;
      return this;
    }

    public Builder setTrackerConfiguration(TrackerConfiguration value) {
      value.getClass();
      copyOnWrite();
      instance.trackerConfiguration = value;
      return this;
    }

    public Builder setFlushId(int value) {
      copyOnWrite();
      instance.flushId = value;
      return this;
    }

    public Builder setCalibrations(Calibrations value) {
      value.getClass();
      copyOnWrite();
      instance.calibrations = value;
      return this;
    }

    public Builder setStepCount(StepCount value) {
      value.getClass();
      copyOnWrite();
      instance.stepCount = value;
      return this;
    }

    public Builder setDistanceState(ByteString value) {
      value.getClass();
      copyOnWrite();
      instance.distanceState = value;
      return this;
    }

    public Builder setWorkoutDurationNanos(long value) {
      copyOnWrite();
      instance.workoutDurationNanos = value;
      return this;
    }

    public Builder setWorkoutStartNanos(long value) {
      copyOnWrite();
      instance.workoutStartNanos = value;
      return this;
    }

    public Builder setHeartRateConfiguration(HeartRateConfiguration value) {
      value.getClass();
      copyOnWrite();
      instance.heartRateConfiguration = value;
      return this;
    }

    public Builder setFitbitExerciseType(FitbitExerciseType value) {
      copyOnWrite();
      instance.fitbitExerciseType = value.getNumber();
      return this;
    }

    public Builder setFitbitAlgorithmConfiguration(bcs value) {
      value.getClass();
      copyOnWrite();
      instance.fitbitAlgorithmConfiguration = value;
      return this;
    }

    public Builder setAzmConfiguration(bcg value) {
      value.getClass();
      copyOnWrite();
      instance.azmConfiguration = value;
      return this;
    }

    public Builder setPassive(boolean value) {
      copyOnWrite();
      instance.passive = value;
      return this;
    }

    public Builder setCaloriesUserParameters(bcn value) {
      value.getClass();
      copyOnWrite();
      instance.caloriesUserParameters = value;
      return this;
    }

    public Builder setCaloriesConfiguration(bcm value) {
      value.getClass();
      copyOnWrite();
      instance.caloriesConfiguration = value;
      return this;
    }

    public Builder setGnssGoalOverride(boolean value) {
      copyOnWrite();
      instance.gnssGoalOverride = value;
      return this;
    }

    public Builder setElevationGain(ElevationGainSample value) {
      value.getClass();
      copyOnWrite();
      instance.elevationGain = value;
      return this;
    }

    public Builder setFlightsOfStairs(FlightsOfStairsSample value) {
      value.getClass();
      copyOnWrite();
      instance.flightsOfStairs = value;
      return this;
    }

    public Builder setElevationSettings(ElevationConfiguration value) {
      value.getClass();
      copyOnWrite();
      instance.elevationSettings = value;
      return this;
    }

    public int getType() {
      return instance.type;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u0004\u0002\u0004"
                + "\u0003\t\u0004\u0004\u0005\t\u0006\t\u0007\n\b\u0002\t\u0002\n\t\u000b\u0004"
                + "\u000c\t\r\t\u000e\u0007\u000f\t\u0010\t\u0011\u0007\u0012\t\u0013\t\u0014\t",
            new Object[] {
              "type", "requesterId", "trackerConfiguration", "flushId", "calibrations", "stepCount",
              "distanceState", "workoutDurationNanos", "workoutStartNanos",
              "heartRateConfiguration", "fitbitExerciseType", "fitbitAlgorithmConfiguration",
              "azmConfiguration", "passive", "caloriesUserParameters", "caloriesConfiguration",
              "gnssGoalOverride", "elevationGain", "flightsOfStairs", "elevationSettings"
            });
      case NEW_MUTABLE_INSTANCE:
        return new NanoAppRequest();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static final NanoAppRequest DEFAULT_INSTANCE;
  public static final Parser<NanoAppRequest> PARSER;

  static {
    DEFAULT_INSTANCE = new NanoAppRequest();
    GeneratedMessageLite.registerDefaultInstance(NanoAppRequest.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static NanoAppRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
