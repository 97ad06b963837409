/*
 * Models an exercise still in warm-up for one package. It keeps the WarmUpConfig, uses
 * PermissionPolicy once at construction to work out which data types need permission for delivery,
 * and builds ExerciseSnapshot updates that carry the config, with state and transitionCount as the
 * status.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;

import java.util.Set;

public final class PreparingExercise {

  public static final Logger2 LOG =
      Logger2.getLogger(
          "com/google/android/wearable/healthservices/exercise/dispatcher/PreparingExercise");

  public final WarmUpConfig request;
  public final Clock clock;
  public final Set<DataType> requiredDataTypes;

  public final String packageName;
  /**
   * Public and mutable; buildUpdate reads this and transitionCount on every call, so changes show
   * up in the next snapshot.
   */
  public ExerciseRunState state = ExerciseRunState.INITIAL;
  public int transitionCount = 0;

  public PreparingExercise(
      WarmUpConfig request,
      Clock clock,
      PermissionPolicy dataTypeChecker,
      String packageName) {
    this.request = request;
    this.clock = clock;
    this.packageName = packageName;
    // The query also passes whether the config's data types contain DataType.g, with an empty list
    // as the last argument.
    requiredDataTypes =
        dataTypeChecker.getPermissionsForDelivery(
            dataTypesOf(request),
            request.dataTypes.contains(DataType.g),
            DefaultSegmentList.EMPTY);
  }

  private static DataTypeSet dataTypesOf(WarmUpConfig config) {
    return DataTypeSet.of(config.dataTypes);
  }

  public final ExerciseSnapshot buildUpdate() {
    // Apart from status and warm-up config, the snapshot holds no data: null timestamp, zero
    // duration, empty maps and lists, and as third argument the clock's current time in
    // milliseconds as a Duration. Because warmUp is set, ExerciseUpdateDispatcher forwards the
    // config only with the first such snapshot.
    return new ExerciseSnapshot(
        null,
        Duration.ZERO,
        Duration.ofMillis(clock.currentTimeMillis()),
        DataMaps.EMPTY,
        DataMaps.EMPTY,
        DefaultSegmentList.EMPTY,
        DefaultSegmentList.EMPTY,
        null,
        null,
        new ExerciseStatusInfo(state, transitionCount),
        EmptyImmutableList.EMPTY,
        DefaultSegmentList.EMPTY,
        request);
  }

  /**
   * Builds a new DataTypeSet from the config on each call.
   */
  public final DataTypeSet getDataTypes() {
    return dataTypesOf(request);
  }
}
