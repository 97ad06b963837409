/*
 * Maps each DataPoint to a ValidationResult that carries the validity flag fixed at construction.
 * andThen and compose delegate to the j$ Function default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ValidityResultMapper implements java.util.function.Function<DataPoint, ValidationResult> {
    public final boolean valid;

    public ValidityResultMapper(boolean valid){
        this.valid = valid;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final ValidationResult apply(DataPoint dataPoint) {
         return new ValidationResult(dataPoint, valid);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
