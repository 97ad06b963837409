// Stand-in for the client library's DataType, written from the callers: a named kind of health data with
// its time type (interval or sample) and value format (1 double, 2 long, 3 double array, 4 boolean, 5 bytes).
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataType;
import androidx.health.services.client.proto.DataProto$DataType$TimeType;
import java.util.Objects;

public final class DataType extends ProtoParcelable<DataProto$DataType> {

  /** Whether a point of the type covers an interval or a single instant. */
  public enum TimeType {
    INTERVAL(DataProto$DataType$TimeType.TIME_TYPE_INTERVAL),
    SAMPLE(DataProto$DataType$TimeType.TIME_TYPE_SAMPLE);

    private final DataProto$DataType$TimeType proto;

    TimeType(DataProto$DataType$TimeType proto) {
      this.proto = proto;
    }

    public DataProto$DataType$TimeType toProto() {
      return proto;
    }

    /** The time type of a proto value; an unknown value reads as SAMPLE. */
    public static TimeType fromProto(DataProto$DataType$TimeType proto) {
      return proto == DataProto$DataType$TimeType.TIME_TYPE_INTERVAL ? INTERVAL : SAMPLE;
    }
  }

  public static final DataType ABSOLUTE_ELEVATION = new DataType("Absolute Elevation", TimeType.SAMPLE, Value.FORMAT_DOUBLE);
  public static final DataType ACTIVE_EXERCISE_DURATION = new DataType("Active Exercise Duration", TimeType.SAMPLE, Value.FORMAT_LONG);
  public static final DataType DAILY_CALORIES = new DataType("Daily Calories", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType DAILY_DISTANCE = new DataType("Daily Distance", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType DAILY_ELEVATION_GAIN = new DataType("Daily Elevation Gain", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType DAILY_FLOORS = new DataType("Daily Floors", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType DAILY_STEPS = new DataType("Daily Steps", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType DECLINE_DISTANCE = new DataType("Decline Distance", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType DECLINE_DURATION = new DataType("Decline Duration", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType DISTANCE = new DataType("Distance", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType ELEVATION_GAIN = new DataType("Elevation Gain", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType ELEVATION_LOSS = new DataType("Elevation Loss", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType FLAT_GROUND_DISTANCE = new DataType("Flat Ground Distance", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType FLAT_GROUND_DURATION = new DataType("Flat Ground Duration", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType FLOORS = new DataType("Floors", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType GOLF_SHOT_COUNT = new DataType("Golf Shot Count", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType HEART_RATE_BPM = new DataType("HeartRate", TimeType.SAMPLE, Value.FORMAT_DOUBLE);
  public static final DataType INCLINE_DISTANCE = new DataType("Incline Distance", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType INCLINE_DURATION = new DataType("Incline Duration", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType LOCATION = new DataType("Location", TimeType.SAMPLE, Value.FORMAT_DOUBLE_ARRAY);
  public static final DataType PACE = new DataType("Pace", TimeType.SAMPLE, Value.FORMAT_DOUBLE);
  public static final DataType REP_COUNT = new DataType("Rep Count", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType RESTING_EXERCISE_DURATION = new DataType("Resting Exercise Duration", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType RUNNING_STEPS = new DataType("Running Steps", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType SPEED = new DataType("Speed", TimeType.SAMPLE, Value.FORMAT_DOUBLE);
  public static final DataType STEPS = new DataType("Steps", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType STEPS_PER_MINUTE = new DataType("Step per minute", TimeType.SAMPLE, Value.FORMAT_LONG);
  public static final DataType SWIMMING_LAP_COUNT = new DataType("Swimming Lap Count", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType SWIMMING_STROKES = new DataType("Swimming Strokes", TimeType.INTERVAL, Value.FORMAT_LONG);
  public static final DataType TOTAL_CALORIES = new DataType("Calories", TimeType.INTERVAL, Value.FORMAT_DOUBLE);
  public static final DataType VO2_MAX = new DataType("VO2 Max", TimeType.SAMPLE, Value.FORMAT_DOUBLE);
  public static final DataType WALKING_STEPS = new DataType("Walking Steps", TimeType.INTERVAL, Value.FORMAT_LONG);

  public static final Parcelable.Creator<DataType> CREATOR =
      newCreator(DataProto$DataType::parseFrom, DataType::new, DataType[]::new);

  private final String name;
  private final TimeType timeType;
  private final int format;

  public DataType(String name, TimeType timeType, int format) {
    this.name = Objects.requireNonNull(name);
    this.timeType = Objects.requireNonNull(timeType);
    this.format = format;
  }

  public DataType(DataProto$DataType proto) {
    this(proto.getName(), TimeType.fromProto(proto.getTimeType()), proto.getFormat());
  }

  public String getName() {
    return name;
  }

  public TimeType getTimeType() {
    return timeType;
  }

  /** The format of the type's values, one of the Value.FORMAT_ constants. */
  public int getFormat() {
    return format;
  }

  @Override
  public DataProto$DataType getProto() {
    return DataProto$DataType.newBuilder().setName(name).setTimeType(timeType.toProto()).setFormat(format).build();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DataType)) {
      return false;
    }
    DataType that = (DataType) other;
    return name.equals(that.name) && timeType == that.timeType && format == that.format;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, timeType, format);
  }

  @Override
  public String toString() {
    return "DataType(name=" + name + ", timeType=" + timeType + ", format=" + format + ")";
  }
}
