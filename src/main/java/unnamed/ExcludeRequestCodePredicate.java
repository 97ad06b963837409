package unnamed;


import java.util.function.IntPredicate;
import com.google.common.flogger.GoogleLogger;

public final class ExcludeRequestCodePredicate implements IntPredicate {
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
        return i != 20482;
    }
}
