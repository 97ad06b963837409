/*
 * Builds and serves the device's health capability descriptions. Static helpers turn raw inputs (a
 * per-exercise config map, boolean support flags, goal arrays) into ExerciseCapabilities, passive
 * event-capability maps and goal data-type sets. Several of them branch on the Health Services
 * library version, and version 1 gets reduced results. An instance keeps two variants of each
 * capability kind in public fields and answers CapabilitiesProvider queries by picking one with
 * the isAmbient flag. getSupportedDataTypes converts a stored set of integer metric ids into
 * DataType values afresh on every call.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;

import java.util.Iterator;
import java.util.List;

/** Manages and provides device capabilities. */
public final class CapabilitiesManager implements CapabilitiesProvider {

  public static final Logger LOGGER =
      Logger.create("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager");
  public final SystemHealthServiceManager healthServiceManager;
  public final DataCallbacks callbacks;
  /**
   * Each capability kind has an alternate/default pair, and the getters return the alternate one
   * when isAmbient is true. Nothing in this class assigns these fields, so a getter returns null
   * until some caller stores a value.
   */
  public ExerciseCapabilities alternateExerciseCapabilities;
  public ExerciseCapabilities defaultExerciseCapabilities;
  public PassiveCapabilities alternatePassiveCapabilities;
  public PassiveCapabilities defaultPassiveCapabilities;
  public SegmentCapabilities alternateSegmentCapabilities;
  public SegmentCapabilities defaultSegmentCapabilities;
  /**
   * Holds Integer metric ids rather than DataType values; getSupportedDataTypes iterates it
   * directly and translates each id.
   */
  public DataTypeSet supportedDataTypes;

  public CapabilitiesManager(
      SystemHealthServiceManager healthServiceManager, DataCallbacks callbacks) {
    this.healthServiceManager = healthServiceManager;
    this.callbacks = callbacks;
  }

  /**
   * Combines the per-exercise configs found in hexConfigMap with the gated feature set and the
   * passed sampling rates. The fourth constructor argument is read from CapabilityFlags at call
   * time, so two calls can differ if that flag changes.
   */
  public static final ExerciseCapabilities generateExerciseCapabilities(
      DataTypeMap hexConfigMap, DataTypeSet supportedSamplingRates) {
    DataTypeMapBuilder exerciseTypeMapBuilder = new DataTypeMapBuilder();
    // Every key in DataFieldKey.VALUES is visited, but DEFAULT_TYPE and any key already in
    // CapabilityConstants.SUPPORTED_TYPES never get a map entry.
    for (DataFieldKey exerciseType : (List<DataFieldKey>) DataFieldKey.VALUES) {
      if (DataFieldKey.DEFAULT_TYPE.equals(exerciseType)
          || CapabilityConstants.SUPPORTED_TYPES.contains(exerciseType)) {
        continue;
      }
      ExerciseConfig2 capability = (ExerciseConfig2) hexConfigMap.get(exerciseType);
      // A key without a config is logged as a warning and skipped instead of failing, so the
      // result map can hold fewer entries than the key list.
      if (capability == null) {
        LOGGER.atWarning()
            .withSourceLocation("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager",
                "generateExerciseCapabilities", 349, "HalCapabilitiesManager.java")
            .log("ExerciseType capabilities missing for %s", exerciseType);
        continue;
      }
      exerciseTypeMapBuilder.put(exerciseType, capability);
    }

    // Each gated feature joins the set only when its own check passes; with both checks false the
    // set is empty.
    DataTypeSetBuilderSorted sensorTypeBuilder = new DataTypeSetBuilderSorted();
    if (FeatureFlags.isEnabled()) {
      sensorTypeBuilder.add(ExerciseFeature.FLAG_GATED);
    }
    if (DeviceFeatures.isSupported()) {
      sensorTypeBuilder.add(ExerciseFeature.DEVICE_GATED);
    }

    DataTypeSet sensorTypeBuilders = sensorTypeBuilder.build();

    return new ExerciseCapabilities(
        exerciseTypeMapBuilder.build(), sensorTypeBuilders, supportedSamplingRates, CapabilityFlags.isEnabled());
  }

  /** Builds the map of supported event kinds to their capabilities. */
  public static final DataTypeMap buildPassiveCapabilityMap(
      boolean supportsSwimPace, boolean supportsSwimState, boolean supportsSwimSettings) {
    if (HealthServicesLibVersion.getVersion() == 1) {
      // Version 1 reports no event capabilities.
      return DataMaps.EMPTY;
    }
    // From version 2 on, the map is built from the three support flags; with all three false it is
    // built empty.
    DataTypeMapBuilder passiveCapabilitiesBuilder = new DataTypeMapBuilder();
    if (supportsSwimPace) {
      passiveCapabilitiesBuilder.put(EventKind.ALERT_EVENT, new EventCapability(true));
    }

    // TRACKED_EVENT gets at most one entry, and supportsSwimState takes precedence: state alone or
    // with settings gives ExerciseSettings(true, true), settings alone gives (true, false), and
    // neither leaves the kind out.
    if (supportsSwimState) {
      passiveCapabilitiesBuilder.put(EventKind.TRACKED_EVENT, new ExerciseSettings(true, true));
    } else if (supportsSwimSettings) {
      passiveCapabilitiesBuilder.put(EventKind.TRACKED_EVENT, new ExerciseSettings(true, false));
    }
    return passiveCapabilitiesBuilder.build();
  }

  /** Returns the data types of the given goals that are supported. */
  public static final DataTypeSet getPassiveGoalsSupported(
      DataTypeGoal[] supportedGoals,
      DataTypeSet passiveEventKinds,
      DataTypeSet passiveDataTypesSupported) {
    // The version is read once per call and used for every goal in the loop.
    int version = HealthServicesLibVersion.getVersion();
    DataTypeSetBuilderSorted passiveGoalTypeBuilder = new DataTypeSetBuilderSorted();
    for (DataTypeGoal goal : supportedGoals) {
      // Only goals with comparisonType 0 are considered; all others are dropped silently.
      if (goal.comparisonType != 0) {
        continue;
      }

      DataType second =
          SystemHealthServiceUtils.goalToDataType(goal.dataType);
      // A match among passiveEventKinds has priority, and the continue keeps such a goal from also
      // being tested as a passive data type.
      if (second != null && passiveEventKinds.contains(second)) {
        passiveGoalTypeBuilder.add(second);
        continue;
      }

      // On version 1 a goal that is not a supported event kind is dropped without a log.
      if (version > 1) {
        boolean isMultiVariate =
            SystemHealthServiceUtils.isPassiveGoalDataType(goal.dataType, version);
        if (isMultiVariate) {
          DataType passiveGoalDataType =
              SystemHealthServiceUtils.goalToPassiveDataType(goal.dataType);
          // A passive goal type is kept only when passiveDataTypesSupported contains it; otherwise
          // it is logged at info level and dropped.
          if (passiveDataTypesSupported.contains(passiveGoalDataType)) {
            passiveGoalTypeBuilder.add(passiveGoalDataType);
          } else {
            LOGGER
                .atInfo()
                .withSourceLocation(
                    "com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager",
                    "getPassiveGoalsSupported",
                    858,
                    "HalCapabilitiesManager.java")
                .log("DataType %s is not supported", passiveGoalDataType.C);
          }
          continue;
        }
      }
    }
    return passiveGoalTypeBuilder.build();
  }

  /**
   * Logs at info level only when the goal's data type matches none of the three checks: not an
   * exercise goal type, not a passive goal type, and mapping to an empty set of goal data types.
   */
  public static void maybeLogUnexpectedGoalDataType(DataTypeGoal goal) {
    int version = HealthServicesLibVersion.getVersion();
    if (SystemHealthServiceUtils.isExerciseGoalDataType(goal.dataType, version)
        || SystemHealthServiceUtils.isPassiveGoalDataType(goal.dataType, version)
        || !SystemHealthServiceUtils.getGoalDataTypes(goal.dataType).isEmpty()) {
      return;
    }
    LOGGER
        .atInfo()
        .withSourceLocation(
            "com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager",
            "maybeLogUnexpectedGoalDataTypeForExercise",
            884,
            "HalCapabilitiesManager.java")
        .logInt("%s is not a WHS goal data type", goal.dataType);
  }

  @Override
  public final ExerciseCapabilities getExerciseCapabilities(boolean isAmbient) {
    // The getters only select a stored object; they compute nothing and return null for a pair
    // member that was never assigned.
    return isAmbient ? alternateExerciseCapabilities : defaultExerciseCapabilities;
  }

  @Override
  public final SegmentCapabilities getSegmentCapabilities(boolean isAmbient) {
    return isAmbient ? alternateSegmentCapabilities : defaultSegmentCapabilities;
  }

  @Override
  public final PassiveCapabilities getPassiveCapabilities(boolean isAmbient) {
    return isAmbient ? alternatePassiveCapabilities : defaultPassiveCapabilities;
  }

  @Override
  public final DataTypeSet getSupportedDataTypes() {
    DataTypeSetBuilderSorted dataTypeBuilder = new DataTypeSetBuilderSorted();
    // The library version is checked per element, so it is read once for each non-exercise id.
    Iterator iterator = this.supportedDataTypes.elementIterator();

    while (iterator.hasNext()) {
      int whsMetricIndex = (Integer) iterator.next();
      // Exercise metric ids use their own table; other ids map only after version 1.
      DataType dataType;
      if (SystemHealthServiceUtils.EXERCISE_METRIC_IDS.contains(whsMetricIndex)) {
        dataType = SystemHealthServiceUtils.exerciseMetricToDataType(whsMetricIndex);
      } else if (HealthServicesLibVersion.getVersion() != 1) {
        dataType = SystemHealthServiceUtils.passiveMetricToDataType(whsMetricIndex);
      } else {
        dataType = null;
      }

      // Ids with no mapping, including every non-exercise id on version 1, are dropped, so the
      // result can be smaller than supportedDataTypes.
      if (dataType != null) {
        dataTypeBuilder.add(dataType);
      }
    }

    return dataTypeBuilder.build();
  }
}
