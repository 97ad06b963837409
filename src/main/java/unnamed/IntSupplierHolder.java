/*
 * Holds a Provider2 and a TimeSource, along with a lock object, a count and a timestamp that start
 * at zero.
 */
package unnamed;

public final class IntSupplierHolder {
    private static final TimeSource DEFAULT_FACTORY = new SystemTimeSource();

    public final Object lock;
    public int count;
    public long timestamp;
    public final Provider2 supplier;
    public final TimeSource factory;

    public IntSupplierHolder(Provider2 sup, TimeSource fact) {
        super();
        this.lock = new Object();
        this.count = 0;
        this.timestamp = 0L;
        this.supplier = sup;
        this.factory = fact;
    }

    public static IntSupplierHolder createConstant(int value) {
        // The constant holder's supplier returns value on every get, and all such holders share
        // one SystemTimeSource.
        return new IntSupplierHolder(() -> Integer.valueOf(value), DEFAULT_FACTORY);
    }
}
