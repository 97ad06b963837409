// Stand-in for the client library's ExerciseType, written from the callers: the kinds of exercise, each with
// the id its proto enum number carries. The ids follow the exercise-type enum held in unnamed/ExerciseType
// (UNKNOWN 0; the pool and open-water swimming types at its indoor and outdoor swimming numbers;
// HANG_GLIDING, missing there, after its last number).
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$ExerciseType;

public enum ExerciseType {
  UNKNOWN(0),
  WALKING(1),
  RUNNING(2),
  RUNNING_TREADMILL(3),
  BIKING(4),
  BIKING_STATIONARY(5),
  SWIMMING_POOL(6),
  SWIMMING_OPEN_WATER(7),
  WORKOUT(8),
  ALPINE_SKIING(9),
  BACKPACKING(10),
  BACK_EXTENSION(11),
  BADMINTON(12),
  BARBELL_SHOULDER_PRESS(13),
  BASEBALL(14),
  BASKETBALL(15),
  BENCH_PRESS(16),
  BENCH_SIT_UP(17),
  BOOT_CAMP(18),
  BOXING(19),
  BURPEE(20),
  CALISTHENICS(21),
  CRICKET(22),
  CROSS_COUNTRY_SKIING(23),
  CRUNCH(24),
  DANCING(25),
  DEADLIFT(26),
  DUMBBELL_CURL_RIGHT_ARM(27),
  DUMBBELL_CURL_LEFT_ARM(28),
  DUMBBELL_FRONT_RAISE(29),
  DUMBBELL_LATERAL_RAISE(30),
  DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM(31),
  DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM(32),
  DUMBBELL_TRICEPS_EXTENSION_TWO_ARM(33),
  ELLIPTICAL(34),
  EXERCISE_CLASS(35),
  FENCING(36),
  FRISBEE_DISC(37),
  FOOTBALL_AMERICAN(38),
  FOOTBALL_AUSTRALIAN(39),
  FORWARD_TWIST(40),
  GOLF(41),
  GUIDED_BREATHING(42),
  HORSE_RIDING(43),
  GYMNASTICS(44),
  HANDBALL(45),
  HIGH_INTENSITY_INTERVAL_TRAINING(46),
  HIKING(47),
  ICE_HOCKEY(48),
  ICE_SKATING(49),
  INLINE_SKATING(50),
  JUMP_ROPE(51),
  JUMPING_JACK(52),
  LAT_PULL_DOWN(53),
  LUNGE(54),
  MARTIAL_ARTS(55),
  MEDITATION(56),
  MOUNTAIN_BIKING(57),
  ORIENTEERING(58),
  PADDLING(59),
  PARA_GLIDING(60),
  PILATES(61),
  PLANK(62),
  RACQUETBALL(63),
  ROCK_CLIMBING(64),
  ROLLER_HOCKEY(65),
  ROLLER_SKATING(66),
  ROWING(67),
  ROWING_MACHINE(68),
  RUGBY(69),
  SAILING(70),
  SCUBA_DIVING(71),
  SKATING(72),
  SKIING(73),
  SNOWBOARDING(74),
  SNOWSHOEING(75),
  SOCCER(76),
  SOFTBALL(77),
  SQUASH(78),
  SQUAT(79),
  STAIR_CLIMBING(80),
  STAIR_CLIMBING_MACHINE(81),
  STRENGTH_TRAINING(82),
  STRETCHING(83),
  SURFING(84),
  TABLE_TENNIS(85),
  TENNIS(86),
  UPPER_TWIST(87),
  VOLLEYBALL(88),
  WATER_POLO(89),
  WEIGHTLIFTING(90),
  YACHTING(91),
  YOGA(92),
  HANG_GLIDING(96);

  private final int id;

  ExerciseType(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  /** The type with this id, or UNKNOWN. */
  public static ExerciseType fromId(int id) {
    for (ExerciseType type : values()) {
      if (type.id == id) {
        return type;
      }
    }
    return UNKNOWN;
  }

  public DataProto$ExerciseType toProto() {
    DataProto$ExerciseType proto = DataProto$ExerciseType.forNumber(id);
    return proto == null ? DataProto$ExerciseType.EXERCISE_TYPE_UNKNOWN : proto;
  }

  public static ExerciseType fromProto(DataProto$ExerciseType proto) {
    return fromId(proto.getNumber());
  }
}
