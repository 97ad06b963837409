/*
 * Starts an exercise from a client ExerciseConfig after rewriting it and validating it against the
 * session's capabilities. The constructor rewrites the config only when the session lists its
 * exercise type: empty b and c are filled, d may be cleared, goals are collapsed and debounced
 * goals regrouped. isAccessAllowed then runs a fixed chain of checks on the rewritten config and
 * reports the first failure. getPermissions derives permissions from b, c, d and l.
 * createInterface hands the config to the director.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.function.Predicate$_CC;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartExerciseOperation extends PermissionCheckedOperation {
    private static final Logger2 LOG = Logger2.forName("com/google/android/wearable/healthservices/exercise/operations/StartExerciseOperation");
    private final ExerciseDirector exerciseClient;
    private final OperationResponder callback4;
    private final ExerciseSession session;
    private final ExerciseConfigValidator validator;
    /**
     * Holds the rewritten config. Every later method reads this field, never the request's
     * original.
     */
    private final ExerciseConfig config;

    public StartExerciseOperation(Context context, StartExerciseRequest request, OperationResponder callback, ExerciseDirector exerciseClient, RequestSource dependencies, PermissionPolicy permissionPolicy) {
        super(context, request.packageName, permissionPolicy, callback);
        this.exerciseClient = exerciseClient;
        this.callback4 = callback;
        // Used only by the constructor. Validation fetches the session again from the validator's
        // dependencies.
        this.session = dependencies.getSession();
        this.validator = new ExerciseConfigValidator(dependencies);
        ExerciseConfig requestConfig = request.config;
        
        // An exercise type the session does not list leaves the config exactly as sent, and
        // validateExerciseType decides it later.
        if (this.session.getExerciseTypes().contains(requestConfig.a_3)) {
            Set supportedDataTypes = this.session.getExerciseTypeConfig(requestConfig.a_3).supportedDataTypes;
            
            // Runs only when both b and c are empty. Both data types and aggregate data types are
            // set to the supported set minus whatever SwitchPredicate(13) matches. Example:
            // supported {A, B, C}, where the predicate matches C, gives {A, B} for both.
            if (requestConfig.b.isEmpty() && requestConfig.c.isEmpty()) {
                Set filteredDataTypes = (Set) Collection$_EL.stream(supportedDataTypes).filter(Predicate$_CC.not(new SwitchPredicate(13))).collect(DataPointCollectors.TO_DATA_TYPE_SET);
                ExerciseConfigBuilder configBuilder = ConfigBuilders.builderFrom(requestConfig);
                configBuilder.setDataTypes(filteredDataTypes);
                configBuilder.setAggregateDataTypes(filteredDataTypes);
                requestConfig = configBuilder.build();
            }
            
            // d is forced to false only when the supported set holds neither DataType.g nor
            // DataType.c. If d is already false, or either type is supported, the config is kept.
            if (!supportedDataTypes.contains(DataType.g) && !supportedDataTypes.contains(DataType.c) && requestConfig.d) {
                ExerciseConfigBuilder configBuilder = ConfigBuilders.builderFrom(requestConfig);
                configBuilder.gpsEnabled = false;
                requestConfig = configBuilder.build();
            }
            
            List goals = requestConfig.e;
            int emptySize = ImmutableList.EMPTY_SIZE;
            GoalListBuilder goalBuilder = new GoalListBuilder();
            List remainingGoals = goals;
            // Each pass keeps the first remaining goal and narrows the rest with a
            // MultiKindPredicate built from it. The predicate must drop at least that goal for the
            // list to shrink. Example: [g1, g2, g3], where g1's filter removes g1 and g2, leaves
            // [g3], so the result is [g1, g3].
            while (!remainingGoals.isEmpty()) {
                ExerciseGoal currentGoal = (ExerciseGoal) remainingGoals.get(0);
                goalBuilder.add(currentGoal);
                remainingGoals = (List) Collection$_EL.stream(remainingGoals).filter(new MultiKindPredicate(currentGoal, 0)).collect(DataPointCollectors.TO_LIST);
            }
            ImmutableList builtGoals = goalBuilder.build();
            ExerciseConfigBuilder goalsBuilder = ConfigBuilders.builderFrom(requestConfig);
            goalsBuilder.setGoals(builtGoals);
            requestConfig = goalsBuilder.build();
            
            List debouncedGoals = requestConfig.n;
            Map resultMap = new HashMap<>();
            Map unmodifiableMap = new HashMap<>();
            
            // Group debounced goals by data type and comparison key, kept apart by their flag
            for (DebouncedGoal debouncedGoal : (List<DebouncedGoal>) debouncedGoals) {
                Goal innerGoal = debouncedGoal.goal;
                DataType dataType = innerGoal.dataType;
                ComparisonKey comparisonKey = innerGoal.comparisonKey;
                // Goals with isDefault false go to resultMap and those with true go to
                // unmodifiableMap.
                Map targetMap = (true != innerGoal.isDefault) ? resultMap : unmodifiableMap;
                // IndexedFunction(5) supplies the inner map the first time a data type appears.
                Map innerMap = (Map) Map$_EL.computeIfAbsent(targetMap, dataType, new IndexedFunction(5));
                // put replaces, so two debounced goals in the same map with the same data type and
                // comparison key leave only the later one.
                innerMap.put(comparisonKey, debouncedGoal);
            }
            
            // The non-default group comes first, flattened by IndexedFunction(6), then the default
            // group by IndexedFunction(4). Order within each group follows HashMap iteration, not
            // request order.
            ImmutableList resultList = (ImmutableList) Stream.concat(
                Collection$_EL.stream(resultMap.values()).flatMap(new IndexedFunction(6)),
                Collection$_EL.stream(unmodifiableMap.values()).flatMap(new IndexedFunction(4))
            ).collect(DataPointCollectors.TO_LIST);
            
            ExerciseConfigBuilder debouncedBuilder = ConfigBuilders.builderFrom(requestConfig);
            debouncedBuilder.setDebouncedGoals(resultList);
            requestConfig = debouncedBuilder.build();
        }
        this.config = requestConfig;
    }

    /**
     * Sorted union of b and c, shared by the first validation check and by getPermissions.
     */
    private final DataTypeSet getAllDataTypes() {
        DataTypeSetBuilderSorted builder = new DataTypeSetBuilderSorted();
        builder.addAll(this.config.b);
        builder.addAll(this.config.c);
        return builder.build();
    }

    private final boolean isGpsEnabled() {
        return this.config.d;
    }

    @Override
    protected final Object createInterface() {
        ExerciseConfig exerciseConfig = this.config;
        String pkgName = this.packageName;
        this.exerciseClient.startExerciseWithConfig(exerciseConfig, pkgName);
        this.callback4.onSuccess();
        return null;
    }

    @Override
    protected final boolean isAccessAllowed() {
        ValidationResult validationResult;
        // This check runs before the validator chain and uses the union of b and c. The chain's
        // own check further down looks at b only. In either check, a set holding DataType.g while
        // d is false fails with the GPS message.
        boolean containsLocation = getAllDataTypes().contains(DataType.g);
        // The same string doubles as the chain's location error and is cleared further down when
        // that rule is met.
        String locationError = "GPS usage must be enabled for an exercise that consumes location data";
        if (containsLocation && !isGpsEnabled()) {
            LogRecord logRecord = (LogRecord) LOG.atInfo();
            ((LogRecord) logRecord.withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/StartExerciseOperation", "verifyRequest", 100, "StartExerciseOperation.java")).log("Cannot start exercise: %s", "GPS usage must be enabled for an exercise that consumes location data");
            this.callback4.onFailure("GPS usage must be enabled for an exercise that consumes location data");
            return false;
        }
        
        ExerciseConfigValidator validatorObj = this.validator;
        ExerciseConfig config = this.config;
        String pkgName = this.packageName;
        RequestSource dependencies = validatorObj.dependencies;
        ExerciseType2 exerciseType = config.a_3;
        ExerciseSession session = dependencies.getSession();
        // Check order: exercise type, owner package, DataType.g against d, auto pause, event
        // types, b support, c support, batching, broadcast, segment, goals, debounced goals. The
        // first non-null message wins.
        String exerciseTypeError = ExerciseConfigValidator.validateExerciseType(exerciseType, session);
        
        if (exerciseTypeError != null) {
            validationResult = new ValidationResult(false, exerciseTypeError);
        } else {
            String ownerError = ExerciseConfigValidator.validateOwnerPackageName(config.p, pkgName, session);
            if (ownerError != null) {
                validationResult = new ValidationResult(false, ownerError);
            } else {
                // locationError stays set only when b holds DataType.g and d is false.
                if (!config.b.contains(DataType.g) || config.d) {
                    locationError = null;
                }
                if (locationError != null) {
                    validationResult = new ValidationResult(false, locationError);
                } else {
                    ExerciseType2 exerciseType2 = config.a_3;
                    String autoPauseError = null;
                    // Fails only when h.enabled is true and the session's auto-pause types lack
                    // this exercise type.
                    if (config.h.enabled && !session.getAutoPauseTypes().contains(exerciseType2)) {
                        autoPauseError = String.format("Auto pause is not supported for the exercise type \"%s\"", exerciseType2);
                    }
                    if (autoPauseError != null) {
                        validationResult = new ValidationResult(false, autoPauseError);
                    } else {
                        DataTypeSet eventTypes = DataTypeSet.copyOf(config.l);
                        ExerciseType2 configExerciseType = config.a_3;
                        DataTypeSet supportedEvents = DataTypeSet.copyOf(session.getExerciseTypeConfig(configExerciseType).getSupportedEvents());
                        String eventTypeError = null;
                        // The message lists the l entries kept by a MultiKindPredicate built from
                        // the supported events, each mapped by IndexedFunction(17).
                        if (!supportedEvents.containsAll(eventTypes)) {
                            Stream stream = Collection$_EL.stream(eventTypes)
                                .filter(new MultiKindPredicate(supportedEvents, 9))
                                .map(new IndexedFunction(17));
                            int emptySize = ImmutableList.EMPTY_SIZE;
                            ImmutableList collected = (ImmutableList) stream.collect(DataPointCollectors.TO_LIST);
                            eventTypeError = String.format("Exercise Type \"%s\" does not support Event types: %s", configExerciseType, collected.toString());
                        }
                        if (eventTypeError != null) {
                            validationResult = new ValidationResult(false, eventTypeError);
                        } else {
                            DataTypeSet dataTypesSet = DataTypeSet.copyOf(config.b);
                            String dataTypesError = ExerciseConfigValidator.validateDataTypesSupported(config.a_3, dataTypesSet, session);
                            if (dataTypesError != null) {
                                validationResult = new ValidationResult(false, dataTypesError);
                            } else {
                                DataTypeSet aggregateDataTypesSet = DataTypeSet.copyOf(config.c);
                                String aggregateError = ExerciseConfigValidator.validateDataTypesSupported(config.a_3, aggregateDataTypesSet, session);
                                if (aggregateError != null) {
                                    validationResult = new ValidationResult(false, aggregateError);
                                } else {
                                    String batchingError = ExerciseConfigValidator.validateBatchingMode(config.k, session, pkgName);
                                    if (batchingError != null) {
                                        validationResult = new ValidationResult(false, batchingError);
                                    } else {
                                        String broadcastError = ExerciseConfigValidator.validateBroadcastMode(config.o, session);
                                        if (broadcastError != null) {
                                            validationResult = new ValidationResult(false, broadcastError);
                                        } else {
                                            // The segment check also receives m alongside b and c.
                                            String segmentError = ExerciseConfigValidator.validateSegmentConfig(config.a_3, config.b, config.c, config.m, session);
                                            if (segmentError != null) {
                                                validationResult = new ValidationResult(false, segmentError);
                                            } else {
                                                Pair pair = null;
                                                // When m is set, both goal checks receive it paired
                                                // with index 0. Otherwise they receive a null pair.
                                                if (config.m != null) {
                                                    Integer integerIndex = 0;
                                                    ExerciseRequest segment = config.m;
                                                    pair = Pair.create(integerIndex, segment);
                                                }
                                                String goalsError = ExerciseConfigValidator.validateExerciseGoals(config, pair, config.e, session);
                                                if (goalsError != null) {
                                                    validationResult = new ValidationResult(false, goalsError);
                                                } else {
                                                    String debouncedGoalsError = ExerciseConfigValidator.validateDebouncedGoals(session, config, pair, config.n);
                                                    if (debouncedGoalsError != null) {
                                                        validationResult = new ValidationResult(false, debouncedGoalsError);
                                                    } else {
                                                        validationResult = new ValidationResult(true, null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An error "X" becomes "Unable to start exercise. X". It is logged at info level and sent
        // to the callback before false is returned.
        if (validationResult.isInvalid()) {
            String invalidMsg = String.format("Unable to start exercise. %s", validationResult.message);
            LogRecord logRecord = (LogRecord) LOG.atInfo();
            ((LogRecord) logRecord.withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/StartExerciseOperation", "verifyRequest", 109, "StartExerciseOperation.java")).log("Cannot start exercise: %s", invalidMsg);
            this.callback4.onFailure(invalidMsg);
            return false;
        }
        return true;
    }

    @Override
    protected final DataTypeSet getPermissions() {
        // Permission input is the union of b and c, the d flag, and l as a set.
        DataTypeSet allDataTypes = getAllDataTypes();
        boolean gpsEnabledPermission = isGpsEnabled();
        DataTypeSet eventTypesSupported = DataTypeSet.copyOf(this.config.l);
        return permissionPolicy.getPermissionsForDelivery(allDataTypes, gpsEnabledPermission, eventTypesSupported);
    }
}
