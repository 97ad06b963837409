/*
 * Supplies an OperationException for a caller with no active exercise, creating a new one on each
 * get.
 */
package unnamed;

import java.util.function.Supplier;

public final class NoActiveExerciseSupplier implements Supplier {
    public final String message;

    public NoActiveExerciseSupplier(String message) {
        this.message = message;
    }

    @Override
    public final Object get() {
        Object[] args = new Object[]{this.message};
        return new OperationException(String.format("%s doesn't have an active exercise.", args));
    }
}
