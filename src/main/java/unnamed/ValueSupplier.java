package unnamed;

/**
 * Supplies an OptionalValue wrapping either the source or the source's value, depending on mode.
 */
public final class ValueSupplier implements ValueSupplierBase {

    private final int mode;
    private final ValueSupplierBase source;

    /**
     * getClass() throws NullPointerException for a null source, so source is never null once
     * constructed.
     */
    public ValueSupplier(ValueSupplierBase source, int mode, byte[] unused) {
        this.mode = mode;
        source.getClass();
        this.source = source;
    }

    @Override
    public final Object get() {
        if (mode != 0) {
            return buildResult();
        } else {
            return buildResult();
        }
    }

    // Mode 0 wraps the source itself; any other mode wraps the source's value.
    public final OptionalValue buildResult() {
        if (mode != 0) {
            return OptionalValue.of(source.get());
        } else {
            return OptionalValue.of(source);
        }
    }

    public ValueSupplier(ValueSupplierBase source, int mode) {
        this.mode = mode;
        source.getClass();
        this.source = source;
    }

}
