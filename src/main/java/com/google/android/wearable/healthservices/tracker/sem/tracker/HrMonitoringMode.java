package com.google.android.wearable.healthservices.tracker.sem.tracker;

/**
 * Lists monitoring modes for heart rate.
 *
 * <ul>
 *   <li>{@link #UNKNOWN_HR_MODE} - Default state when no request or mode is active.
 *   <li>{@link #CONTINUOUS_HR} - Passive HR with the continuous HR configuration enabled.
 *   <li>{@link #FREQUENT_HR} - Passive HR without the continuous HR configuration.
 *   <li>{@link #MEASURE_HR} - On-demand HR measuring is requested.
 *   <li>{@link #EXERCISE_HR} - An exercise is started.
 *   <li>{@link #OFF_BODY_HR} - The device is off body. This overrides all other states unless test
 *       mode is enabled.
 *   <li>{@link #PREPARE_HR} - Prepare / warm up is requested.
 * </ul>
 */
enum HrMonitoringMode {
    /**
     * Precedence between modes is set by HeartRateSensorManager.getHrMode: off body, exercise,
     * prepare, continuous, measure, frequent, then unknown.
     */
    UNKNOWN_HR_MODE,
    CONTINUOUS_HR,
    EXERCISE_HR,
    FREQUENT_HR,
    MEASURE_HR,
    OFF_BODY_HR,
    PREPARE_HR,
}
