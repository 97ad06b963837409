/*
 * Declares a count and an enabled flag for implementers to supply.
 */
package unnamed;

public interface ValueSource {

    int getCount();

    boolean isEnabled();
}
