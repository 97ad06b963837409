/*
 * Checks exercise requests against the capabilities an ExerciseSession reports. Each check returns
 * null when the input is valid, or a readable message for the first problem found, so the order of
 * the checks decides which message a caller sees. The segment checks take a Pair whose first value
 * is compared as the active segment ID and whose second is the segment's ExerciseRequest. For a
 * goal that carries a segment ID, the segment request's exercise type and data types replace the
 * config's. The two instance methods fetch the session from the RequestSource on each call and
 * wrap the message in a ValidationResult.
 */
package unnamed;

import android.util.Pair;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Class for validating ExerciseConfig requests to see whether they are valid or not.
 */
public final class ExerciseConfigValidator {

    public static final int DEFAULT_VALUE = 0;
    /**
     * A fixed list of package names. Only these callers may request the MB batching mode in
     * validateBatchingMode.
     */
    private static final DataTypeSet TRUSTED_PACKAGES = DataTypeSet.of("com.google.android.gms", "com.google.android.libraries.wear.whs.session_sync", "com.google.android.libraries.wear.whs.testing.jetpacktestapp");
    /**
     * Supplies the ExerciseSession on every call to checkDebouncedGoals and checkExerciseGoals.
     */
    public final RequestSource dependencies;

    public ExerciseConfigValidator(RequestSource requestSource) {
        this.dependencies = requestSource;
    }

    /**
     * Walks the goals in list order and returns the first error. Null means every goal passed or
     * the list was empty. For each goal, the capability map and the tracked set start from the
     * config's exercise type. They switch to the segment request when the goal's segment ID is
     * anything other than -2.
     */
    public static String validateDebouncedGoals(ExerciseSession exerciseSession, ExerciseConfig exerciseConfig, Pair pair, List<DebouncedGoal> list) {
        ExerciseType exerciseType = exerciseConfig.a_3;
        // Computed once from the config's type, because any segment goal requires that type to be
        // MULTI_SEGMENT.
        boolean equals = exerciseType.equals(ExerciseType.MULTI_SEGMENT);
        Map<DataType, Set<ComparisonType>> deltaGoalTypes = exerciseSession.getCapabilities(exerciseConfig.a_3).deltaGoalTypes;
        Map<DataType, Set<ComparisonType>> aggregateGoalTypes = exerciseSession.getCapabilities(exerciseConfig.a_3).aggregateGoalTypes;
        for (DebouncedGoal debouncedGoal : list) {
            // Reset for each goal because an earlier segment goal may have replaced it with the
            // segment's type, which would otherwise show up in messages for later goals.
            exerciseType = exerciseConfig.a_3;
            Goal goal = debouncedGoal.goal;
            // The goal's aggregate flag picks between the two capability maps read above; the next
            // line uses the same flag to pick between two of the config's sets.
            Map<DataType, Set<ComparisonType>> goalTypes = goal.aggregate == true ? aggregateGoalTypes : deltaGoalTypes;
            Set<DataType> trackedDataTypes = goal.aggregate == true ? exerciseConfig.c : exerciseConfig.b;
            String kind = "Aggregate";
            int segmentId = debouncedGoal.segmentId;
            // A segment ID of -2 skips every segment check, and the goal is validated against the
            // config alone.
            if (segmentId != -2) {
                if (!equals) {
                    return String.format("Debounced Goal with Segment ID is not supported for Exercise Type \"%s\". Debounced Goals with Segment ID is only supported for Exercise Type \"MULTI_SEGMENT\"", exerciseType);
                }
                if (pair == null) {
                    return "Debounced Goal with Segment ID is not supported for an Exercise without a SegmentConfig specified";
                }
                // Segment ID 0 is accepted without comparing it to pair.first; any other ID must
                // equal pair.first. Example: with pair.first 3, goals with IDs 3 and 0 pass and a
                // goal with ID 4 fails.
                if (segmentId != 0 && segmentId != ((Integer) pair.first).intValue()) {
                    Integer requestedSegmentId = debouncedGoal.segmentId;
                    Integer activeSegmentId = (Integer) pair.first;
                    // getClass() throws NullPointerException when pair.first is null.
                    activeSegmentId.getClass();
                    return String.format("The segment ID %s provided does not match the active segment ID %s, so a Debounced Goal cannot be set for the segment ID", requestedSegmentId, activeSegmentId);
                }
                // The exercise type named in messages, the goal-type map and the tracked set all
                // switch to the segment request.
                exerciseType = ((ExerciseRequest) pair.second).exerciseType;
                goalTypes = goal.aggregate == true ? exerciseSession.getCapabilities(exerciseType).aggregateGoalTypes : exerciseSession.getCapabilities(exerciseType).deltaGoalTypes;
                trackedDataTypes = goal.aggregate == true ? ((ExerciseRequest) pair.second).aggregateDataTypes : ((ExerciseRequest) pair.second).dataTypes;
            }
            // kind is used only in the error messages.
            if (goal.aggregate != true) {
                kind = "Delta";
            }
            DataType dataType = goal.dataType;
            ComparisonType comparisonType = goal.comparison;
            // The checks run in a fixed order: data type supported, then the comparison supported
            // for that type, then the data type being tracked. The first miss returns.
            if (!goalTypes.containsKey(dataType)) {
                return String.format("Debounced Goal for %s Data Type \"%s\" is not supported for Exercise Type \"%s\"", kind, dataType.C, exerciseType);
            }
            Set comparisons = (Set) goalTypes.get(dataType);
            // getClass() throws NullPointerException if the map holds a null set for this data
            // type.
            comparisons.getClass();
            if (!comparisons.contains(comparisonType)) {
                return String.format("Debounced Goal with comparison \"%s\" on %s Data Type \"%s\" is not supported for Exercise Type \"%s\"", comparisonType, kind, dataType.C, exerciseType);
            }
            if (!trackedDataTypes.contains(dataType)) {
                return String.format("The %s Data Type \"%s\" is not being tracked, so a Debounced Goal cannot be set for the Data Type", kind, dataType.C);
            }
        }
        return null;
    }

    /**
     * Two checks. First, MB batching requires the calling package to be in the fixed list. Second,
     * every requested mode must be among the session's modes; an empty request always passes the
     * second check, because containsAll of an empty set is true.
     */
    public static final String validateBatchingMode(Set batchingModes, ExerciseSession exerciseSession, String packageName) {
        if (batchingModes.contains(DataTypeFlag.BATCHING_MB) && !TRUSTED_PACKAGES.contains(packageName)) {
            return "MB batching mode is not supported by client";
        }
        if (!exerciseSession.batchingModes.containsAll(batchingModes)) {
            return "Requested batching mode is not supported";
        }
        return null;
    }

    /**
     * An empty request passes, because containsAll of an empty set is true.
     */
    public static final String validateBroadcastMode(Set broadcastModes, ExerciseSession exerciseSession) {
        if (!exerciseSession.broadcastModes.containsAll(broadcastModes)) {
            return "Requested broadcast mode is not supported";
        }
        return null;
    }

    /**
     * Compares the requested set with a copy of the types the session supports for this exercise
     * type. On a mismatch, the requested types are streamed through a filter built from the
     * supported set and mapped with IndexedFunction(18) to produce the list in the message.
     */
    public static final String validateDataTypesSupported(ExerciseType exerciseType, DataTypeSet dataTypeSet, ExerciseSession exerciseSession) {
        DataTypeSet supported = DataTypeSet.copyOf(exerciseSession.getCapabilities(exerciseType).dataTypes);
        if (supported.containsAll(dataTypeSet)) {
            return null;
        }

        Stream<DataType> unsupported = Collection$_EL.stream(dataTypeSet).filter(new MultiKindPredicate(supported, 12));
        return String.format("Exercise Type \"%s\" does not support Data types: %s", exerciseType, 
        ((List) Collection$_EL.stream((List) unsupported.collect(Collectors.toList())).map(new IndexedFunction(18)).collect(Collectors.toList())).toString());
    }

    /**
     * UNKNOWN is rejected before the supported-types lookup, so it always gets its own message,
     * even if the session lists it.
     */
    public static final String validateExerciseType(ExerciseType exerciseType, ExerciseSession exerciseSession) {
        if (exerciseType == ExerciseType.UNKNOWN) {
            return "Unknown exercise type, may indicate health services must be updated to support it.";
        }

        if (!exerciseSession.getSupportedExerciseTypes().contains(exerciseType)) {
            return String.format("Exercise Type \"%s\" is not supported", exerciseType);
        }
        return null;
    }

    /**
     * A null owner name always passes. Otherwise the caller must be one fixed package and the
     * session must allow owner names, checked in that order.
     */
    public static final String validateOwnerPackageName(String ownerPackageName, String callingPackage, ExerciseSession exerciseSession) {
        if (ownerPackageName == null) {
            return null;
        }
        if (!callingPackage.equals("com.google.android.gms")) {
            return "This client is not allowed to set `ownerPackageName` for an exercise";
        }

        if (!exerciseSession.ownerPackageSupported) {
            return "Setting ownerPackageName is not supported";
        }
        return null;
    }

    /**
     * Validates goals in two passes. The first pass takes the goals selected by
     * SwitchPredicate(14) and checks them against both config data-type sets and the config type's
     * goal comparisons. The second pass takes the goals selected by SwitchPredicate(15) and checks
     * them against the segment request; its errors get a prefix.
     */
    public static final String validateExerciseGoals(ExerciseConfig exerciseConfig, Pair<Integer, ExerciseRequest> pair, List list, ExerciseSession exerciseSession) {
        ExerciseType exerciseType = exerciseConfig.a_3;
        boolean equals = exerciseType.equals(ExerciseType.MULTI_SEGMENT);
        Stream<ExerciseGoal> filter = Collection$_EL.stream(list).filter(new SwitchPredicate(14));
        int emptySize = ImmutableList.EMPTY;
        ImmutableList goals = (ImmutableList) filter.collect(DataPointCollectors.TO_LIST);
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        builder.addAll(exerciseConfig.b);
        builder.addAll(exerciseConfig.c);
        // A null active segment here makes any first-pass goal whose segment ID is not -2 or 0
        // fail with the no-segment message.
        String validateGoalList = validateGoalList(exerciseType, builder.build(), goals, AggregateMap.of(exerciseSession.getCapabilities(exerciseType).goalComparisons), null);
        if (validateGoalList != null) {
            return validateGoalList;
        }
        ImmutableList segmentGoals = (ImmutableList) Collection$_EL.stream(list).filter(new SwitchPredicate(15)).collect(DataPointCollectors.TO_LIST);
        // Reached only when the first pass succeeded. With no goals for the second pass, neither
        // MULTI_SEGMENT nor a segment config is required.
        if (!segmentGoals.isEmpty()) {
            if (!equals) {
                return String.format("Exercise Goal with Segment ID is not supported for Exercise Type \"%s\". Exercise Goals with Segment ID is only supported for Exercise Type \"MULTI_SEGMENT\"", exerciseType);
            }
            if (pair == null) {
                return "Exercise Goal with Segment ID is not supported for an Exercise without a SegmentConfig specified";
            }
            ExerciseRequest second = pair.second;
            ImmutableSetBuilder segmentBuilder = new ImmutableSetBuilder();
            segmentBuilder.addAll(second.dataTypes);
            segmentBuilder.addAll(second.aggregateDataTypes);
            // The segment request's data types and aggregate data types together form the tracked
            // set for the second pass.
            DataTypeSet build = segmentBuilder.build();
            String segmentError = validateGoalList(second.exerciseType, build, segmentGoals, AggregateMap.of(exerciseSession.getCapabilities(second.exerciseType).goalComparisons), pair.first);
            if (segmentError != null) {
                return String.format("For the segment goal: %s", segmentError);
            }
        }
        return null;
    }

    /**
     * A non-MULTI_SEGMENT type must not carry a segment request. MULTI_SEGMENT must carry one
     * whose own type is not MULTI_SEGMENT and is supported, whose data-type sets are supported,
     * and whose sets are subsets of the config's sets.
     */
    public static final String validateSegmentConfig(ExerciseType exerciseType, Set<DataType> dataTypes, Set<DataType> aggregateDataTypes, ExerciseRequest exerciseRequest, ExerciseSession exerciseSession) {
        if (!exerciseType.equals(ExerciseType.MULTI_SEGMENT)) {
            if (exerciseRequest == null) {
                return null;
            }
            return String.format("Provided a SegmentConfig for Exercise Type \"%s\". SegmentConfig is only supported for Exercise Type \"MULTI_SEGMENT\"", exerciseType);
        } else if (exerciseRequest == null) {
            return "Exercise Type \"MULTI_SEGMENT\" must provide a SegmentConfig";
        } else {
            // Nesting is rejected before any support check runs.
            if (exerciseRequest.exerciseType.equals(ExerciseType.MULTI_SEGMENT)) {
                return "For the SegmentConfig: Exercise Type \"MULTI_SEGMENT\" is not applicable";
            }
            String validateExerciseType = validateExerciseType(exerciseRequest.exerciseType, exerciseSession);
            if (validateExerciseType != null) {
                return String.format("For the SegmentConfig: %s", validateExerciseType);
            }
            String validateDataTypesSupported = validateDataTypesSupported(exerciseRequest.exerciseType, DataTypeSet.copyOf(exerciseRequest.dataTypes), exerciseSession);
            if (validateDataTypesSupported != null) {
                return String.format("For the SegmentConfig: %s", validateDataTypesSupported);
            }
            String validateAggregateDataTypesSupported = validateDataTypesSupported(exerciseRequest.exerciseType, DataTypeSet.copyOf(exerciseRequest.aggregateDataTypes), exerciseSession);
            if (validateAggregateDataTypesSupported != null) {
                return String.format("For the SegmentConfig: %s", validateAggregateDataTypesSupported);
            }
            // The subset checks come last, with the non-aggregate set first. Example: config types
            // {A, B} and segment types {A, C} fail, and the message lists the types picked by the
            // filter.
            if (!dataTypes.containsAll(exerciseRequest.dataTypes)) {
                Stream filter = Collection$_EL.stream(exerciseRequest.dataTypes).filter(new MultiKindPredicate(dataTypes, 10));
                int emptySize = ImmutableList.EMPTY;
                return String.format("Data Types were requested in the SegmentConfig, but not requested in the ExerciseConfig: %s", ((ImmutableList) filter.map(new IndexedFunction(18)).collect(DataPointCollectors.TO_LIST)).toString());
            } else if (aggregateDataTypes.containsAll(exerciseRequest.aggregateDataTypes)) {
                return null;
            } else {
                Stream aggregateFilter = Collection$_EL.stream(exerciseRequest.aggregateDataTypes).filter(new MultiKindPredicate(aggregateDataTypes, 11));
                int emptySize = ImmutableList.EMPTY;
                return String.format("Aggregate Data Types were requested in the SegmentConfig, but not requested in the ExerciseConfig: %s", ((ImmutableList) aggregateFilter.map(new IndexedFunction(18)).collect(DataPointCollectors.TO_LIST)).toString());
            }
        }
    }

    /**
     * Returns the first failing goal's message, or null when the list passes or is empty. Unlike
     * the debounced path, segment IDs here are only matched, never used to switch capabilities.
     */
    private static final String validateGoalList(ExerciseType exerciseType, DataTypeSet dataTypeSet, List list, AggregateMap aggregateMap, Integer activeSegmentId) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ExerciseGoal exerciseGoal = (ExerciseGoal) list.get(i);
            GoalKey goalKey = exerciseGoal.b;
            DataType dataType = goalKey.dataType;
            ComparisonType comparisonType = goalKey.comparison;
            if (!aggregateMap.containsKey(dataType)) {
                return String.format("Exercise Goal for Data Type \"%s\" is not supported for Exercise Type \"%s\"", dataType.C, exerciseType);
            }
            if (!((Set) aggregateMap.get(dataType)).contains(comparisonType)) {
                return String.format("Exercise Goal with comparison \"%s\" on Data Type \"%s\" is not supported for Exercise Type \"%s\"", comparisonType, dataType.C, exerciseType);
            }
            // DataType.p is exempt from the requirement that the goal's data type be tracked.
            if (!dataType.equals(DataType.p) && !dataTypeSet.contains(dataType)) {
                return String.format("The Data Type \"%s\" is not being tracked, so an Exercise Goal cannot be set for the Data Type", dataType.C);
            }

            int goalSegmentId = exerciseGoal.d;
            // A segment ID of -2 or 0 skips the match. Example: with active segment 2, a goal with
            // ID 5 fails and a goal with ID 2 passes; with a null active segment, ID 5 fails with
            // the no-segment message.
            if (goalSegmentId != -2 && goalSegmentId != 0) {
                if (activeSegmentId == null) {
                    return "No segment ID currently being tracked. Exercise Goal cannot be sent.";
                }
                if (activeSegmentId.intValue() != goalSegmentId) {
                    return String.format("The segment ID %s provided does not match the active segment ID %s, so an Exercise Goal cannot be set for the segment ID", Integer.valueOf(exerciseGoal.d), activeSegmentId);
                }
            }
        }

        return null;
    }

    /**
     * A null message becomes a success result with no error; any other message becomes a failure
     * result carrying it.
     */
    public final ValidationResult checkDebouncedGoals(ExerciseConfig exerciseConfig, Pair<Integer, ExerciseRequest> pair, List<DebouncedGoal> list) {
        String error = validateDebouncedGoals(dependencies.getSession(), exerciseConfig, pair, list);
        return error != null ? new ValidationResult(false, error) : new ValidationResult(true, null);
    }

    /**
     * Wraps the result the same way as checkDebouncedGoals, with the session read at call time.
     */
    public final ValidationResult checkExerciseGoals(ExerciseConfig exerciseConfig, Pair<Integer, ExerciseRequest> pair, ImmutableList immutableList) {
        String validateExerciseGoals = validateExerciseGoals(exerciseConfig, pair, immutableList, dependencies.getSession());
        return validateExerciseGoals != null ? new ValidationResult(false, validateExerciseGoals) : new ValidationResult(true, null);
    }
}
