/*
 * Holds a Delegate, fixed at construction, behind the Callback type.
 */
package unnamed;

public final class Wrapper
        implements Callback {
    public final Delegate delegate;

    public Wrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
