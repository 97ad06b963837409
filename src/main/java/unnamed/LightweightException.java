/*
 * Checked exception base with no added members, for subclasses that may drop stack traces.
 */
package unnamed;

public class LightweightException extends Exception {
}
