/*
 * Exercise lifecycle states, including the transitional phases between settled states.
 */
package unnamed;

public enum ExerciseState {
    STARTING,
    ACTIVE,
    PAUSING,
    PAUSED,
    AUTO_PAUSING,
    AUTO_PAUSED,
    RESUMING,
    AUTO_RESUMING,
    STOPPING,
    STOPPED;
}
