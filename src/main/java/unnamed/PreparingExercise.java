package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import androidx.health.services.client.data.DataType;

import java.time.Duration;

import java.util.Set;

/**
 * Warm-up state for a client before its exercise starts. buildUpdate reports this state as a
 * snapshot carrying the warm-up request.
 */
public final class PreparingExercise {

  public static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/exercise/dispatcher/PreparingExercise");

  public final WarmUpConfig request;
  public final Clock clock;
  public final Set<DataType> requiredDataTypes;

  public final String packageName;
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
    // Delivery permissions are computed once, from the request's data types, when the object is
    // constructed.
    requiredDataTypes =
        dataTypeChecker.getPermissionsForDelivery(
            dataTypesOf(request),
            request.dataTypes.contains(DataType.g),
            ImmutableSet.of());
  }

  private static ImmutableSet dataTypesOf(WarmUpConfig config) {
    return ImmutableSet.of(config.dataTypes);
  }

  /**
   * The snapshot has no timestamp, config or lap. Only status and the warm-up request carry
   * information.
   */
  public final ExerciseSnapshot buildUpdate() {
    return new ExerciseSnapshot(
        null,
        Duration.ZERO,
        Duration.ofMillis(clock.currentTimeMillis()),
        ImmutableMap.of(),
        ImmutableMap.of(),
        ImmutableSet.of(),
        ImmutableSet.of(),
        null,
        null,
        new ExerciseStatusInfo(state, transitionCount),
        ImmutableList.of(),
        ImmutableSet.of(),
        request);
  }

  public final ImmutableSet getDataTypes() {
    return dataTypesOf(request);
  }
}
