package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data

import android.os.Bundle
import androidx.health.services.client.data.DataPoint
import androidx.health.services.client.data.Value
import java.time.Duration

/**
 * Both factories replace a null bundle with an empty Bundle, so every DataPoint made here carries
 * a non-null bundle.
 */
object R11DataPoints {

  /**
   * Creates a [DataPoint] for [R11DataType#ACTIVE_ZONE_MINUTES].
   *
   * The units representing the data type are active minutes, see [0, inf]. The array represents the
   * following breakdown: <nl> <li> <index: 0> - AZM_WORKOUT: contribution for work minutes in light
   *   zone: 1 AZM per workout minute. <li> <index: 1> - AZM_WORKOUT_FAT_BURN: contribution for
   *   workout minutes in fat burn zone: 2 AZM per workout minute. <li> <index: 2> -
   *   AZM_WORKOUT_CARDIO: contribution for workout minutes in cardio zone: 3 AZM per workout
   *   minute. <li> <index: 3> - AZM_WORKOUT_PEAK: contribution for workout minutes in peak zone: 4
   *   AZM per workout minute. <li> <index: 4> - AZM_PASSIVE: contribution for passive minutes in
   *   light zone: 1 AZM per zone minutes. <li> <index: 5> - AZM_PASSIVE_FAT_BURN: contribution for
   *   passive minutes in fat burn zone: 1 AZM per zone minutes. <li> <index: 6> -
   *   AZM_PASSIVE_CARDIO: contribution for passive minutes in cardio zone: 1 AZM per zone minutes.
   *   <li> <index: 7> - AZM_PASSIVE_PEAK: contribution for passive minutes in peak zone: 1 AZM per
   *   zone minutes.
   *
   * @param zoneMinutes An array containing zone durations that is compatible with the
   *   R11DataType.ACTIVE_ZONE_MINUTES content. See above for corresponding indices
   * @param startDuration The interval's elapsed real time duration
   * @param endDuration The interval's end elapsed real time duration
   * @param bundle An optional [Bundle] for specific settings
   * @return An interval [DataPoint] of data type [R11DataType#ACTIVE_ZONE_MINUTES]
   */
  @JvmStatic
  @JvmOverloads
  fun activeZoneMinutes(
    zoneMinutes: List<Double>,
    startDuration: Duration,
    endDuration: Duration,
    bundle: Bundle? = null,
  ): DataPoint =
    DataPoint.createInterval(
      R11DataType.ACTIVE_ZONE_MINUTES,
      Value.ofDoubleArray(
        zoneMinutes[AZM_WORKOUT_INDEX],
        zoneMinutes[AZM_WORKOUT_FAT_BURN_INDEX],
        zoneMinutes[AZM_WORKOUT_CARDIO_INDEX],
        zoneMinutes[AZM_WORKOUT_PEAK_INDEX],
        zoneMinutes[AZM_PASSIVE_INDEX],
        zoneMinutes[AZM_PASSIVE_FAT_BURN_INDEX],
        zoneMinutes[AZM_PASSIVE_CARDIO_INDEX],
        zoneMinutes[AZM_PASSIVE_PEAK_INDEX],
      ),
      startDuration,
      endDuration,
      bundle ?: Bundle(),
    )

  /**
   * Creates a [DataPoint] for [R11DataType#OPAQUE_DATA]. Opaque data can be useful for providers
   * that want to deliver raw data to previously registered parties.
   *
   * @param data Byte array containing the opaque data.
   * @param startDuration The interval's elapsed real time duration
   * @param endDuration The interval's end elapsed real time duration
   * @param bundle An optional [Bundle] for specific settings
   * @return An interval [DataPoint] for opaque data
   */
  @JvmStatic
  @JvmOverloads
  fun opaqueData(
    data: ByteArray,
    startDuration: Duration,
    endDuration: Duration,
    bundle: Bundle? = null,
  ): DataPoint =
    DataPoint.createInterval(
      R11DataType.OPAQUE_DATA,
      Value.ofByteArray(data),
      startDuration,
      endDuration,
      bundle ?: Bundle(),
    )

  /**
   * These indices fix the position of each value in the array that activeZoneMinutes builds, and
   * readers of ACTIVE_ZONE_MINUTES data depend on that order, so changing a value here changes
   * what each position means. Since they run 0 to 7 in order, the array is simply the first eight
   * list entries. For example, a list of ten values yields an array of its first eight, and a list
   * of seven throws IndexOutOfBoundsException.
   */
  const val AZM_WORKOUT_INDEX = 0
  const val AZM_WORKOUT_FAT_BURN_INDEX = 1
  const val AZM_WORKOUT_CARDIO_INDEX = 2
  const val AZM_WORKOUT_PEAK_INDEX = 3
  /**
   * Workout zones occupy 0 to 3 and passive zones 4 to 7, with each group ordered light, fat burn,
   * cardio, peak.
   */
  const val AZM_PASSIVE_INDEX = 4
  const val AZM_PASSIVE_FAT_BURN_INDEX = 5
  const val AZM_PASSIVE_CARDIO_INDEX = 6
  const val AZM_PASSIVE_PEAK_INDEX = 7
}
