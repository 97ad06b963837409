/*
 * Predicate over DataType items. When the flag is false every item passes; when it is true, only
 * items that GenderConverter.isSame does not match to DataType.LOCATION pass. The and, or and
 * negate methods delegate to the Predicate$_CC default helpers.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class DataTypeFilter implements Predicate {
    public final boolean negated;

    public DataTypeFilter(boolean z) {
        this.negated = z;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public boolean test(Object obj) {
        Logger2 logger2 = OwlTrackerProfileManager.logger;
        return !this.negated || !GenderConverter.isSame((DataType) obj, DataType.LOCATION);
    }
}
