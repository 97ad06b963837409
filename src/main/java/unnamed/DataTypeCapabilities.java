/*
 * Derives from a WorkoutSettings profile which health data types each exercise type may use and
 * which are supported by default. The constructor turns each workout config's extra stats and
 * enabled laps into one data type set through typesFromConfig and SwitchConsumer. It then files
 * that set under every exercise type named in the config's stats flags. The summary config, or the
 * default instance when it is absent, gives the default set, and isAvailable and isSupported only
 * read these prebuilt sets.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.Collection$_EL;

import java.util.Iterator;

public final class DataTypeCapabilities implements DataTypeSupport {
  private final DataTypeSet defaultTypes;

  private final AggregateMap typesByExercise;

  public DataTypeCapabilities(WorkoutSettings profile) {
    AggregateListBuilder map = new AggregateListBuilder();

    for (WorkoutConfig workout : (Iterable<WorkoutConfig>) profile.items) {
      DataTypeSet types = typesFromConfig(workout);
      Iterator iterator =
          new FlagSet(
              workout.stats, WorkoutConfig.STATS_CONVERTER)
              .iterator();
      while (iterator.hasNext()) {
        ExerciseType exerciseType2 = (ExerciseType) iterator.next();
        ExerciseType2 type = SystemHealthServiceUtils.getExerciseType(exerciseType2.value);
        // Exercise types with no system mapping are skipped, so the types configured for them are
        // never reachable through isAvailable.
        if (type == null) {
        } else {
          map.put(type, types);
        }
      }
    }
    typesByExercise = map.build();
    WorkoutConfig summary = profile.summary;

    defaultTypes = typesFromConfig(summary == null ? WorkoutConfig.DEFAULT_INSTANCE : summary);
  }

  /**
   * Unions the public type, the stats type and any metric types for the id; a lookup that finds
   * nothing adds nothing, so an id with no mappings yields an empty set.
   */
  public static DataTypeSet typesFor(DataTypeId type) {
    ImmutableSetBuilder builder = new ImmutableSetBuilder();

    DataType dataType = SystemHealthServiceUtils.getDataTypeById(type.value);
    if (dataType != null) {
      builder.add(dataType);
    }

    DataType statsDataType = SystemHealthServiceUtils.getStatsDataTypeById(type.value);
    if (statsDataType != null) {
      builder.add(statsDataType);
    }

    builder.addAll(SystemHealthServiceUtils.getMetricDataTypes(type.value));

    return builder.build();
  }

  private static DataTypeSet typesFromConfig(WorkoutConfig config) {
    ImmutableSetBuilder builder = new ImmutableSetBuilder();

    // Extra stats go through SwitchConsumer case 1 and laps through case 0, and both add into the
    // same builder.
    Collection$_EL.forEach(new FlagSet(config.extraStats, WorkoutConfig.EXTRA_STATS_CONVERTER), new SwitchConsumer(builder, 1));

    Collection$_EL.forEach(config.laps, new SwitchConsumer(builder, 0));

    return builder.build();
  }

  @Override
  public final boolean isAvailable(ExerciseType2 exerciseType, DataType dataType) {
    // DataType.p is refused for every exercise, whatever the profile lists; other types fall back
    // to an empty set for unmapped exercises.
    if (dataType.equals(DataType.p)) {
      return false;
    }

    return ((DataTypeSet)
            typesByExercise.getOrDefault(exerciseType, DefaultSegmentList.EMPTY))
        .contains(dataType);
  }

  @Override
  public final boolean isSupported(DataType dataType) {
    // Reads only the default set built from the summary config, never the per-exercise sets.
    return defaultTypes.contains(dataType);
  }
}
