package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.util.Set;
import java.util.function.IntPredicate;

public final class NotInSetPredicate implements IntPredicate {
    public final Set set;

    public NotInSetPredicate(Set set) {
        this.set = set;
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate and(IntPredicate intPredicate) {
        return IntPredicate.super.and(intPredicate);
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate negate() {
        return IntPredicate.super.negate();
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate or(IntPredicate intPredicate) {
        return IntPredicate.super.or(intPredicate);
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        GoogleLogger logger = ActiveRequestManager.LOGGER;
        return !this.set.contains(i);
    }
}
