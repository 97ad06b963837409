/*
 * Answers capability queries for exercise, passive and segment tracking by combining what the
 * system health service reports with a DataTypeSupport filter. The constructor fetches supported
 * data type ids and goals once, stores copies in the shared CapabilityState, and sorts the ids
 * into range-based maps and sets; feature flags and segment filters are fixed there too.
 * Per-exercise goal maps and the auto-resume goal map are built lazily and cached in fields.
 * Auto-pause and auto-stop data, and auto-start data when enabled, are fetched from the service on
 * each getExerciseCapabilities call, and service failures are logged and treated as empty results.
 */
package unnamed;

import android.os.RemoteException;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.AutoStartCapabilities;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WearCapabilitiesManager implements CapabilitiesProvider {

  private static final Logger2 logger =
      Logger2.forName(
          "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager");

  /**
   * Per-exercise availability test consulted when filtering auto-start data types and goal data
   * types.
   */
  public final DataTypeSupport supportedTypes;

  /**
   * The constructor writes copies of the supported ids and goals into this shared state, and each
   * getExerciseCapabilities call overwrites its auto-pause ids.
   */
  private final CapabilityState state;

  /**
   * Raw integer ids reported by the service, held as Integer; the fixed-id checks such as
   * contains(40967) and all the DataType lookups read this set.
   */
  private final DataTypeSet supportedDataTypes;
  /**
   * Maps device-private data types to raw ids for ids passing isInRange131072. Only its keys are
   * read later, and they are added to every exercise's data types when auto start/stop is enabled.
   */
  private final AggregateMap autoStartMap;
  /**
   * Built like autoStartMap but from isInRange65536 ids; its keys join the passive types when auto
   * start/stop is enabled.
   */
  private final AggregateMap autoStopMap;
  /**
   * Types from isInRange262144 ids, added to the third Capabilities set when auto start/stop is
   * enabled.
   */
  private final DataTypeSet autoResumeTypes;
  /**
   * Every DataTypeGoal the service reported; the source for both lazy goal caches and for the
   * active types in getPassiveCapabilities.
   */
  private final DataTypeSet supportedGoals;
  /**
   * Fixed at construction, so later changes to the feature checks are not seen.
   */
  private final DataTypeSet featureFlags;
  /**
   * Returned by getSegmentCapabilities(false); extendedFilter, returned for true, also covers the
   * private stats data types.
   */
  private final CapabilitySet baseFilter;
  private final CapabilitySet extendedFilter;

  private final SystemHealthServiceManager healthServiceManager;

  /**
   * Lazy cache mapping exercise type to data type to comparison types, filled by
   * getGoalsForExercise. Emptiness means unbuilt, so when no goals qualify it is rebuilt on every
   * call.
   */
  private AggregateMap goalsByExercise = DataMaps.EMPTY;
  /**
   * Lazy cache mapping private goal data types to comparison types, read by
   * getExerciseCapabilities; like goalsByExercise, it is rebuilt whenever it is still empty.
   */
  private AggregateMap autoPauseCache = DataMaps.EMPTY;

  public WearCapabilitiesManager(
      SystemHealthServiceManager healthServiceManager,
      DataTypeSupport supportedTypes,
      CapabilityState state) {
    this.healthServiceManager = healthServiceManager;
    this.supportedTypes = supportedTypes;
    this.state = state;

    // Empty defaults let the loops below run over nothing when the service fails. If only
    // getSupportedGoals throws, the ids already fetched are still sorted here, but state keeps its
    // earlier values because its assignments come after both calls.
    int[] supportedDataTypesIds = new int[0];
    DataTypeGoal[] supportedGoalsList = new DataTypeGoal[0];
    try {
      supportedDataTypesIds = healthServiceManager.getSupportedDataTypes();
      supportedGoalsList = healthServiceManager.getSupportedGoals();
      ImmutableList goalList = ImmutableList.copyOf(supportedGoalsList);
      // The clone keeps state's array separate from the one used here.
      state.supportedDataTypeIds = supportedDataTypesIds.clone();
      state.supportedGoals = goalList;
    } catch (RemoteException e) {
      logger
          .severe()
          .withCause(e)
          .at(
              "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
              "<init>",
              110,
              "Wear4CapabilitiesManager.java")
          .log("Problem connecting to SystemHealthServiceManager");
    }

    ImmutableSetBuilder supportedTypesBuilder = new ImmutableSetBuilder();
    AggregateListBuilder autoStartBuilder = new AggregateListBuilder();
    AggregateListBuilder autoStopBuilder = new AggregateListBuilder();
    AggregateListBuilder stats = new AggregateListBuilder();
    ImmutableSetBuilder autoResumeBuilder = new ImmutableSetBuilder();

    // Each id is added raw and then tested against four independent range checks, so one id can
    // land in several of the maps and sets below.
    for (int supportedType : supportedDataTypesIds) {
      supportedTypesBuilder.add(supportedType);

      if (SystemHealthServiceUtils.isInRange131072(
          supportedType, HealthServicesLibVersion.getVersion())) {
        DataType dataType = SystemHealthServiceUtils.createDevicePrivateDataType(supportedType);
        autoStartBuilder.put(dataType, supportedType);
      }
      if (SystemHealthServiceUtils.isInRange65536(
          supportedType, HealthServicesLibVersion.getVersion())) {
        DataType dataType = SystemHealthServiceUtils.createDevicePrivateDataType(supportedType);
        autoStopBuilder.put(dataType, supportedType);
      }
      // Stats types only feed extendedFilter; their map is not kept as a field.
      if (SystemHealthServiceUtils.isInRange196608(
          supportedType, HealthServicesLibVersion.getVersion())) {
        DataType dataType = SystemHealthServiceUtils.createPrivateStatsDataType(supportedType);
        stats.put(dataType, supportedType);
      }
      if (SystemHealthServiceUtils.isInRange262144(
          supportedType, HealthServicesLibVersion.getVersion())) {
        DataType dataType = SystemHealthServiceUtils.createDevicePrivateType(supportedType);
        autoResumeBuilder.add(dataType);
      }
    }

    {
      ImmutableSetBuilder builder = new ImmutableSetBuilder();
      // Built from the local array, so supportedGoals is empty when either service call failed.
      builder.addAll(supportedGoalsList);
      supportedDataTypes = supportedTypesBuilder.build();
      autoStartMap = autoStartBuilder.build();
      autoStopMap = autoStopBuilder.build();
      autoResumeTypes = autoResumeBuilder.build();
      supportedGoals = builder.build();
    }

    ScopedCapability scopedCapability = new ScopedCapability(DataType.f);
    baseFilter = new CapabilitySet(scopedCapability);

    // extendedFilter holds the entries of the DataType.f scoped capability plus every private
    // stats data type collected above.
    ImmutableSetBuilder filterBuilder = new ImmutableSetBuilder();
    filterBuilder.addAll(new ScopedCapability(DataType.f));
    filterBuilder.addAll(stats.build().keySet());

    DataTypeSet set = filterBuilder.build();

    extendedFilter = new CapabilitySet(set);

    {
      ImmutableSetBuilder builder = new ImmutableSetBuilder();
      if (ClockworkFeatures.isEnabled()) {
        builder.add(DataTypeFlag.CLOCKWORK);
      }
      if (ExerciseConfigUtils.isEnabled()) {
        builder.add(DataTypeFlag.EXERCISE_CONFIG);
      }
      featureFlags = builder.build();
    }
  }

  // Maps each exercise type to the auto-start data types the device reports for it.
  private final AggregateMap buildAutoStartCapabilities() {
    // On version 1 there is no auto-start data and the service is not asked.
    if (HealthServicesLibVersion.getVersion() == 1) {
      return DataMaps.EMPTY;
    } else {
      AutoStartCapabilities capabilities;
      // Both a failed call and a null capability list give an empty map, so callers fall back to
      // their empty defaults.
      try {
        capabilities = healthServiceManager.getAutoStartCapabilities();
      } catch (RemoteException | UnsupportedOperationException e) {
        logger
            .severe()
            .withCause(e)
            .at(
                "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
                "getAutoStartCapabilities",
                654,
                "Wear4CapabilitiesManager.java")
            .log("Problem connecting to SystemHealthServiceManager, return an empty map");
        return DataMaps.EMPTY;
      }
      if (capabilities.capabilities == null) {
        logger
            .warning()
            .at(
                "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
                "getAutoStartCapabilities",
                659,
                "Wear4CapabilitiesManager.java")
            .log("ASTA: capabilities were null, return an empty map");
        return DataMaps.EMPTY;
      }

      AggregateListBuilder map = new AggregateListBuilder();

      for (AutoStartCapabilities.AutoStartCapability capability : capabilities.capabilities) {
        // Capabilities for exercise types with no mapping are skipped without logging.
        ExerciseType2 exerciseType2 = SystemHealthServiceUtils.getExerciseType(capability.exerciseType);
        if (exerciseType2 == null) {
          int exerciseType = capability.exerciseType;
          continue;
        }
        ImmutableSetBuilder dataTypes = new ImmutableSetBuilder();
        for (int dataType : capability.supportedDataTypes) {
          // Each reported id is looked up as a public type and replaced by the device-private type
          // when it passes isInRange131072. It is kept only if non-null and either
          // ExerciseConfigUtils accepts it or supportedTypes allows it for this exercise.
          DataType dataType2 = SystemHealthServiceUtils.getDataTypeById(dataType);
          if (SystemHealthServiceUtils.isInRange131072(dataType, HealthServicesLibVersion.getVersion())) {
            dataType2 = SystemHealthServiceUtils.createDevicePrivateDataType(dataType);
          }
          if (dataType2 != null && (ExerciseConfigUtils.isSupportedType(dataType2) || supportedTypes.isAvailable(exerciseType2, dataType2))) {
            dataTypes.add(dataType2);
          }
        }
        DataTypeSet f = dataTypes.build();
        // Exercises left with no types get no entry, so later getOrDefault lookups return the
        // empty list for them.
        if (!f.isEmpty()) {
          map.put(exerciseType2, f);
        }
      }
      return map.build();
    }
  }

  // Maps each exercise type to its auto-stop settings.
  private final AggregateMap buildAutoStopCapabilities() {
    // As with auto start, version 1 returns an empty map without contacting the service.
    if (HealthServicesLibVersion.getVersion() == 1) {
      return DataMaps.EMPTY;
    }

    AggregateListBuilder builder = new AggregateListBuilder();
    int[] autoStopEnabledTypes;
    try {
      autoStopEnabledTypes = healthServiceManager.getAutoStopEnabledExerciseTypes();
    } catch (RemoteException | UnsupportedOperationException e) {
      logger
          .severe()
          .withCause(e)
          .at(
              "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
              "getExerciseEventsSupported",
              334,
              "Wear4CapabilitiesManager.java")
          .log(
              "ASTO: Problem connecting to SystemHealthServiceManager, return an empty map");
      return DataMaps.EMPTY;
    }

    // Every known exercise the service lists gets an AUTO_STOP entry with auto stop enabled;
    // unknown ids are logged and skipped.
    for (int enabledType : autoStopEnabledTypes) {
      ExerciseType2 exerciseType2 = SystemHealthServiceUtils.getExerciseType(enabledType);
      if (exerciseType2 == null) {
        logger
            .warning()
            .at(
                "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
                "getExerciseEventsSupported",
                343,
                "Wear4CapabilitiesManager.java")
            .logFormatted("ASTO: HAL returned unknown exerciseType %s", enabledType);
      } else {
        builder.put(exerciseType2, AggregateMap.of(SettingsMapper.AUTO_STOP, new AutoStopSettings(true)));
      }
    }

    // The DEFAULT exercise takes its settings from fixed ids: 40967 gives (true, true), and 40966
    // gives (true, false) only when 40967 is absent. With neither id, DEFAULT gets no entry.
    if (supportedDataTypes.contains(40967)) {
      builder.put(
          ExerciseType2.DEFAULT,
          AggregateMap.of(
              SettingsMapper.EXERCISE_SETTINGS, new ExerciseSettings(true, true)));
    } else if (supportedDataTypes.contains(40966)) {
      builder.put(
          ExerciseType2.DEFAULT,
          AggregateMap.of(SettingsMapper.EXERCISE_SETTINGS, new ExerciseSettings(true, false)));
    }
    return builder.build();
  }

  /**
   * Returns, for one exercise, each goal data type mapped to its allowed comparison types. The
   * first call for an exercise other than UNKNOWN builds goalsByExercise for all exercise types at
   * once, and later calls only look it up.
   */
  private final AggregateMap getGoalsForExercise(ExerciseType2 exerciseType) {
    AggregateMap goals;

    // UNKNOWN returns empty before the cache is touched, so it never triggers a build.
    if (Comparisons.isMatch(exerciseType, ExerciseType2.UNKNOWN)) {
      return DataMaps.EMPTY;
    }

    if (goalsByExercise.isEmpty()) {
      Map dataTypeToComparisonType = new HashMap();
      Iterator iterator = supportedGoals.iterator();
      while (iterator.hasNext()) {
        DataTypeGoal supportedGoal = (DataTypeGoal) iterator.next();
        // Goals without a public data type are dropped; the warning is skipped for ids passing
        // either range check and for ids with metric types.
        DataType dataType2 = SystemHealthServiceUtils.getDataTypeById(supportedGoal.dataType);
        if (dataType2 == null) {
          if (SystemHealthServiceUtils.isInRange131072(supportedGoal.dataType, HealthServicesLibVersion.getVersion())
              || SystemHealthServiceUtils.isInRange65536(supportedGoal.dataType, HealthServicesLibVersion.getVersion())
              || !SystemHealthServiceUtils.getMetricDataTypes(supportedGoal.dataType).isEmpty()) {
          } else {
            logger
                .warning()
                .at(
                    "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
                    "createSupportedGoalsCache",
                    467,
                    "Wear4CapabilitiesManager.java")
                .logFormatted("%s is not a WHS goal data type", supportedGoal.dataType);
          }
        } else if (HealthServicesLibVersion.getVersion() == 1) {
          // On version 1 the goal's own comparison type is ignored, and every public goal type
          // allows GREATER_THAN_OR_EQUAL and GREATER_THAN.
          dataTypeToComparisonType.put(
              dataType2, DataTypeSet.of(ComparisonType.GREATER_THAN_OR_EQUAL, ComparisonType.GREATER_THAN));
        } else {
          // Otherwise an inclusive comparison also admits its strict form, and goals on one data
          // type merge: one GREATER_THAN_OR_EQUAL goal and one LESS_THAN_OR_EQUAL goal on the same
          // type yield all four comparison types. Any other comparison is logged and that goal
          // adds nothing.
          ComparisonType type =
              SystemHealthServiceUtils.getComparisonType(supportedGoal, HealthServicesLibVersion.getVersion());
          Set comparisonTypes =
              (Set)
                  Map$_EL.getOrDefault(dataTypeToComparisonType, dataType2, new HashSet());
          if (type.equals(ComparisonType.GREATER_THAN_OR_EQUAL)) {
            comparisonTypes.add(ComparisonType.GREATER_THAN_OR_EQUAL);
            comparisonTypes.add(ComparisonType.GREATER_THAN);
          } else if (type.equals(ComparisonType.LESS_THAN_OR_EQUAL)) {
            comparisonTypes.add(ComparisonType.LESS_THAN_OR_EQUAL);
            comparisonTypes.add(ComparisonType.LESS_THAN);
          } else {
            logger
                .warning()
                .at(
                    "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
                    "createSupportedGoalsCache",
                    494,
                    "Wear4CapabilitiesManager.java")
                .logFormattedValue(
                    "ComparisonType %s is neither GREATER_THAN_OR_EQUAL nor LESS_THAN_OR_EQUAL", type);
            continue;
          }
          dataTypeToComparisonType.put(dataType2, comparisonTypes);
        }
      }

      AggregateListBuilder builder = new AggregateListBuilder();

      List all = ExerciseType2.VALUES;
      int i1 = all.size();
      // Each exercise type in VALUES, UNKNOWN and NONE included, gets the goal types
      // supportedTypes allows for it. DataType.p is kept for every exercise without asking
      // supportedTypes, and exercises with no goal types get no entry.
      for (int i = 0; i < i1; i++) {
        // Build a map to return which is keyed by data type wih a set of comparison types
        AggregateListBuilder builder2 = new AggregateListBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) dataTypeToComparisonType.entrySet()) {
          DataType dataType2 = (DataType) entry.getKey();
          Set comparisonTypes = (Set) entry.getValue();
          if (dataType2.equals(DataType.p)
              || supportedTypes.isAvailable((ExerciseType2) all.get(i), dataType2)
          ) {
            builder2.put(dataType2, DataTypeSet.copyOf(comparisonTypes));
          }
        }
        AggregateMap built = builder2.build();
        if (built.isEmpty()) {
        } else {
          builder.put((ExerciseType2) all.get(i), built);
        }
      }

      goalsByExercise = builder.build();
    }

    AggregateMap goals2 = (AggregateMap) goalsByExercise.getOrDefault(exerciseType, DataMaps.EMPTY);
    goals = goals2;

    return goals;
  }

  /**
   * Builds one ExerciseConfig2 per exercise type other than UNKNOWN and NONE, then wraps them in
   * an ExerciseSession together with the feature flags.
   */
  @Override
  public final ExerciseSession getExerciseCapabilities(boolean enableAutoStartStop) {
    AggregateListBuilder capabilitiesMap = new AggregateListBuilder();

    int[] autoPauseResumeEnabledExerciseTypes = new int[0];
    // A failed call leaves the array empty and state.autoPauseTypeIds is still overwritten, so a
    // failure clears any earlier ids.
    try {
      autoPauseResumeEnabledExerciseTypes =
          healthServiceManager.getAutoPauseAndResumeEnabledExerciseTypes();
    } catch (RemoteException e) {
      logger
          .severe()
          .withCause(e)
          .at(
              "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
              "getAutoPauseEnabledExerciseTypes",
              744,
              "Wear4CapabilitiesManager.java")
          .log("Problem connecting to SystemHealthServiceManager");
    }
    state.autoPauseTypeIds = autoPauseResumeEnabledExerciseTypes.clone();
    ImmutableSetBuilder builder = new ImmutableSetBuilder();
    int length = autoPauseResumeEnabledExerciseTypes.length;
    for (int i = 0; i < length; i++) {
      int capability = autoPauseResumeEnabledExerciseTypes[i];
      // Unknown exercise ids are logged and left out of the auto-pause set.
      ExerciseType2 type = SystemHealthServiceUtils.getExerciseType(capability);
      if (type == null) {
        logger
            .warning()
            .at(
                "com/google/android/wearable/healthservices/tracker/capabilities/Wear4CapabilitiesManager",
                "getAutoPauseEnabledExerciseTypes",
                757,
                "Wear4CapabilitiesManager.java")
            .logFormatted("Unknown HAL ExerciseType received %s", capability);
      } else {
        builder.add(type);
      }
    }
    DataTypeSet autoPauseExerciseTypes = builder.build();

    AggregateMap autoStart;
    // Auto start is fetched only when enabled; otherwise every exercise gets an empty auto-start
    // set.
    if (!enableAutoStartStop) {
      autoStart = DataMaps.EMPTY;
    } else {
      autoStart = buildAutoStartCapabilities();
    }

    AggregateMap autoStopStrategies;
    // Auto stop is fetched either way. When disabled, each exercise's settings entries pass
    // through SwitchPredicate(17) and are recollected with MappingFunction(11) and (12), and
    // exercises with nothing left are dropped. When enabled, the full map is used.
    if (!enableAutoStartStop) {
      AggregateListBuilder autoStopBuilder = new AggregateListBuilder();
      Set entries = buildAutoStopCapabilities().entrySet();
      for (Map.Entry entry : (Set<Map.Entry>) entries) {
        ExerciseType2 key = (ExerciseType2) entry.getKey();
        AggregateMap filter = (AggregateMap) entry.getValue();

        AggregateMap e =
            (AggregateMap)
                Collection$_EL.stream(filter.entrySet())
                    .filter(new SwitchPredicate(17))
                    .collect(
                        DataPointCollectors.toMap(
                            new MappingFunction(11),
                            new MappingFunction(12)));
        if (e.isEmpty()) {
        } else {
          autoStopBuilder.put(key, e);
        }
      }

      autoStopStrategies = autoStopBuilder.build();
    } else {
      autoStopStrategies = buildAutoStopCapabilities();
    }

    // Build complete map of exercise capabilities
    List exerciseList = ExerciseType2.VALUES;
    int i = exerciseList.size();
    for (int i2 = 0; i2 < i; i2++) {
      ExerciseType2 exercise = (ExerciseType2) exerciseList.get(i2);
      if (ExerciseType2.UNKNOWN.equals(exercise)) {
        continue;
      } else if (ExerciseType2.NONE.equals(exercise)) {
        continue;
      } else {
        ImmutableSetBuilder builder2 = new ImmutableSetBuilder();

        // The public data types for the supported ids are rebuilt for each exercise and come out
        // the same every time; ids with no public type are skipped.
        ImmutableSetBuilder availableDataTypes = new ImmutableSetBuilder();
        Iterator iterator =
            supportedDataTypes.iterator();
        while (iterator.hasNext()) {
          Integer dataTypeId = (Integer) iterator.next();
          DataType dataType2 = SystemHealthServiceUtils.getDataTypeById(dataTypeId);
          if (dataType2 == null) {
          } else {
            availableDataTypes.add(dataType2);
          }
        }
        DataTypeSet stream = availableDataTypes.build();

        // Filtered by EntryPredicate, which receives this manager and the current exercise.
        builder2.addAll(
            (DataTypeSet)
                Collection$_EL.stream(stream)
                    .filter(
                        new EntryPredicate(this, exercise, 4))
                    .collect(DataPointCollectors.TO_SET));

        // The goal map starts from this exercise's entry in goalsByExercise.
        AggregateListBuilder builder3 = new AggregateListBuilder();
        builder3.putAll(getGoalsForExercise(exercise));

        if (enableAutoStartStop) {
          // autoStartMap keys are added to every exercise alike, not only to exercises that have
          // auto-start capabilities.
          builder2.addAll(autoStartMap.keySet());

          AggregateMap autoResume;
          // On version 1 no auto-resume goal types are merged.
          if (HealthServicesLibVersion.getVersion() == 1) {
            autoResume = DataMaps.EMPTY;
          } else {
            // autoPauseCache is built once from the goals: each isInRange131072 goal becomes a
            // device-private data type whose set collects the goal's comparison types, with NONE
            // left out. A data type whose goals are all NONE gets no entry.
            if (!autoPauseCache.isEmpty()) {
            } else {
              Map map = new HashMap();
              Iterator iterator2 = supportedGoals.iterator();
              while (iterator2.hasNext()) {
                DataTypeGoal supportedGoal = (DataTypeGoal) iterator2.next();
                if (!SystemHealthServiceUtils.isInRange131072(supportedGoal.dataType,
                    HealthServicesLibVersion.getVersion())) {
                } else {
                  DataType dataType2 = SystemHealthServiceUtils.createDevicePrivateDataType(
                      supportedGoal.dataType);
                  Set comparisonTypes = (Set) map.get(dataType2);
                  if (comparisonTypes == null) {
                    comparisonTypes = new HashSet();
                  }
                  ComparisonType type = SystemHealthServiceUtils.getComparisonType(supportedGoal,
                      HealthServicesLibVersion.getVersion());
                  if (type.equals(ComparisonType.NONE)) {
                  } else {
                    comparisonTypes.add(type);
                    map.put(dataType2, comparisonTypes);
                  }
                }
              }
              AggregateListBuilder builder5 = new AggregateListBuilder();
              Iterator entryIterator = map.entrySet().iterator();
              while (true) {
                if (!entryIterator.hasNext()) {
                  break;
                }
                Map.Entry entry2 = (Map.Entry) entryIterator.next();
                DataType key2 = (DataType) entry2.getKey();
                Set value2 = (Set) entry2.getValue();
                builder5.put(key2, DataTypeSet.copyOf(value2));
              }
              autoPauseCache = builder5.build();
            }
            autoResume = autoPauseCache;
          }

          // The cached private goal types are merged into this exercise's goal map.
          builder3.putAll(autoResume);
        }

        // This second lookup reuses goalsByExercise built by the first, unless that came out
        // empty.
        AggregateMap goals = getGoalsForExercise(exercise);

        boolean autoPauseEnabled = autoPauseExerciseTypes.contains(exercise);
        DataTypeSet autoStart2 = (DataTypeSet) autoStart.getOrDefault(exercise, DefaultSegmentList.EMPTY);
        AggregateMap autoStop2 =
            (AggregateMap) autoStopStrategies.getOrDefault(exercise, DataMaps.EMPTY);
        DataTypeSet typesSet = builder2.build();
        AggregateMap goalMap = builder3.build();
        // Both pause maps are always empty here.
        AggregateMap pauseOnEmpty = DataMaps.EMPTY;
        AggregateMap pauseOnFull = DataMaps.EMPTY;

        ExerciseConfig2 config =
            new ExerciseConfig2(
                typesSet,
                goalMap,
                goals,
                autoPauseEnabled,
                autoStart2,
                autoStop2,
                pauseOnEmpty,
                pauseOnFull);
        capabilitiesMap.put(exercise, config);
      }
    }

    AggregateMap map2 =
        capabilitiesMap.build();

    // The session's third argument is always the empty list.
    ExerciseSession session =
        new ExerciseSession(
            map2,
            featureFlags,
            DefaultSegmentList.EMPTY,
            ClockUtils.isEnabled());
    return session;
  }

  /**
   * Both sets are prebuilt in the constructor, so each call returns the same instance.
   */
  @Override
  public final CapabilitySet getSegmentCapabilities(boolean filtered) {
    if (filtered) {
      return extendedFilter;
    }
    return baseFilter;
  }

  @Override
  public final Capabilities getPassiveCapabilities(boolean enableAutoStartStop) {
    // Passive types come from the raw ids through DispatchConsumer with case 17; active types come
    // from the supported goals.
    ImmutableSetBuilder passiveTypes = new ImmutableSetBuilder();
    ImmutableSetBuilder activeTypes = new ImmutableSetBuilder();

    {
      ImmutableSetBuilder builder = new ImmutableSetBuilder();
      DataTypeSet stream = supportedDataTypes;
      Collection$_EL.stream(stream)
          .forEach(new DispatchConsumer(this, builder, 17));
      passiveTypes.addAll(builder.build());
    }

    {
      ImmutableSetBuilder goalTypes = new ImmutableSetBuilder();
      Iterator iterator =
          supportedGoals.iterator();
      Iterator it = iterator;

      // Goals mapped by toDataType become active types when the library version is at most 1 or
      // the goal's comparisonType is 0; unmapped goals are skipped.
      while (it.hasNext()) {
        DataTypeGoal goal = (DataTypeGoal) it.next();
        DataType dataType2 = SystemHealthServiceUtils.toDataType(goal.dataType);

        DataType dt = dataType2;
        if (dt == null) {
          continue;
        } else if (HealthServicesLibVersion.getVersion() <= 1 || goal.comparisonType == 0) {
          goalTypes.add(dt);
        }
      }
      activeTypes.addAll(goalTypes.build());
    }

    // With auto start/stop enabled, autoStopMap keys become passive types. Unless the version is
    // 1, device-private types of isInRange65536 goals with comparisonType 0 also become active
    // types.
    if (enableAutoStartStop) {
      passiveTypes.addAll(autoStopMap.keySet());

      DataTypeSet data;

      if (HealthServicesLibVersion.getVersion() == 1) {
        data = DefaultSegmentList.EMPTY;
      } else {
        ImmutableSetBuilder builder4 = new ImmutableSetBuilder();
        Iterator it2 = supportedGoals.iterator();
        while (it2.hasNext()) {
          DataTypeGoal goal = (DataTypeGoal) it2.next();
          if (SystemHealthServiceUtils.isInRange65536(goal.dataType,
              HealthServicesLibVersion.getVersion()) && goal.comparisonType == 0) {
            DataType dataType2 = SystemHealthServiceUtils.createDevicePrivateDataType(
                goal.dataType);
            builder4.add(dataType2);
          }
        }
        data = builder4.build();
      }
      activeTypes.addAll(data);
    }

    ImmutableSetBuilder builder8 = new ImmutableSetBuilder();
    ImmutableSetBuilder builder9 = new ImmutableSetBuilder();

    // The third set holds ALPHA for id 40960 and BETA and GAMMA for id 40961, plus autoResumeTypes
    // when enabled.
    if (supportedDataTypes.contains(40960)) {
      builder9.add(DataTypeKey.ALPHA);
    }
    if (supportedDataTypes.contains(40961)) {
      builder9.add(DataTypeKey.BETA);
      builder9.add(DataTypeKey.GAMMA);
    }

    builder8.addAll(builder9.build());

    if (enableAutoStartStop) {
      builder8.addAll(autoResumeTypes);
    }

    DataTypeSet keys4 = builder8.build();

    // The fourth set always holds PRIMARY and SECONDARY; TERTIARY is added for id 40962.
    ImmutableSetBuilder builder11 = new ImmutableSetBuilder();
    {
      builder11.add(CapabilityKey.PRIMARY);
      builder11.add(CapabilityKey.SECONDARY);
    }

    if (supportedDataTypes.contains(40962)) {
      builder11.add(CapabilityKey.TERTIARY);
    }

    DataTypeSet keys5 = builder11.build();

    Capabilities capabilities =
        new Capabilities(
            passiveTypes.build(),
            activeTypes.build(),
            keys4,
            keys5);
    return capabilities;
  }

  /**
   * Converts raw ids to DataTypes: exercise metric ids use the public lookup, and any other id
   * uses the stats lookup except on version 1, where it is dropped. Ids with no result are
   * skipped, so a non-metric id on version 1 contributes nothing.
   */
  @Override
  public final DataTypeSet getSupportedDataTypes() {
    ImmutableSetBuilder supportedDataTypes = new ImmutableSetBuilder();
    Iterator iterator =
        this.supportedDataTypes.iterator();
    while (iterator.hasNext()) {
      Integer dataTypeId = (Integer) iterator.next();
      DataType dataType;

      if (!SystemHealthServiceUtils.EXERCISE_METRIC_IDS.contains(dataTypeId)) {
        dataType =
            HealthServicesLibVersion.getVersion() != 1
                ? SystemHealthServiceUtils.getStatsDataTypeById(dataTypeId)
                : null;
      } else {
        dataType = SystemHealthServiceUtils.getDataTypeById(dataTypeId);
      }
      if (dataType == null) {
      } else {
        supportedDataTypes.add(dataType);
      }
    }
    return supportedDataTypes.build();
  }
}
