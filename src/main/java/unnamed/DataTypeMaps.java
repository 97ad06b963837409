/*
 * Static lookup tables and proto builders that convert exercise, goal, event, data type and
 * comparison values into their proto-side enums or integer codes. The static initializer fills six
 * AggregateMaps once, at class load. The lookups here use getOrDefault, so an unmapped key yields
 * 0 or an UNKNOWN constant instead of failing. The remaining helpers pass optionals, sets or item
 * lists to ExerciseDataSink callbacks over a builder, each callback chosen by an integer selector,
 * and some serialize the built message to bytes.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Set;

public final class DataTypeMaps {

    /**
     * Package-private map from each of the 84 exercise type constants to an integer code equal to
     * the constant's suffix, for example TYPE_1 to 1 and TYPE_84 to 84.
     */
    static final AggregateMap exerciseTypeCodes;
    public static final AggregateMap goalTypes;
    public static final AggregateMap eventTypes;
    public static final AggregateMap dataTypes;
    /**
     * Keyed like dataTypes but mapped to total or stats variants; ACTIVE_EXERCISE_DURATION_TOTAL
     * has no counterpart in dataTypes, and the daily entries, LOCATION and SWIMMING_LAP_COUNT have
     * none here.
     */
    public static final AggregateMap aggregateDataTypes;
    public static final AggregateMap comparisonTypes;

    static {
        // One builder per table, so each built map holds only its own entries.
        AggregateListBuilder bs = new AggregateListBuilder();
        AggregateListBuilder bs2 = new AggregateListBuilder();
        AggregateListBuilder bs3 = new AggregateListBuilder();
        AggregateListBuilder bs4 = new AggregateListBuilder();
        AggregateListBuilder bs5 = new AggregateListBuilder();
        AggregateListBuilder bs6 = new AggregateListBuilder();

        // A new exercise type needs an entry here; otherwise toExerciseTypeCode returns 0 for it.
        bs.put(ExerciseType2.TYPE_1, 1);
        bs.put(ExerciseType2.TYPE_2, 2);
        bs.put(ExerciseType2.TYPE_3, 3);
        bs.put(ExerciseType2.TYPE_4, 4);
        bs.put(ExerciseType2.TYPE_5, 5);
        bs.put(ExerciseType2.TYPE_6, 6);
        bs.put(ExerciseType2.TYPE_7, 7);
        bs.put(ExerciseType2.TYPE_8, 8);
        bs.put(ExerciseType2.TYPE_9, 9);
        bs.put(ExerciseType2.TYPE_10, 10);
        bs.put(ExerciseType2.TYPE_11, 11);
        bs.put(ExerciseType2.TYPE_12, 12);
        bs.put(ExerciseType2.TYPE_13, 13);
        bs.put(ExerciseType2.TYPE_14, 14);
        bs.put(ExerciseType2.TYPE_15, 15);
        bs.put(ExerciseType2.TYPE_16, 16);
        bs.put(ExerciseType2.TYPE_17, 17);
        bs.put(ExerciseType2.TYPE_18, 18);
        bs.put(ExerciseType2.TYPE_19, 19);
        bs.put(ExerciseType2.TYPE_20, 20);
        bs.put(ExerciseType2.TYPE_21, 21);
        bs.put(ExerciseType2.TYPE_22, 22);
        bs.put(ExerciseType2.TYPE_23, 23);
        bs.put(ExerciseType2.TYPE_24, 24);
        bs.put(ExerciseType2.TYPE_25, 25);
        bs.put(ExerciseType2.TYPE_26, 26);
        bs.put(ExerciseType2.TYPE_27, 27);
        bs.put(ExerciseType2.TYPE_28, 28);
        bs.put(ExerciseType2.TYPE_29, 29);
        bs.put(ExerciseType2.TYPE_30, 30);
        bs.put(ExerciseType2.TYPE_31, 31);
        bs.put(ExerciseType2.TYPE_32, 32);
        bs.put(ExerciseType2.TYPE_33, 33);
        bs.put(ExerciseType2.TYPE_34, 34);
        bs.put(ExerciseType2.TYPE_35, 35);
        bs.put(ExerciseType2.TYPE_36, 36);
        bs.put(ExerciseType2.TYPE_37, 37);
        bs.put(ExerciseType2.TYPE_38, 38);
        bs.put(ExerciseType2.TYPE_39, 39);
        bs.put(ExerciseType2.TYPE_40, 40);
        bs.put(ExerciseType2.TYPE_41, 41);
        bs.put(ExerciseType2.TYPE_42, 42);
        bs.put(ExerciseType2.TYPE_43, 43);
        bs.put(ExerciseType2.TYPE_44, 44);
        bs.put(ExerciseType2.TYPE_45, 45);
        bs.put(ExerciseType2.TYPE_46, 46);
        bs.put(ExerciseType2.TYPE_47, 47);
        bs.put(ExerciseType2.TYPE_48, 48);
        bs.put(ExerciseType2.TYPE_49, 49);
        bs.put(ExerciseType2.TYPE_50, 50);
        bs.put(ExerciseType2.TYPE_51, 51);
        bs.put(ExerciseType2.TYPE_52, 52);
        bs.put(ExerciseType2.TYPE_53, 53);
        bs.put(ExerciseType2.TYPE_54, 54);
        bs.put(ExerciseType2.TYPE_55, 55);
        bs.put(ExerciseType2.TYPE_56, 56);
        bs.put(ExerciseType2.TYPE_57, 57);
        bs.put(ExerciseType2.TYPE_58, 58);
        bs.put(ExerciseType2.TYPE_59, 59);
        bs.put(ExerciseType2.TYPE_60, 60);
        bs.put(ExerciseType2.TYPE_61, 61);
        bs.put(ExerciseType2.TYPE_62, 62);
        bs.put(ExerciseType2.TYPE_63, 63);
        bs.put(ExerciseType2.TYPE_64, 64);
        bs.put(ExerciseType2.TYPE_65, 65);
        bs.put(ExerciseType2.TYPE_66, 66);
        bs.put(ExerciseType2.TYPE_67, 67);
        bs.put(ExerciseType2.TYPE_68, 68);
        bs.put(ExerciseType2.TYPE_69, 69);
        bs.put(ExerciseType2.TYPE_70, 70);
        bs.put(ExerciseType2.TYPE_71, 71);
        bs.put(ExerciseType2.TYPE_72, 72);
        bs.put(ExerciseType2.TYPE_73, 73);
        bs.put(ExerciseType2.TYPE_74, 74);
        bs.put(ExerciseType2.TYPE_75, 75);
        bs.put(ExerciseType2.TYPE_76, 76);
        bs.put(ExerciseType2.TYPE_77, 77);
        bs.put(ExerciseType2.TYPE_78, 78);
        bs.put(ExerciseType2.TYPE_79, 79);
        bs.put(ExerciseType2.TYPE_80, 80);
        bs.put(ExerciseType2.TYPE_81, 81);
        bs.put(ExerciseType2.TYPE_82, 82);
        bs.put(ExerciseType2.TYPE_83, 83);
        bs.put(ExerciseType2.TYPE_84, 84);
        exerciseTypeCodes = bs.build();

        // Only these two goal settings are mapped; any other GoalSettings value is absent from
        // goalTypes.
        bs2.put(GoalSettings.MILESTONE, ExerciseGoalType.MILESTONE);
        bs2.put(GoalSettings.ONE_TIME_GOAL, ExerciseGoalType.ONE_TIME_GOAL);
        goalTypes = bs2.build();

        // Only these three keys map to event types; getEventType turns every other key into
        // UNKNOWN_EVENT_TYPE.
        bs3.put(DataTypeKey.LOW_HR_DETECTED, EventType.LOW_HR_DETECTED);
        bs3.put(DataTypeKey.ELEVATED_HR_DETECTED, EventType.ELEVATED_HR_DETECTED);
        bs3.put(DataTypeKey.FALL_DETECTED, EventType.FALL_DETECTED);
        eventTypes = bs3.build();

        // Keys are the C field of each DataType constant, not the DataType object itself, which is
        // why buildDataTypeProto also looks up by dataType.C.
        bs4.put(DataType.c.C, DataType2.ABSOLUTE_ELEVATION);
        bs4.put(DataType.m.C, DataType2.CALORIES);
        bs4.put(DataType.z.C, DataType2.CALORIES_DAILY);
        bs4.put(DataType.d.C, DataType2.DISTANCE);
        bs4.put(DataType.A.C, DataType2.DISTANCE_DAILY);
        bs4.put(DataType.a_3.C, DataType2.ELEVATION_GAIN);
        bs4.put(DataType.b.C, DataType2.ELEVATION_LOSS);
        bs4.put(DataType.e.C, DataType2.FLOORS);
        bs4.put(DataType.y.C, DataType2.FLOORS_DAILY);
        bs4.put(DataType.l.C, DataType2.GOLF_SHOT_COUNT);
        bs4.put(DataType.f.C, DataType2.HEART_RATE_BPM);
        bs4.put(DataType.g.C, DataType2.LOCATION);
        bs4.put(DataType.n.C, DataType2.PACE);
        bs4.put(DataType.r.C, DataType2.REP_COUNT);
        bs4.put(DataType.o.C, DataType2.RESTING_EXERCISE_DURATION);
        bs4.put(DataType.h.C, DataType2.SPEED);
        bs4.put(DataType.i.C, DataType2.STEPS);
        bs4.put(DataType.x.C, DataType2.STEPS_DAILY);
        bs4.put(DataType.j.C, DataType2.STEPS_PER_MINUTE);
        bs4.put(DataType.q.C, DataType2.SWIMMING_LAP_COUNT);
        bs4.put(DataType.k.C, DataType2.SWIMMING_STROKES);
        dataTypes = bs4.build();

        // A key present in both maps resolves to its total or stats variant here; for example, the
        // key mapped to CALORIES in dataTypes maps to CALORIES_TOTAL in this table.
        bs5.put(DataType.p.C, DataType2.ACTIVE_EXERCISE_DURATION_TOTAL);
        bs5.put(DataType.m.C, DataType2.CALORIES_TOTAL);
        bs5.put(DataType.c.C, DataType2.ABSOLUTE_ELEVATION_STATS);
        bs5.put(DataType.d.C, DataType2.DISTANCE_TOTAL);
        bs5.put(DataType.a_3.C, DataType2.ELEVATION_GAIN_TOTAL);
        bs5.put(DataType.b.C, DataType2.ELEVATION_LOSS_TOTAL);
        bs5.put(DataType.e.C, DataType2.FLOORS_TOTAL);
        bs5.put(DataType.l.C, DataType2.GOLF_SHOT_COUNT_TOTAL);
        bs5.put(DataType.f.C, DataType2.HEART_RATE_BPM_STATS);
        bs5.put(DataType.n.C, DataType2.PACE_STATS);
        bs5.put(DataType.r.C, DataType2.REP_COUNT_TOTAL);
        bs5.put(DataType.o.C, DataType2.RESTING_EXERCISE_DURATION_TOTAL);
        bs5.put(DataType.h.C, DataType2.SPEED_STATS);
        bs5.put(DataType.j.C, DataType2.STEPS_PER_MINUTE_STATS);
        bs5.put(DataType.i.C, DataType2.STEPS_TOTAL);
        bs5.put(DataType.k.C, DataType2.SWIMMING_STROKES_TOTAL);
        aggregateDataTypes = bs5.build();

        // Pairs constants of the same name between the two comparison enums.
        bs6.put(ComparisonType.GREATER_THAN, ComparisonType2.GREATER_THAN);
        bs6.put(ComparisonType.GREATER_THAN_OR_EQUAL, ComparisonType2.GREATER_THAN_OR_EQUAL);
        bs6.put(ComparisonType.LESS_THAN, ComparisonType2.LESS_THAN);
        bs6.put(ComparisonType.LESS_THAN_OR_EQUAL, ComparisonType2.LESS_THAN_OR_EQUAL);
        comparisonTypes = bs6.build();
    }

    /**
     * Returns the integer code for a type; for example, TYPE_12 gives 12 and an unmapped type
     * gives 0.
     */
    public static int toExerciseTypeCode(ExerciseType2 exerciseType) {
        return (Integer) exerciseTypeCodes.getOrDefault(exerciseType, 0);
    }

    /**
     * Builds a Range message with end set to the proto value of the mapped data type and step set
     * to 1, marking presence bits 1 and 2. An unmapped data type stores the value of
     * UNKNOWN_DATA_TYPE.
     */
    static Range buildDataTypeProto(DataType dataType) {
        MessageBuilder builder = Range.defaultInstance.newBuilder();
        DataType2 orDefault = (DataType2) dataTypes.getOrDefault(dataType.C, DataType2.UNKNOWN_DATA_TYPE);
        // Field writes go straight to builder.message, so it is made mutable first when it is not;
        // the same check precedes the second write.
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ((Range) builder.message).end = orDefault.value;
        ((Range) builder.message).bitField |= 1;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ((Range) builder.message).step = 1;
        ((Range) builder.message).bitField |= 2;
        return (Range) builder.build();
    }

    static EventType getEventType(DataTypeKey dataType) {
        return (EventType) eventTypes.getOrDefault(dataType, EventType.UNKNOWN_EVENT_TYPE);
    }

    /**
     * Passes the first optional's value to an ExerciseDataSink with selector 2, then the second's
     * with selector 3, over the same builder. An empty optional makes no call, so two empty
     * optionals build the list without any sink call.
     */
    static ItemList listFromOptionals(final Optional optional, final Optional optional2) {
        GoalListBuilder listBuilder = new GoalListBuilder();
        optional.ifPresent(new ExerciseDataSink(listBuilder, 2));
        optional2.ifPresent(new ExerciseDataSink(listBuilder, 3));
        return listBuilder.build();
    }

    /**
     * Hands every element of the set to an ExerciseDataSink with selector 4, in the set's own
     * iteration order, then builds the list.
     */
    static ItemList listFromSet(final Set set) {
        final int unused = ItemList.INITIAL_CAPACITY;
        final GoalListBuilder listBuilder = new GoalListBuilder();
        Collection$_EL.forEach(set, new ExerciseDataSink(listBuilder, 4));
        return listBuilder.build();
    }

    /**
     * Serializes an item list as a SampleList2 message: each item goes to an ExerciseDataSink with
     * selector 9 over the message builder, and the built message is turned into bytes.
     */
    static byte[] toSampleListBytes(final ItemList list) {
        final MessageBuilder builder = SampleList2.defaultInstance.newBuilder();
        Collection$_EL.forEach(list, new ExerciseDataSink(builder, 9));
        return ((SampleList2) builder.build()).toByteArray();
    }

    /**
     * Same shape as toSampleListBytes, but builds a GoalList message using selector 6.
     */
    static byte[] toGoalListBytes(final ItemList list) {
        final MessageBuilder builder = GoalList.defaultInstance.newBuilder();
        Collection$_EL.forEach(list, new ExerciseDataSink(builder, 6));
        return ((GoalList) builder.build()).toByteArray();
    }

    /**
     * Differs from toGoalListBytes only in passing selector 8 instead of 6; what each selector
     * writes is decided inside ExerciseDataSink.
     */
    static byte[] toAlternateGoalListBytes(final ItemList list) {
        final MessageBuilder builder = GoalList.defaultInstance.newBuilder();
        Collection$_EL.forEach(list, new ExerciseDataSink(builder, 8));
        return ((GoalList) builder.build()).toByteArray();
    }

    // Value case: 3 for double, 4 for boolean, 2 for long.
    static MessageBuilder buildDataValue(SampleValue sampleValue) {
        // The builder is returned unbuilt; a null sample, or one that is none of the three kinds,
        // leaves the value unset.
        MessageBuilder builder = DataValueProto.defaultInstance.newBuilder();
        if (sampleValue != null) {
            // Kinds are tested in the order double, boolean, long, and only the first match is
            // written.
            if (sampleValue.isDouble()) {
                final double doubleValue = sampleValue.asDouble();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                final DataValueProto dataValueProto = (DataValueProto) builder.message;
                // value receives a boxed Double here, and valueCase tells readers which boxed type
                // to expect.
                dataValueProto.valueCase = 3;
                dataValueProto.value = doubleValue;
            }
            else if (sampleValue.isBoolean()) {
                final boolean booleanValue = sampleValue.asBoolean();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                final DataValueProto dataValueProto2 = (DataValueProto) builder.message;
                dataValueProto2.valueCase = 4;
                dataValueProto2.value = booleanValue;
            }
            else if (sampleValue.isLong()) {
                final long longValue = sampleValue.asLong();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                final DataValueProto dataValueProto3 = (DataValueProto) builder.message;
                dataValueProto3.valueCase = 2;
                dataValueProto3.value = longValue;
            }
        }
        return builder;
    }
}
