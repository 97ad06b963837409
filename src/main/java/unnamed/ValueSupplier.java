package unnamed;

import java.util.Optional;
import javax.inject.Provider;

/**
 * Supplies an Optional wrapping either the source or the source's value, depending on mode.
 */
public final class ValueSupplier implements Provider {

    private final int mode;
    private final Provider source;

    /**
     * getClass() throws NullPointerException for a null source, so source is never null once
     * constructed.
     */
    public ValueSupplier(Provider source, int mode, byte[] unused) {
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
    public final Optional buildResult() {
        if (mode != 0) {
            return Optional.of(source.get());
        } else {
            return Optional.of(source);
        }
    }

    public ValueSupplier(Provider source, int mode) {
        this.mode = mode;
        source.getClass();
        this.source = source;
    }

}
