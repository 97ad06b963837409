/*
 * Three screen states, with UNKNOWN as a separate value from OFF and ON.
 */
package unnamed;

public enum ScreenState {
    UNKNOWN,
    OFF,
    ON
}
