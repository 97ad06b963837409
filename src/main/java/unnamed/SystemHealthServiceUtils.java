/*
 * Converts between Health Services client types (DataType, ExerciseGoal, PassiveGoal, DataValue)
 * and the numeric ids and message objects of the healthservices types package, in both directions.
 * The static initializer builds immutable lookup tables once, at class load: data type to current
 * id, data type to legacy id, passive-to-exercise aliases, stats ids, exercise type ids, byte
 * codes for comparisons, availability, location and accuracy, and id-to-name tables. The
 * conversion methods read these tables and fall back to -1, null or a DEFAULT constant when a key
 * is missing. Device-private data types skip the tables and carry their numeric id in the type
 * name, after a fixed prefix. Some methods include fields only above a version number, which is
 * either passed in or read from HealthServicesLibVersion.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AchievedGoal;
import com.google.android.clockwork.healthservices.types.Aggregation;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.DataTypeOffset;
import com.google.android.clockwork.healthservices.types.GoalThreshold;
import com.google.android.clockwork.healthservices.types.HealthEvent;
import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.clockwork.healthservices.types.MetricValue;
import com.google.android.clockwork.healthservices.types.MetricsMapping;
import com.google.android.clockwork.healthservices.types.OffsetValue;
import com.google.android.clockwork.healthservices.types.StatsData;
import com.google.android.clockwork.healthservices.types.StatsValue;

import j$.time.Duration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SystemHealthServiceUtils {
    /**
     * Shared warning logger for the class; createStatsData and extractDataPoints use it when they
     * meet a data type id they do not expect.
     */
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/wearable/healthservices/tracker/owl/util/SystemHealthServiceUtils");
    /**
     * The code below reads this table both ways. get maps a passive type to its exercise
     * counterpart, and inverse maps an exercise type back to its passive one. It holds the five
     * pairs built in the static block.
     */
    public static final LookupMap DATA_TYPE_ALIASES;
    /**
     * Maps the five passive types, plus the type stored under heartRateBpmId, to legacy ids.
     * getLegacyDataTypeId, toDataType, getMetricDataTypes and passiveGoalToProto read it.
     */
    private static final LookupMap LEGACY_DATA_TYPE_IDS;
    /**
     * Maps data types to their current ids. Exercise counters sit in the 4096–4115 block and the
     * other metrics in the 20480–20510 block. Heart rate uses the same id, 20482, as in the legacy
     * table.
     */
    private static final LookupMap DATA_TYPE_IDS;
    /**
     * Id-to-name table for display. It also names ids that no other table here maps, such as the
     * stats ids and the detection ids 40960–40967.
     */
    public static final AggregateMap DATA_TYPE_NAMES;
    public static final AggregateMap EXERCISE_TYPE_NAMES;
    public static final AggregateMap COMPARISON_TYPE_NAMES;
    public static final AggregateMap AVAILABILITY_NAMES;
    public static final AggregateMap GNSS_STATUS_NAMES;
    /**
     * The ten exercise counter ids from DATA_TYPE_IDS, meaning every id in the 4096 block except
     * EXERCISE_ACTIVE_DURATION (4107).
     */
    public static final DataTypeSet EXERCISE_METRIC_IDS;
    /**
     * Maps the ten data types that have a stats form to stats ids in 20501–20515. getStatsTypeId
     * reads it forwards and getStatsDataTypeById reads it backwards.
     */
    public static final LookupMap STATS_TYPE_IDS;
    /**
     * Maps ExerciseType2 constants to ids. PREPARING (95) appears in EXERCISE_TYPE_NAMES but has
     * no entry here.
     */
    private static final LookupMap EXERCISE_TYPE_IDS;
    /**
     * LOCATION_STATUS has no entry for byte 0, unlike AVAILABILITY_NAMES and ACCURACY_STATUS.
     */
    public static final AggregateMap LOCATION_STATUS;
    /**
     * Bytes 1 and 2 both map to DataTypeRequest.UNAVAILABLE, so a reverse lookup from that value
     * cannot tell which byte it came from.
     */
    public static final AggregateMap ACCURACY_STATUS;
    /**
     * Has entries only for bytes 1 to 5. Any other accuracy byte falls back to
     * AccuracyLevel.DEFAULT in extractDataPoints.
     */
    public static final AggregateMap ACCURACY_LEVELS;
    /**
     * The byte codes match COMPARISON_TYPE_NAMES. getComparisonType reads this table forwards and
     * toComparisonByte reads it through its inverse.
     */
    private static final LookupMap COMPARISON_TYPES;

    static {
        // Each passive data type is paired with its exercise counterpart.
        DataType passiveSteps = DataType.x;
        DataType exerciseSteps = DataType.i;
        DataType passiveElevationGain = DataType.B;
        DataType exerciseElevationGain = DataType.a_3;
        DataType passiveDistance = DataType.A;
        DataType exerciseDistance = DataType.d;
        DataType passiveFloors = DataType.y;
        DataType exerciseFloors = DataType.e;
        DataType passiveCalories = DataType.z;
        DataType exerciseCalories = DataType.m;
        Entries.addAlias(passiveSteps, exerciseSteps);
        Entries.addAlias(passiveElevationGain, exerciseElevationGain);
        Entries.addAlias(passiveDistance, exerciseDistance);
        Entries.addAlias(passiveFloors, exerciseFloors);
        Entries.addAlias(passiveCalories, exerciseCalories);
        // Each passive type sits directly before its exercise counterpart in the array, following
        // the same pairing passed to Entries.addAlias above.
        DATA_TYPE_ALIASES =
                new ArrayLookupMap(
                        new Object[]{passiveSteps, exerciseSteps, passiveElevationGain, exerciseElevationGain,
                                passiveDistance, exerciseDistance, passiveFloors, exerciseFloors,
                                passiveCalories, exerciseCalories},
                        5);
        // The boxed ids declared from here on are reused further down, by the name tables,
        // EXERCISE_METRIC_IDS and EXERCISE_TYPE_IDS. Code that refers to a local must come after
        // its declaration.
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder();
        DataType dataType = DataType.x;
        Integer one = 1;
        mapBuilder.put(dataType, one);
        dataType = DataType.B;
        Integer seven = 7;
        mapBuilder.put(dataType, seven);
        dataType = DataType.A;
        Integer two = 2;
        mapBuilder.put(dataType, two);
        dataType = DataType.z;
        Integer three = 3;
        mapBuilder.put(dataType, three);
        dataType = DataType.y;
        Integer six = 6;
        mapBuilder.put(dataType, six);
        dataType = DataType.f;
        // This one id goes into both the legacy and the current table. getLegacyDataTypeId and
        // getDataTypeId therefore both return 20482 for this data type.
        Integer heartRateBpmId = 20482;
        mapBuilder.put(dataType, heartRateBpmId);
        LEGACY_DATA_TYPE_IDS = mapBuilder.build();
        // A fresh builder, so the current-id table shares no entries with the legacy table except
        // the heart rate type, which is added again explicitly.
        mapBuilder = new ImmutableMapBuilder();
        dataType = DataType.p;
        Integer exerciseActiveDurationId = 4107;
        mapBuilder.put(dataType, exerciseActiveDurationId);
        dataType = DataType.i;
        Integer exerciseStepCountId = 4096;
        mapBuilder.put(dataType, exerciseStepCountId);
        dataType = DataType.d;
        Integer exerciseDistanceId = 4097;
        mapBuilder.put(dataType, exerciseDistanceId);
        dataType = DataType.e;
        Integer exerciseFloorsId = 4101;
        mapBuilder.put(dataType, exerciseFloorsId);
        dataType = DataType.m;
        Integer exerciseCaloriesId = 4098;
        mapBuilder.put(dataType, exerciseCaloriesId);
        dataType = DataType.a_3;
        Integer exerciseElevationGainId = 4102;
        mapBuilder.put(dataType, exerciseElevationGainId);
        dataType = DataType.b;
        Integer exerciseElevationLossId = 4103;
        mapBuilder.put(dataType, exerciseElevationLossId);
        dataType = DataType.q;
        Integer swimLapCountId = 4105;
        mapBuilder.put(dataType, swimLapCountId);
        dataType = DataType.k;
        Integer swimmingStrokeCountId = 4106;
        mapBuilder.put(dataType, swimmingStrokeCountId);
        dataType = DataType.o;
        Integer restingDurationId = 4108;
        mapBuilder.put(dataType, restingDurationId);
        dataType = DataType.r;
        Integer repCountId = 4115;
        mapBuilder.put(dataType, repCountId);
        dataType = DataType.c;
        Integer absoluteElevationId = 20480;
        mapBuilder.put(dataType, absoluteElevationId);
        dataType = DataType.g;
        Integer locationId = 20481;
        mapBuilder.put(dataType, locationId);
        dataType = DataType.f;
        mapBuilder.put(dataType, heartRateBpmId);
        dataType = DataType.h;
        Integer speedId = 20483;
        mapBuilder.put(dataType, speedId);
        dataType = DataType.n;
        Integer paceId = 20492;
        mapBuilder.put(dataType, paceId);
        dataType = DataType.j;
        Integer stepsPerMinuteId = 20496;
        mapBuilder.put(dataType, stepsPerMinuteId);
        dataType = DataType.s;
        Integer groundContactTimeId = 20506;
        mapBuilder.put(dataType, groundContactTimeId);
        dataType = DataType.t;
        Integer groundContactBalanceId = 20507;
        mapBuilder.put(dataType, groundContactBalanceId);
        dataType = DataType.u;
        Integer verticalOscillationId = 20508;
        mapBuilder.put(dataType, verticalOscillationId);
        dataType = DataType.v;
        Integer verticalRatioId = 20509;
        mapBuilder.put(dataType, verticalRatioId);
        dataType = DataType.w;
        Integer strideLengthId = 20510;
        mapBuilder.put(dataType, strideLengthId);
        DATA_TYPE_IDS = mapBuilder.build();
        // The stats ids are declared here for the first time, as name entries. The same boxed
        // values become the values of STATS_TYPE_IDS further down.
        AggregateListBuilder namesBuilder = new AggregateListBuilder();
        namesBuilder.put(one, "PASSIVE_STEP_COUNT");
        namesBuilder.put(seven, "PASSIVE_ELEVATION_GAIN");
        namesBuilder.put(two, "PASSIVE_DISTANCE");
        namesBuilder.put(three, "PASSIVE_ALL_CALORIES");
        namesBuilder.put(six, "PASSIVE_FLOORS");
        namesBuilder.put(exerciseActiveDurationId, "EXERCISE_ACTIVE_DURATION");
        namesBuilder.put(exerciseStepCountId, "EXERCISE_STEP_COUNT");
        namesBuilder.put(exerciseDistanceId, "EXERCISE_DISTANCE");
        namesBuilder.put(exerciseFloorsId, "EXERCISE_FLOORS");
        namesBuilder.put(exerciseCaloriesId, "EXERCISE_ALL_CALORIES");
        namesBuilder.put(exerciseElevationGainId, "EXERCISE_ELEVATION_GAIN");
        namesBuilder.put(exerciseElevationLossId, "EXERCISE_ELEVATION_LOSS");
        namesBuilder.put(swimLapCountId, "EXERCISE_SWIM_LAP_COUNT");
        namesBuilder.put(swimmingStrokeCountId, "EXERCISE_SWIMMING_STROKE_COUNT");
        namesBuilder.put(restingDurationId, "EXERCISE_RESTING_DURATION");
        namesBuilder.put(repCountId, "EXERCISE_REP_COUNT");
        namesBuilder.put(absoluteElevationId, "ABSOLUTE_ELEVATION");
        namesBuilder.put(locationId, "LOCATION");
        namesBuilder.put(heartRateBpmId, "HEART_RATE_BPM");
        namesBuilder.put(speedId, "SPEED");
        namesBuilder.put(paceId, "PACE");
        namesBuilder.put(stepsPerMinuteId, "STEPS_PER_MINUTE");
        Integer heartRateBpmStatsId = 20501;
        namesBuilder.put(heartRateBpmStatsId, "HEART_RATE_BPM_STATS");
        Integer speedStatsId = 20502;
        namesBuilder.put(speedStatsId, "SPEED_STATS");
        Integer paceStatsId = 20503;
        namesBuilder.put(paceStatsId, "PACE_STATS");
        Integer stepsPerMinuteStatsId = 20504;
        namesBuilder.put(stepsPerMinuteStatsId, "STEPS_PER_MINUTE_STATS");
        Integer absoluteElevationStatsId = 20505;
        namesBuilder.put(absoluteElevationStatsId, "ABSOLUTE_ELEVATION_STATS");
        // The detection ids are literals and are not put in any data type table. getDataTypeById
        // handles only 40966 and 40967, and sends both to the same DataType.
        namesBuilder.put(40960, "FALL_DETECTION");
        namesBuilder.put(40961, "ABNORMAL_HR_DETECTION");
        namesBuilder.put(40962, "SLEEP_DETECTION");
        namesBuilder.put(40963, "AUTO_PAUSE_DETECTION");
        namesBuilder.put(40964, "AUTO_STOP_DETECTION");
        namesBuilder.put(40965, "AUTO_START_DETECTION");
        namesBuilder.put(40966, "GOLF_SHOT_DETECTION_TYPE_UNCLASSIFIED");
        namesBuilder.put(40967, "GOLF_SHOT_DETECTION_TYPE_CLASSIFIED");
        namesBuilder.put(groundContactTimeId, "GROUND_CONTACT_TIME");
        namesBuilder.put(groundContactBalanceId, "GROUND_CONTACT_BALANCE");
        namesBuilder.put(verticalOscillationId, "VERTICAL_OSCILLATION");
        namesBuilder.put(verticalRatioId, "VERTICAL_RATIO");
        namesBuilder.put(strideLengthId, "STRIDE_LENGTH");
        Integer groundContactTimeStatsId = 20511;
        namesBuilder.put(groundContactTimeStatsId, "GROUND_CONTACT_TIME_STATS");
        Integer groundContactBalanceStatsId = 20512;
        namesBuilder.put(groundContactBalanceStatsId, "GROUND_CONTACT_BALANCE_STATS");
        Integer verticalOscillationStatsId = 20513;
        namesBuilder.put(verticalOscillationStatsId, "VERTICAL_OSCILLATION_STATS");
        Integer verticalRatioStatsId = 20514;
        namesBuilder.put(verticalRatioStatsId, "VERTICAL_RATIO_STATS");
        Integer strideLengthStatsId = 20515;
        namesBuilder.put(strideLengthStatsId, "STRIDE_LENGTH_STATS");
        DATA_TYPE_NAMES = namesBuilder.build();
        // The exercise names reuse one, two, three, six and seven from the data type ids. Only the
        // numbers coincide: these are separate tables, so WALKING and PASSIVE_STEP_COUNT sharing 1
        // causes no conflict.
        namesBuilder = new AggregateListBuilder();
        Integer none = 0;
        namesBuilder.put(none, "NONE");
        namesBuilder.put(one, "WALKING");
        namesBuilder.put(two, "RUNNING");
        namesBuilder.put(three, "RUNNING_TREADMILL");
        Integer biking = 4;
        namesBuilder.put(biking, "BIKING");
        Integer bikingStationary = 5;
        namesBuilder.put(bikingStationary, "BIKING_STATIONARY");
        namesBuilder.put(six, "INDOOR_SWIMMING");
        namesBuilder.put(seven, "OUTDOOR_SWIMMING");
        Integer workout = 8;
        namesBuilder.put(workout, "WORKOUT");
        Integer alpineSkiing = 9;
        namesBuilder.put(alpineSkiing, "ALPINE_SKIING");
        Integer backpacking = 10;
        namesBuilder.put(backpacking, "BACKPACKING");
        Integer backExtension = 11;
        namesBuilder.put(backExtension, "BACK_EXTENSION");
        Integer badminton = 12;
        namesBuilder.put(badminton, "BADMINTON");
        Integer barbellShoulderPress = 13;
        namesBuilder.put(barbellShoulderPress, "BARBELL_SHOULDER_PRESS");
        Integer baseball = 14;
        namesBuilder.put(baseball, "BASEBALL");
        Integer basketball = 15;
        namesBuilder.put(basketball, "BASKETBALL");
        Integer benchPress = 16;
        namesBuilder.put(benchPress, "BENCH_PRESS");
        Integer benchSitUp = 17;
        namesBuilder.put(benchSitUp, "BENCH_SIT_UP");
        Integer bootCamp = 18;
        namesBuilder.put(bootCamp, "BOOT_CAMP");
        Integer boxing = 19;
        namesBuilder.put(boxing, "BOXING");
        Integer burpee = 20;
        namesBuilder.put(burpee, "BURPEE");
        Integer calisthenics = 21;
        namesBuilder.put(calisthenics, "CALISTHENICS");
        Integer cricket = 22;
        namesBuilder.put(cricket, "CRICKET");
        Integer crossCountrySkiing = 23;
        namesBuilder.put(crossCountrySkiing, "CROSS_COUNTRY_SKIING");
        Integer crunch = 24;
        namesBuilder.put(crunch, "CRUNCH");
        Integer dancing = 25;
        namesBuilder.put(dancing, "DANCING");
        Integer deadlift = 26;
        namesBuilder.put(deadlift, "DEADLIFT");
        Integer dumbbellCurlRightArm = 27;
        namesBuilder.put(dumbbellCurlRightArm, "DUMBBELL_CURL_RIGHT_ARM");
        Integer dumbbellCurlLeftArm = 28;
        namesBuilder.put(dumbbellCurlLeftArm, "DUMBBELL_CURL_LEFT_ARM");
        Integer dumbbellFrontRaise = 29;
        namesBuilder.put(dumbbellFrontRaise, "DUMBBELL_FRONT_RAISE");
        Integer dumbbellLateralRaise = 30;
        namesBuilder.put(dumbbellLateralRaise, "DUMBBELL_LATERAL_RAISE");
        Integer dumbbellTricepsExtensionLeftArm = 31;
        namesBuilder.put(dumbbellTricepsExtensionLeftArm, "DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM");
        Integer dumbbellTricepsExtensionRightArm = 32;
        namesBuilder.put(dumbbellTricepsExtensionRightArm, "DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM");
        Integer dumbbellTricepsExtensionTwoArm = 33;
        namesBuilder.put(dumbbellTricepsExtensionTwoArm, "DUMBBELL_TRICEPS_EXTENSION_TWO_ARM");
        Integer elliptical = 34;
        namesBuilder.put(elliptical, "ELLIPTICAL");
        Integer exerciseClass = 35;
        namesBuilder.put(exerciseClass, "EXERCISE_CLASS");
        Integer fencing = 36;
        namesBuilder.put(fencing, "FENCING");
        Integer frisbeeDisc = 37;
        namesBuilder.put(frisbeeDisc, "FRISBEE_DISC");
        Integer footballAmerican = 38;
        namesBuilder.put(footballAmerican, "FOOTBALL_AMERICAN");
        Integer footballAustralian = 39;
        namesBuilder.put(footballAustralian, "FOOTBALL_AUSTRALIAN");
        Integer forwardTwist = 40;
        namesBuilder.put(forwardTwist, "FORWARD_TWIST");
        Integer golf = 41;
        namesBuilder.put(golf, "GOLF");
        Integer guidedBreathing = 42;
        namesBuilder.put(guidedBreathing, "GUIDED_BREATHING");
        Integer gymnastics = 44;
        namesBuilder.put(gymnastics, "GYMNASTICS");
        Integer handball = 45;
        namesBuilder.put(handball, "HANDBALL");
        Integer highIntensityIntervalTraining = 46;
        namesBuilder.put(highIntensityIntervalTraining, "HIGH_INTENSITY_INTERVAL_TRAINING");
        Integer hiking = 47;
        namesBuilder.put(hiking, "HIKING");
        Integer horseRiding = 43;
        namesBuilder.put(horseRiding, "HORSE_RIDING");
        Integer iceHockey = 48;
        namesBuilder.put(iceHockey, "ICE_HOCKEY");
        Integer iceSkating = 49;
        namesBuilder.put(iceSkating, "ICE_SKATING");
        Integer inlineSkating = 50;
        namesBuilder.put(inlineSkating, "INLINE_SKATING");
        Integer jumpRope = 51;
        namesBuilder.put(jumpRope, "JUMP_ROPE");
        Integer jumpingJack = 52;
        namesBuilder.put(jumpingJack, "JUMPING_JACK");
        Integer latPullDown = 53;
        namesBuilder.put(latPullDown, "LAT_PULL_DOWN");
        Integer lunge = 54;
        namesBuilder.put(lunge, "LUNGE");
        Integer martialArts = 55;
        namesBuilder.put(martialArts, "MARTIAL_ARTS");
        Integer meditation = 56;
        namesBuilder.put(meditation, "MEDITATION");
        Integer mountainBiking = 57;
        namesBuilder.put(mountainBiking, "MOUNTAIN_BIKING");
        Integer multiSegment = 96;
        namesBuilder.put(multiSegment, "MULTI_SEGMENT");
        Integer orienteering = 58;
        namesBuilder.put(orienteering, "ORIENTEERING");
        Integer paddling = 59;
        namesBuilder.put(paddling, "PADDLING");
        Integer paraGliding = 60;
        namesBuilder.put(paraGliding, "PARA_GLIDING");
        Integer pilates = 61;
        namesBuilder.put(pilates, "PILATES");
        Integer plank = 62;
        namesBuilder.put(plank, "PLANK");
        Integer racquetball = 63;
        namesBuilder.put(racquetball, "RACQUETBALL");
        Integer rockClimbing = 64;
        namesBuilder.put(rockClimbing, "ROCK_CLIMBING");
        Integer rollerHockey = 65;
        namesBuilder.put(rollerHockey, "ROLLER_HOCKEY");
        Integer rollerSkating = 66;
        namesBuilder.put(rollerSkating, "ROLLER_SKATING");
        Integer rowing = 67;
        namesBuilder.put(rowing, "ROWING");
        Integer rowingMachine = 68;
        namesBuilder.put(rowingMachine, "ROWING_MACHINE");
        Integer rugby = 69;
        namesBuilder.put(rugby, "RUGBY");
        Integer sailing = 70;
        namesBuilder.put(sailing, "SAILING");
        Integer scubaDiving = 71;
        namesBuilder.put(scubaDiving, "SCUBA_DIVING");
        Integer skating = 72;
        namesBuilder.put(skating, "SKATING");
        Integer skiing = 73;
        namesBuilder.put(skiing, "SKIING");
        Integer snowboarding = 74;
        namesBuilder.put(snowboarding, "SNOWBOARDING");
        Integer snowshoeing = 75;
        namesBuilder.put(snowshoeing, "SNOWSHOEING");
        Integer soccer = 76;
        namesBuilder.put(soccer, "SOCCER");
        Integer softball = 77;
        namesBuilder.put(softball, "SOFTBALL");
        Integer squash = 78;
        namesBuilder.put(squash, "SQUASH");
        Integer squat = 79;
        namesBuilder.put(squat, "SQUAT");
        Integer stairClimbing = 80;
        namesBuilder.put(stairClimbing, "STAIR_CLIMBING");
        Integer stairClimbingMachine = 81;
        namesBuilder.put(stairClimbingMachine, "STAIR_CLIMBING_MACHINE");
        Integer strengthTraining = 82;
        namesBuilder.put(strengthTraining, "STRENGTH_TRAINING");
        Integer stretching = 83;
        namesBuilder.put(stretching, "STRETCHING");
        Integer surfing = 84;
        namesBuilder.put(surfing, "SURFING");
        Integer tableTennis = 85;
        namesBuilder.put(tableTennis, "TABLE_TENNIS");
        Integer tennis = 86;
        namesBuilder.put(tennis, "TENNIS");
        Integer upperTwist = 87;
        namesBuilder.put(upperTwist, "UPPER_TWIST");
        Integer volleyball = 88;
        namesBuilder.put(volleyball, "VOLLEYBALL");
        Integer waterPolo = 89;
        namesBuilder.put(waterPolo, "WATER_POLO");
        Integer weightlifting = 90;
        namesBuilder.put(weightlifting, "WEIGHTLIFTING");
        Integer wheelchairIndoor = 93;
        namesBuilder.put(wheelchairIndoor, "WHEELCHAIR_INDOOR");
        Integer wheelchairOutdoor = 94;
        namesBuilder.put(wheelchairOutdoor, "WHEELCHAIR_OUTDOOR");
        Integer yachting = 91;
        namesBuilder.put(yachting, "YACHTING");
        Integer yoga = 92;
        namesBuilder.put(yoga, "YOGA");
        // PREPARING is named here but has no ExerciseType2 entry, so getExerciseType(95) returns
        // null and toExerciseTypes drops that id.
        namesBuilder.put(95, "PREPARING");
        EXERCISE_TYPE_NAMES = namesBuilder.build();
        namesBuilder = new AggregateListBuilder();
        // The status tables use Byte keys. A Byte never equals an Integer, so lookups must pass
        // byte values, as getComparisonType and extractDataPoints do with message fields.
        Byte byteZero = (byte) 0;
        namesBuilder.put(byteZero, "GREATER_THAN_OR_EQUAL");
        Byte byteOne = (byte) 1;
        namesBuilder.put(byteOne, "LESS_THAN_OR_EQUAL");
        COMPARISON_TYPE_NAMES = namesBuilder.build();
        namesBuilder = new AggregateListBuilder();
        namesBuilder.put(byteZero, "AVAILABLE");
        namesBuilder.put(byteOne, "TEMPORARILY_UNAVAILABLE");
        Byte byteTwo = (byte) 2;
        namesBuilder.put(byteTwo, "UNAVAILABLE");
        Byte byteThree = (byte) 3;
        namesBuilder.put(byteThree, "ACQUIRING");
        Byte byteFour = (byte) 4;
        namesBuilder.put(byteFour, "UNAVAILABLE_DEVICE_OFF_BODY");
        AVAILABILITY_NAMES = namesBuilder.build();
        namesBuilder = new AggregateListBuilder();
        // The GNSS names start at byte 1; byte 0 has no name.
        namesBuilder.put(byteOne, "UNAVAILABLE");
        namesBuilder.put(byteTwo, "NO_GNSS");
        namesBuilder.put(byteThree, "ACQUIRING");
        namesBuilder.put(byteFour, "ACQUIRED_UNTETHERED");
        GNSS_STATUS_NAMES = namesBuilder.build();
        // The same boxed ids as DATA_TYPE_IDS, so membership tests with ids read from that table
        // match.
        ImmutableSetBuilder setBuilder = new ImmutableSetBuilder();
        setBuilder.add(exerciseStepCountId);
        setBuilder.add(exerciseDistanceId);
        setBuilder.add(exerciseFloorsId);
        setBuilder.add(exerciseCaloriesId);
        setBuilder.add(exerciseElevationGainId);
        setBuilder.add(exerciseElevationLossId);
        setBuilder.add(swimLapCountId);
        setBuilder.add(swimmingStrokeCountId);
        setBuilder.add(restingDurationId);
        setBuilder.add(repCountId);
        EXERCISE_METRIC_IDS = setBuilder.build();
        // The stats map reuses the stats ids declared among the names. For example, the type
        // stored under heartRateBpmId maps to 20501 here while DATA_TYPE_IDS maps it to 20482.
        ImmutableMapBuilder idMapBuilder = new ImmutableMapBuilder();
        idMapBuilder.put(DataType.f, heartRateBpmStatsId);
        idMapBuilder.put(DataType.h, speedStatsId);
        idMapBuilder.put(DataType.n, paceStatsId);
        idMapBuilder.put(DataType.j, stepsPerMinuteStatsId);
        idMapBuilder.put(DataType.c, absoluteElevationStatsId);
        idMapBuilder.put(DataType.s, groundContactTimeStatsId);
        idMapBuilder.put(DataType.t, groundContactBalanceStatsId);
        idMapBuilder.put(DataType.u, verticalOscillationStatsId);
        idMapBuilder.put(DataType.v, verticalRatioStatsId);
        idMapBuilder.put(DataType.w, strideLengthStatsId);
        STATS_TYPE_IDS = idMapBuilder.build();
        // The ids reuse the locals declared for EXERCISE_TYPE_NAMES, so each ExerciseType2 here
        // and its name above share one number.
        idMapBuilder = new ImmutableMapBuilder();
        idMapBuilder.put(ExerciseType2.NONE, none);
        idMapBuilder.put(ExerciseType2.WALKING, one);
        idMapBuilder.put(ExerciseType2.RUNNING, two);
        idMapBuilder.put(ExerciseType2.RUNNING_TREADMILL, three);
        idMapBuilder.put(ExerciseType2.BIKING, biking);
        idMapBuilder.put(ExerciseType2.BIKING_STATIONARY, bikingStationary);
        idMapBuilder.put(ExerciseType2.INDOOR_SWIMMING, six);
        idMapBuilder.put(ExerciseType2.OUTDOOR_SWIMMING, seven);
        idMapBuilder.put(ExerciseType2.WORKOUT, workout);
        idMapBuilder.put(ExerciseType2.ALPINE_SKIING, alpineSkiing);
        idMapBuilder.put(ExerciseType2.BACKPACKING, backpacking);
        idMapBuilder.put(ExerciseType2.BACK_EXTENSION, backExtension);
        idMapBuilder.put(ExerciseType2.BADMINTON, badminton);
        idMapBuilder.put(ExerciseType2.BARBELL_SHOULDER_PRESS, barbellShoulderPress);
        idMapBuilder.put(ExerciseType2.BASEBALL, baseball);
        idMapBuilder.put(ExerciseType2.BASKETBALL, basketball);
        idMapBuilder.put(ExerciseType2.BENCH_PRESS, benchPress);
        idMapBuilder.put(ExerciseType2.BENCH_SIT_UP, benchSitUp);
        idMapBuilder.put(ExerciseType2.BOOT_CAMP, bootCamp);
        idMapBuilder.put(ExerciseType2.BOXING, boxing);
        idMapBuilder.put(ExerciseType2.BURPEE, burpee);
        idMapBuilder.put(ExerciseType2.CALISTHENICS, calisthenics);
        idMapBuilder.put(ExerciseType2.CRICKET, cricket);
        idMapBuilder.put(ExerciseType2.CROSS_COUNTRY_SKIING, crossCountrySkiing);
        idMapBuilder.put(ExerciseType2.CRUNCH, crunch);
        idMapBuilder.put(ExerciseType2.DANCING, dancing);
        idMapBuilder.put(ExerciseType2.DEADLIFT, deadlift);
        idMapBuilder.put(ExerciseType2.DUMBBELL_CURL_RIGHT_ARM, dumbbellCurlRightArm);
        idMapBuilder.put(ExerciseType2.DUMBBELL_CURL_LEFT_ARM, dumbbellCurlLeftArm);
        idMapBuilder.put(ExerciseType2.DUMBBELL_FRONT_RAISE, dumbbellFrontRaise);
        idMapBuilder.put(ExerciseType2.DUMBBELL_LATERAL_RAISE, dumbbellLateralRaise);
        idMapBuilder.put(ExerciseType2.DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM, dumbbellTricepsExtensionLeftArm);
        idMapBuilder.put(ExerciseType2.DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM, dumbbellTricepsExtensionRightArm);
        idMapBuilder.put(ExerciseType2.DUMBBELL_TRICEPS_EXTENSION_TWO_ARM, dumbbellTricepsExtensionTwoArm);
        idMapBuilder.put(ExerciseType2.ELLIPTICAL, elliptical);
        idMapBuilder.put(ExerciseType2.EXERCISE_CLASS, exerciseClass);
        idMapBuilder.put(ExerciseType2.FENCING, fencing);
        idMapBuilder.put(ExerciseType2.FRISBEE_DISC, frisbeeDisc);
        idMapBuilder.put(ExerciseType2.FOOTBALL_AMERICAN, footballAmerican);
        idMapBuilder.put(ExerciseType2.FOOTBALL_AUSTRALIAN, footballAustralian);
        idMapBuilder.put(ExerciseType2.FORWARD_TWIST, forwardTwist);
        idMapBuilder.put(ExerciseType2.GOLF, golf);
        idMapBuilder.put(ExerciseType2.GUIDED_BREATHING, guidedBreathing);
        idMapBuilder.put(ExerciseType2.GYMNASTICS, gymnastics);
        idMapBuilder.put(ExerciseType2.HANDBALL, handball);
        idMapBuilder.put(ExerciseType2.HIGH_INTENSITY_INTERVAL_TRAINING, highIntensityIntervalTraining);
        idMapBuilder.put(ExerciseType2.HIKING, hiking);
        idMapBuilder.put(ExerciseType2.HORSE_RIDING, horseRiding);
        idMapBuilder.put(ExerciseType2.ICE_HOCKEY, iceHockey);
        idMapBuilder.put(ExerciseType2.ICE_SKATING, iceSkating);
        idMapBuilder.put(ExerciseType2.INLINE_SKATING, inlineSkating);
        idMapBuilder.put(ExerciseType2.JUMP_ROPE, jumpRope);
        idMapBuilder.put(ExerciseType2.JUMPING_JACK, jumpingJack);
        idMapBuilder.put(ExerciseType2.LAT_PULL_DOWN, latPullDown);
        idMapBuilder.put(ExerciseType2.LUNGE, lunge);
        idMapBuilder.put(ExerciseType2.MARTIAL_ARTS, martialArts);
        idMapBuilder.put(ExerciseType2.MEDITATION, meditation);
        idMapBuilder.put(ExerciseType2.MOUNTAIN_BIKING, mountainBiking);
        idMapBuilder.put(ExerciseType2.MULTI_SEGMENT, multiSegment);
        idMapBuilder.put(ExerciseType2.ORIENTEERING, orienteering);
        idMapBuilder.put(ExerciseType2.PADDLING, paddling);
        idMapBuilder.put(ExerciseType2.PARA_GLIDING, paraGliding);
        idMapBuilder.put(ExerciseType2.PILATES, pilates);
        idMapBuilder.put(ExerciseType2.PLANK, plank);
        idMapBuilder.put(ExerciseType2.RACQUETBALL, racquetball);
        idMapBuilder.put(ExerciseType2.ROCK_CLIMBING, rockClimbing);
        idMapBuilder.put(ExerciseType2.ROLLER_HOCKEY, rollerHockey);
        idMapBuilder.put(ExerciseType2.ROLLER_SKATING, rollerSkating);
        idMapBuilder.put(ExerciseType2.ROWING, rowing);
        idMapBuilder.put(ExerciseType2.ROWING_MACHINE, rowingMachine);
        idMapBuilder.put(ExerciseType2.RUGBY, rugby);
        idMapBuilder.put(ExerciseType2.SAILING, sailing);
        idMapBuilder.put(ExerciseType2.SCUBA_DIVING, scubaDiving);
        idMapBuilder.put(ExerciseType2.SKATING, skating);
        idMapBuilder.put(ExerciseType2.SKIING, skiing);
        idMapBuilder.put(ExerciseType2.SNOWBOARDING, snowboarding);
        idMapBuilder.put(ExerciseType2.SNOWSHOEING, snowshoeing);
        idMapBuilder.put(ExerciseType2.SOCCER, soccer);
        idMapBuilder.put(ExerciseType2.SOFTBALL, softball);
        idMapBuilder.put(ExerciseType2.SQUASH, squash);
        idMapBuilder.put(ExerciseType2.SQUAT, squat);
        idMapBuilder.put(ExerciseType2.STAIR_CLIMBING, stairClimbing);
        idMapBuilder.put(ExerciseType2.STAIR_CLIMBING_MACHINE, stairClimbingMachine);
        idMapBuilder.put(ExerciseType2.STRENGTH_TRAINING, strengthTraining);
        idMapBuilder.put(ExerciseType2.STRETCHING, stretching);
        idMapBuilder.put(ExerciseType2.SURFING, surfing);
        idMapBuilder.put(ExerciseType2.TABLE_TENNIS, tableTennis);
        idMapBuilder.put(ExerciseType2.TENNIS, tennis);
        idMapBuilder.put(ExerciseType2.UPPER_TWIST, upperTwist);
        idMapBuilder.put(ExerciseType2.VOLLEYBALL, volleyball);
        idMapBuilder.put(ExerciseType2.WATER_POLO, waterPolo);
        idMapBuilder.put(ExerciseType2.WEIGHTLIFTING, weightlifting);
        idMapBuilder.put(ExerciseType2.WHEELCHAIR_INDOOR, wheelchairIndoor);
        idMapBuilder.put(ExerciseType2.WHEELCHAIR_OUTDOOR, wheelchairOutdoor);
        idMapBuilder.put(ExerciseType2.YACHTING, yachting);
        idMapBuilder.put(ExerciseType2.YOGA, yoga);
        EXERCISE_TYPE_IDS = idMapBuilder.build();
        // Maps location bytes onto DataTypeRequest constants. Byte 2 becomes LOCATION_DISABLED
        // here, while GNSS_STATUS_NAMES calls the same byte NO_GNSS.
        namesBuilder = new AggregateListBuilder();
        namesBuilder.put(byteTwo, DataTypeRequest.LOCATION_DISABLED);
        namesBuilder.put(byteOne, DataTypeRequest.UNAVAILABLE);
        namesBuilder.put(byteThree, DataTypeRequest.ACQUIRING);
        namesBuilder.put(byteFour, DataTypeRequest.LOCATION_ACQUIRED_UNTETHERED);
        LOCATION_STATUS = namesBuilder.build();
        // Availability bytes map onto request states. TEMPORARILY_UNAVAILABLE (1) and UNAVAILABLE
        // (2) both become UNAVAILABLE.
        namesBuilder = new AggregateListBuilder();
        namesBuilder.put(byteTwo, DataTypeRequest.UNAVAILABLE);
        namesBuilder.put(byteOne, DataTypeRequest.UNAVAILABLE);
        namesBuilder.put(byteZero, DataTypeRequest.AVAILABLE);
        namesBuilder.put(byteThree, DataTypeRequest.ACQUIRING);
        namesBuilder.put(byteFour, DataTypeRequest.UNAVAILABLE_DEVICE_OFF_BODY);
        ACCURACY_STATUS = namesBuilder.build();
        // Accuracy bytes 1 to 5 map onto the levels of the same number.
        namesBuilder = new AggregateListBuilder();
        namesBuilder.put(byteOne, AccuracyLevel.LEVEL_1);
        namesBuilder.put(byteTwo, AccuracyLevel.LEVEL_2);
        namesBuilder.put(byteThree, AccuracyLevel.LEVEL_3);
        namesBuilder.put(byteFour, AccuracyLevel.LEVEL_4);
        namesBuilder.put((byte) 5, AccuracyLevel.LEVEL_5);
        ACCURACY_LEVELS = namesBuilder.build();
        // The same two byte codes as COMPARISON_TYPE_NAMES, mapped to GoalComparison constants for
        // real use rather than display.
        idMapBuilder = new ImmutableMapBuilder();
        idMapBuilder.put(byteZero, GoalComparison.GREATER_THAN_OR_EQUAL);
        idMapBuilder.put(byteOne, GoalComparison.LESS_THAN_OR_EQUAL);
        COMPARISON_TYPES = idMapBuilder.build();
    }

    /**
     * Turns the exercise type ids in a mapping into a set of ExerciseType2 values. A null id array
     * gives the shared DefaultSegmentList.INSTANCE. Ids with no entry in EXERCISE_TYPE_IDS, such
     * as 95, are skipped without notice, so the set can be smaller than the array.
     */
    public static DataTypeSet toExerciseTypes(MetricsMapping mapping) {
        if (mapping.exerciseTypes == null) {
            return DefaultSegmentList.INSTANCE;
        } else {
            ImmutableSetBuilder builder = new ImmutableSetBuilder();
            int[] exerciseTypes = mapping.exerciseTypes;
            int count = exerciseTypes.length;

            for(int index = 0; index < count; ++index) {
                int exerciseTypeId = exerciseTypes[index];
                ExerciseType2 exerciseType = SystemHealthServiceUtils.getExerciseType(exerciseTypeId);
                if (exerciseType != null) {
                    builder.add(exerciseType);
                }
            }

            return builder.build();
        }
    }

    /**
     * Only versions above 1 know this block. It covers the half-open range [131072, 196608), which
     * is 65536 ids wide. For example, 150000 with version 2 gives true, and the same id with
     * version 1 gives false.
     */
    public static boolean isInRange131072(int dataType, int version) {
        boolean inRange;
        if (version > 1 && dataType >= 131072 && dataType < 196608) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange;
    }

    /**
     * Same pattern for the next 65536-wide block, [196608, 262144). It is false for any version of
     * 1 or less.
     */
    public static boolean isInRange196608(int dataType, int version) {
        boolean inRange;
        if (version > 1 && dataType >= 196608 && dataType < 262144) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange;
    }

    /**
     * From version 2 on, this block is bounded at [65536, 131072). At version 1 or below it has no
     * upper bound, so any id from 65536 up counts. For example, isInRange65536(200000, 1) is true,
     * while isInRange65536(200000, 2) is false.
     */
    public static boolean isInRange65536(int dataType, int version) {
        boolean inRange;
        if (version > 1) {
            if (dataType >= 65536 && dataType < 131072) {
                inRange = true;
            } else {
                inRange = false;
            }
        } else {
            if (dataType >= 65536) {
                inRange = true;
            } else {
                inRange = false;
            }
        }

        return inRange;
    }

    /**
     * The block [262144, 327680), recognised only from version 2. extractDataPoints accepts ids in
     * this block or in the 65536 block.
     */
    public static boolean isInRange262144(int dataType, int version) {
        boolean inRange;
        if (version > 1 && dataType >= 262144 && dataType < 327680) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange;
    }

    /**
     * Copies the set into an int array in the set's iteration order. Each element is unboxed from
     * Integer, so a null element throws NullPointerException and a non-Integer element throws
     * ClassCastException.
     */
    public static int[] toIntArray(Set set) {
        int[] result = new int[set.size()];
        Iterator iterator = set.iterator();

        for(int index = 0; iterator.hasNext(); ++index) {
            int value = (Integer)iterator.next();
            result[index] = value;
        }

        return result;
    }

    /**
     * Collects every id an exercise request needs. Plain data types go in as current ids, and each
     * aggregate type goes in as either its data type id or its stats id. A HashSet removes
     * duplicates, so the result's order follows hashing, not the request.
     */
    public static int[] getDataTypeIds(ExerciseRequest request) {
        HashSet ids = new HashSet();
        // EXERCISE_ACTIVE_DURATION (4107) is always requested, even when the request has no data
        // types at all.
        ids.add(4107);
        Iterator iterator = request.dataTypes.iterator();

        Object next;
        while(iterator.hasNext()) {
            next = iterator.next();
            DataType dataType = (DataType)next;
            // A type with no id adds -1 to the set. Any number of unknown types still add only one
            // -1.
            next = getDataTypeId(dataType);
            ids.add(next);
        }

        iterator = request.aggregateDataTypes.iterator();

        while(iterator.hasNext()) {
            next = iterator.next();
            DataType aggregateType = (DataType)next;
            int id;
            // Aggregate types that HealthDataPoints.isFirstFormatType accepts keep their data type
            // id; the rest use their stats id. For example, the type stored under heartRateBpmId
            // would map to 20501 in the second case, and an aggregate type with no stats entry
            // adds -1.
            if (HealthDataPoints.isFirstFormatType(aggregateType)) {
                next = getDataTypeId(aggregateType);
            } else {
                next = getStatsTypeId(aggregateType);
            }

            id = (Integer)next;
            ids.add(id);
        }

        return toIntArray(ids);
    }

    /**
     * Reverse of COMPARISON_TYPES. A comparison with no byte code, GoalComparison.DEFAULT
     * included, encodes as 0, which is the GREATER_THAN_OR_EQUAL byte.
     */
    public static byte toComparisonByte(GoalComparison comparison) {
        return (Byte)((ArrayLookupMap)COMPARISON_TYPES).inverse.getOrDefault(comparison, (byte)0);
    }

    /**
     * Returns -1 for an ExerciseType2 with no entry in EXERCISE_TYPE_IDS.
     */
    public static int getExerciseTypeId(ExerciseType2 exerciseType) {
        return (Integer)EXERCISE_TYPE_IDS.getOrDefault(exerciseType, -1);
    }

    /**
     * Returns -1 when the type has no stats form. Callers pass this on as-is, for example into the
     * set built by getDataTypeIds.
     */
    public static int getStatsTypeId(DataType dataType) {
        return (Integer)STATS_TYPE_IDS.getOrDefault(dataType, -1);
    }

    /**
     * Returns the current id of a data type, or -1 if it has none. For a device-private type, the
     * id is parsed from the digits after the prefix instead of looked up in a table.
     */
    public static int getDataTypeId(DataType dataType) {
        // Device-private data types carry their numeric id after the prefix.
        if (dataType.C.startsWith("health_services.device_private.")) {
            try {
                String name = dataType.C;
                // The prefix "health_services.device_private." is 31 characters long, so
                // substring(31) keeps only the suffix. For example,
                // "health_services.device_private.70000" gives 70000, and a suffix that is not an
                // integer gives -1 through the catch.
                String idText = name.substring(31);
                return Integer.parseInt(idText);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            return (Integer)DATA_TYPE_IDS.getOrDefault(dataType, -1);
        }
    }

    /**
     * Like getDataTypeId, but for the legacy numbering. Device-private names are parsed in the
     * same way, and exercise types are first mapped back to their passive counterpart.
     */
    public static int getLegacyDataTypeId(DataType dataType) {
        if (dataType.C.startsWith("health_services.device_private.")) {
            try {
                String name = dataType.C;
                String idText = name.substring(31);
                return Integer.parseInt(idText);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            // An exercise type is swapped for its passive pair before the lookup, because only
            // passive types have legacy ids. For example, the exercise steps type becomes the
            // passive one and yields 1. Heart rate has no pair, stays as it is, and yields 20482.
            DataType passiveType = (DataType)((ArrayLookupMap)DATA_TYPE_ALIASES).inverse.get(dataType);
            if (passiveType != null) {
                dataType = passiveType;
            }

            return (Integer)LEGACY_DATA_TYPE_IDS.getOrDefault(dataType, -1);
        }
    }

    /**
     * Version 1 has no comparison field, so every goal is treated as GREATER_THAN_OR_EQUAL. From
     * version 2, an unknown byte gives GoalComparison.DEFAULT.
     */
    public static GoalComparison getComparisonType(DataTypeGoal goal, int version) {
        return version == 1 ? GoalComparison.GREATER_THAN_OR_EQUAL
                : (GoalComparison) COMPARISON_TYPES.getOrDefault(goal.comparisonType, GoalComparison.DEFAULT);
    }

    /**
     * Converts a legacy id back to a data type, but only when that type is a passive key in
     * DATA_TYPE_ALIASES. For example, id 1 returns the passive steps type, while 20482, which is
     * in the legacy table but has no alias, returns null.
     */
    public static DataType toDataType(int id) {
        DataType dataType = (DataType)((ArrayLookupMap)LEGACY_DATA_TYPE_IDS).inverse.get(id);
        if (dataType != null && DATA_TYPE_ALIASES.containsKey(dataType)) {
            return dataType;
        }
        return null;
    }

    /**
     * Builds a device-private type whose name joins the prefix and the id. getDataTypeId expects
     * such names to be the prefix followed by digits, so it can read the id back out.
     */
    public static DataType createDevicePrivateDataType(int id) {
        String name = ValueFactory.join(id, "health_services.device_private.");
        return new DataType(name, AggregationType.PLAIN, 5);
    }

    /**
     * The same name scheme as createDevicePrivateDataType, but with AggregationType.AGGREGATE
     * instead of PLAIN. A stats type and a plain type for one id therefore share a name and differ
     * only in aggregation.
     */
    public static DataType createPrivateStatsDataType(int id) {
        String name = ValueFactory.join(id, "health_services.device_private.");
        return new DataType(name, AggregationType.AGGREGATE, 5);
    }

    /**
     * Swaps a type for its partner in an alias pair. A passive type returns its exercise
     * counterpart, and an exercise type returns its passive one through the inverse lookup. Any
     * other type falls through to that inverse lookup as well.
     */
    public static DataType resolveDataType(DataType dataType) {
        Object aliases = DATA_TYPE_ALIASES;
        DataType alias = (DataType)((LookupMap)aliases).get(dataType);
        if (alias != null) {
            return alias;
        } else {
            aliases = DATA_TYPE_ALIASES;
            return (DataType)((ArrayLookupMap)aliases).inverse.get(dataType);
        }
    }

    /**
     * Reverse of DATA_TYPE_IDS. The two golf shot detection ids, which have no entry there, both
     * resolve to the same DataType constant.
     */
    public static DataType getDataTypeById(int id) {
        Object result;
        if (id != 40967 && id != 40966) {
            result = DATA_TYPE_IDS;
            return (DataType)((ArrayLookupMap)result).inverse.get(id);
        } else {
            result = DataType.l;
            return (DataType)result;
        }
    }

    /**
     * Reverse of STATS_TYPE_IDS, so only the ten stats ids 20501–20515 resolve.
     */
    public static DataType getStatsDataTypeById(int id) {
        ArrayLookupMap map = (ArrayLookupMap) STATS_TYPE_IDS;
        return (DataType)map.inverse.get(id);
    }

    /**
     * Reverse of EXERCISE_TYPE_IDS. toExerciseTypes relies on this result being null for ids such
     * as 95.
     */
    public static ExerciseType2 getExerciseType(int id) {
        ArrayLookupMap map = (ArrayLookupMap) EXERCISE_TYPE_IDS;
        return (ExerciseType2)map.inverse.get(id);
    }

    /**
     * Returns a key that holds both the numeric id and the prefixed name, so the caller does not
     * have to parse the name again.
     */
    public static DataTypeKey createDevicePrivateType(int id) {
        String name = ValueFactory.join(id, "health_services.device_private.");
        return new DataTypeKey(id, name);
    }

    /**
     * Rebuilds the threshold of an achieved goal as a DataValue. Threshold type 0 is int and 1 is
     * float; any other type code is treated as bytes.
     */
    public static DataValue toAchievedGoalValue(AchievedGoal achievedGoal) {
        DataValue value;
        if (achievedGoal.goal.threshold.type == 0) {
            value = DataValues.ofInt(achievedGoal.goal.threshold.intValue);
        } else if (achievedGoal.goal.threshold.type == 1) {
            value = DataValues.ofFloat(achievedGoal.goal.threshold.floatValue);
        } else {
            byte[] bytes = achievedGoal.goal.threshold.byteValue;
            value = DataValue.ofBytes(bytes);
        }

        return value;
    }

    /**
     * Builds an aggregation with type 0 and the given id. exerciseGoalToProto is the caller that
     * sets one on a goal.
     */
    public static Aggregation createAggregation(int id) {
        Aggregation aggregation = new Aggregation();
        aggregation.type = 0;
        aggregation.id = id;
        return aggregation;
    }

    /**
     * Encodes an exercise goal with its current data type id. The result is null if the type has
     * no id or its threshold value is not int, float or bytes. The comparison is added from
     * version 2, and the aggregation from version 3.
     */
    public static DataTypeGoal exerciseGoalToProto(ExerciseGoal goal) {
        Object value = goal.b.a;
        int number = getDataTypeId((DataType)value);
        // A type with no id ends the conversion early, so no goal is ever sent with data type -1.
        if (number == -1) {
            return null;
        } else {
            DataTypeGoal proto = new DataTypeGoal();
            proto.dataType = number;
            value = toGoalThreshold(goal.b.b);
            if (value == null) {
                return null;
            } else {
                proto.threshold = (GoalThreshold) value;
                // The version comes from the library, not from a caller, so the same goal encodes
                // differently depending on which library version is present.
                number = HealthServicesLibVersion.getVersion();
                if (number > 1) {
                    byte comparisonType = toComparisonByte(goal.b.c);
                    proto.comparisonType = comparisonType;
                }

                if (number > 2) {
                    int aggregationId = goal.d;
                    // The value -2 read from goal.d means that no aggregation field is set on the
                    // encoded goal. Any other value becomes the aggregation id.
                    if (aggregationId != -2) {
                        value = createAggregation(aggregationId);
                        proto.aggregation = (Aggregation) value;
                    }
                }

                return proto;
            }
        }
    }

    /**
     * Encodes a passive goal like exerciseGoalToProto, but with the legacy id. Exercise
     * counterparts therefore encode as their passive type. Passive goals never get an aggregation
     * field, whatever the version.
     */
    public static DataTypeGoal passiveGoalToProto(PassiveGoal goal) {
        Object value = goal.a_3.a;
        int number = getLegacyDataTypeId((DataType)value);
        if (number == -1) {
            return null;
        } else {
            DataTypeGoal proto = new DataTypeGoal();
            proto.dataType = number;
            value = toGoalThreshold(goal.a_3.b);
            if (value == null) {
                return null;
            } else {
                proto.threshold = (GoalThreshold) value;

                number = HealthServicesLibVersion.getVersion();
                if (number > 1) {
                    byte comparisonType = toComparisonByte(goal.a_3.c);
                    proto.comparisonType = comparisonType;
                }

                return proto;
            }
        }
    }

    /**
     * The three offset builders share type codes: 0 int, 1 float, 2 bytes. These are the codes
     * GoalThreshold and toAchievedGoalValue use.
     */
    public static DataTypeOffset createFloatOffset(int dataType, float floatValue) {
        DataTypeOffset offset = new DataTypeOffset();
        offset.dataType = dataType;
        OffsetValue offsetValue = new OffsetValue();
        offsetValue.type = 1;
        offsetValue.floatValue = floatValue;
        offset.offsetValue = offsetValue;
        return offset;
    }

    public static DataTypeOffset createIntOffset(int dataType, int intValue) {
        DataTypeOffset offset = new DataTypeOffset();
        offset.dataType = dataType;
        OffsetValue offsetValue = new OffsetValue();
        offsetValue.type = 0;
        offsetValue.intValue = intValue;
        offset.offsetValue = offsetValue;
        return offset;
    }

    public static DataTypeOffset createByteOffset(int dataType, byte[] byteValue) {
        DataTypeOffset offset = new DataTypeOffset();
        offset.dataType = dataType;
        OffsetValue offsetValue = new OffsetValue();
        offsetValue.type = 2;
        offsetValue.byteValue = byteValue;
        offset.offsetValue = offsetValue;
        return offset;
    }

    /**
     * Converts DataValue type codes into threshold codes: value type 2 becomes threshold 0 (int),
     * 1 stays 1 (float), and 5 becomes 2 (bytes). Any other value type returns null, which makes
     * both goal encoders return null.
     */
    public static GoalThreshold toGoalThreshold(DataValue value) {
        GoalThreshold threshold = new GoalThreshold();
        int type = value.type;
        if (type == 2) {
            threshold.type = 0;
            // A long is cast to int, which keeps only the low 32 bits. For example, 4294967297
            // becomes 1.
            threshold.intValue = (int) value.asLong();
        } else if (type == 1) {
            threshold.type = 1;
            threshold.floatValue = (float) value.asDouble();
        } else {
            if (type != 5) {
                return null;
            }

            threshold.type = 2;
            byte[] bytes = value.asBytes();
            threshold.byteValue = bytes;
        }

        return threshold;
    }

    /**
     * Wraps a value and a timestamp into a metric message. Only int (type 2) and float (type 1)
     * values are copied. For any other type, the MetricValue stays as newly constructed, with no
     * value set.
     */
    public static MetricData createMetricData(int dataType, DataValue value, Duration elapsed) {
        MetricData metricData = new MetricData();
        metricData.dataType = dataType;
        MetricValue metricValue = new MetricValue();
        int type = value.type;
        if (type == 2) {
            metricValue.type = 0;
            metricValue.intValue = (int) value.asLong();
        } else if (type == 1) {
            metricValue.type = 1;
            metricValue.floatValue = (float) value.asDouble();
        }

        metricData.metricValue = metricValue;
        // Duration.toNanos throws ArithmeticException if the duration is too long to fit in a long
        // count of nanoseconds.
        long elapsedNanos = elapsed.toNanos();
        metricData.elapsedTimeSinceBootNanos = elapsedNanos;
        return metricData;
    }

    /**
     * Builds a stats message for one of the ids in STATS_TYPE_IDS. The id alone decides whether
     * minimum, maximum and average are stored as floats or as ints. Every branch sets the
     * timestamp.
     */
    public static StatsData createStatsData(
            int dataType, DataValue minimum, DataValue maximum, DataValue average, Duration elapsed) {
        StatsData statsData = new StatsData();
        statsData.dataType = dataType;
        StatsValue statsValue = new StatsValue();
        // Every stats id except STEPS_PER_MINUTE_STATS is stored as float.
        switch (dataType) {
            case 20501:
            case 20502:
            case 20503:
            case 20505:
            case 20511:
            case 20512:
            case 20513:
            case 20514:
            case 20515:
                StatsValue.FloatStatsValue floatStats = new StatsValue.FloatStatsValue();
                floatStats.minimumValue = (float) minimum.asDouble();
                floatStats.maximumValue = (float) maximum.asDouble();
                floatStats.averageValue = (float) average.asDouble();
                statsValue.floatStatsValue = floatStats;
                statsData.statsValue = statsValue;
                long floatElapsedNanos = elapsed.toNanos();
                statsData.elapsedTimeSinceBootNanos = floatElapsedNanos;
                break;
            // STEPS_PER_MINUTE_STATS (20504) is the only integer stats id. Its average is also
            // cast to int, so any fractional part is lost.
            case 20504:
                StatsValue.IntStatsValue intStats = new StatsValue.IntStatsValue();
                intStats.minimumValue = (int) minimum.asLong();
                intStats.maximumValue = (int) maximum.asLong();
                intStats.averageValue = (int) average.asLong();
                statsValue.intStatsValue = intStats;
                statsData.statsValue = statsValue;
                long intElapsedNanos = elapsed.toNanos();
                statsData.elapsedTimeSinceBootNanos = intElapsedNanos;
                break;
            // An unknown id is logged but still returned, with an empty StatsValue that has
            // neither float nor int stats set, together with the timestamp.
            default:
                LogRecord record = LOGGER.atWarning();
                int unknownType = statsData.dataType;
                record
                        .withSource(
                                "com/google/android/wearable/healthservices/tracker/owl/util/SystemHealthServiceUtils",
                                "getStatsData",
                                1505,
                                "SystemHealthServiceUtils.java")
                        .log("Unknown stats data type: %s", unknownType);
                statsData.statsValue = statsValue;
                long otherElapsedNanos = elapsed.toNanos();
                statsData.elapsedTimeSinceBootNanos = otherElapsedNanos;
        }

        return statsData;
    }

    /**
     * Turns the metric entries of a health event into data points. Heart rate (20482) becomes a
     * heart rate point with an accuracy level. Ids in the 65536 or 262144 blocks become
     * device-private points that carry the raw bytes. Any other id is logged and skipped.
     */
    public static DataPointList extractDataPoints(HealthEvent event, int healthServicesVersion) {
        // Version 1 events, and events with no metric array, give the shared empty list, and
        // nothing is logged.
        if (healthServicesVersion == 1 || event.metricData == null) {
            int flags = DataPointList.FLAGS;
            return EmptyDataPointList.INSTANCE;
        }

        var numMetricData = event.metricData.length;
        var eventType = event.type;
        int flags = DataPointList.FLAGS;
        GoalListBuilder builder = new GoalListBuilder();

        for (int i = 0; i < event.metricData.length; ++i) {
            var metricsDataType = event.metricData[i].dataType;
            // The range checks use the caller's version, so the same id can be accepted for one
            // version and rejected for another.
            if (!isInRange262144(metricsDataType, healthServicesVersion)
                    && !isInRange65536(metricsDataType, healthServicesVersion)
                    && metricsDataType != 20482) {
                LogRecord record = LOGGER.atWarning();
                record.withSource(
                                "com/google/android/wearable/healthservices/tracker/owl/util/SystemHealthServiceUtils",
                                "extractDataPoints",
                                1579,
                                "SystemHealthServiceUtils.java")
                        .log("HealthEvent DataType is not in expected range, ignoring.");
            } else {
                MetricData metricData = event.metricData[i];
                MetricPoint dataPoint;
                // Heart rate reads the float field of the value, not its bytes, and maps its
                // accuracy byte through ACCURACY_LEVELS. For example, byte 3 gives LEVEL_3, and 0
                // or 6 gives DEFAULT.
                if (metricData.dataType == 20482) {
                    AccuracyLevel accuracyLevel =
                            (AccuracyLevel) ACCURACY_LEVELS.getOrDefault(metricData.accuracy, AccuracyLevel.DEFAULT);
                    AccuracyWrapper accuracyWrapper = new AccuracyWrapper(accuracyLevel);
                    float heartRate = metricData.metricValue.floatValue;
                    long elapsedNanos = metricData.elapsedTimeSinceBootNanos;
                    // The message carries elapsed time since boot in nanoseconds, and it is turned
                    // back into a Duration for the point.
                    Duration elapsed = Duration.ofNanos(elapsedNanos);
                    dataPoint =
                            HealthDataPoints.createHeartRatePoint(heartRate, elapsed, accuracyWrapper);
                } else if (!isInRange65536(metricData.dataType, healthServicesVersion)
                        && !isInRange262144(metricData.dataType, healthServicesVersion)) {
                    dataPoint = null;
                } else {
                    // A new device-private type is built for each entry, named from the entry's
                    // id, so ids the tables do not know still get a type.
                    int privateTypeId = metricData.dataType;
                    DataType dataType = createDevicePrivateDataType(privateTypeId);
                    byte[] bytes = event.metricData[i].metricValue.byteArrayValue;
                    DataValue dataValue = DataValue.ofBytes(bytes);
                    // Start and end come from the same timestamp, so each device-private point is
                    // an instant, not an interval.
                    long startNanos = event.metricData[i].elapsedTimeSinceBootNanos;
                    Duration start = Duration.ofNanos(startNanos);
                    long endNanos = event.metricData[i].elapsedTimeSinceBootNanos;
                    Duration end = Duration.ofNanos(endNanos);
                    dataPoint = MetricPoint.of(dataType, dataValue, start, end);
                }

                if (dataPoint != null) {
                    builder.add(dataPoint);
                }
            }
        }

        return builder.build();
    }

    /**
     * Expands a legacy id into every data type it stands for: the passive type plus its exercise
     * counterpart, if it has one. For example, 1 gives both steps types, 20482 gives only the
     * heart rate type, and an unknown id gives DefaultSegmentList.INSTANCE.
     */
    public static DataTypeSet getMetricDataTypes(int metricDataTypeId) {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        DataType dataType = (DataType) ((ArrayLookupMap) LEGACY_DATA_TYPE_IDS).inverse.get(metricDataTypeId);
        if (dataType == null) {
            return DefaultSegmentList.INSTANCE;
        } else {
            builder.add(dataType);
            DataType alias = (DataType) DATA_TYPE_ALIASES.get(dataType);
            if (alias != null) {
                builder.add(alias);
            }

            return builder.build();
        }
    }
}
