package unnamed;
import java.util.Objects;

import androidx.health.services.client.data.DataType;
import com.google.common.flogger.GoogleLogger;


import java.util.function.Predicate;

/**
 * Filters data types. It only ever rejects LOCATION, and only when the flag is set.
 */
public final /* synthetic */ class DataTypeFilter implements Predicate {
    public final boolean negated;

    public DataTypeFilter(boolean z) {
        this.negated = z;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public boolean test(Object obj) {
        GoogleLogger logger2 = OwlTrackerProfileManager.logger;
        // When negated is false, every data type passes. When it is true, only LOCATION is
        // rejected.
        return !this.negated || !Objects.equals((DataType) obj, DataType.LOCATION);
    }
}
