/*
 * An IntPredicate that accepts ints not found in a given set. buildAllRequests uses it to keep the
 * five-second codes out of the exercise action.
 */
package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.Set;
import java.util.function.IntPredicate;

public final class NotInSetPredicate implements IntPredicate {
    /**
     * The constructor keeps the caller's set by reference, so later changes to that set change
     * what test returns.
     */
    public final Set set;

    public NotInSetPredicate(Set set) {
        this.set = set;
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate and(IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$and(this, intPredicate);
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate or(IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$or(this, intPredicate);
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        Logger2 logger = ActiveRequestManager.LOGGER;
        // The int is boxed to an Integer before contains, so a set {20482} rejects 20482 and
        // accepts 20501.
        return !this.set.contains(i);
    }
}
