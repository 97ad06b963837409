/*
 * A two-argument function whose behaviour depends on functionId: 0 adds two Integers, and any
 * other id joins two ImmutableLists, the first list followed by the second.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class CombineFunction implements BiFunction {
    private final int functionId;

    public CombineFunction(int i) {
        this.functionId = i;
    }

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        // Both branches use the default composition, so functionId has no effect on andThen.
        int i = this.functionId;
        if (i == 0) {
            return BiFunction$_CC.$default$andThen(this, function);
        }
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // For example, 2 and 3 give 5. The int sum wraps on overflow, and a null argument throws
        // NullPointerException when unboxed.
        if (this.functionId == 0) {
            return Integer.valueOf(((Integer) obj).intValue() + ((Integer) obj2).intValue());
        }
        ImmutableList immutableList = (ImmutableList) obj;
        ImmutableList immutableList2 = (ImmutableList) obj2;
        Logger2 logger = ListenerManager.logger;
        int ignored = ImmutableList.d;
        GoalListBuilder goalListBuilder = new GoalListBuilder();
        goalListBuilder.addAll(immutableList);
        goalListBuilder.addAll(immutableList2);
        return goalListBuilder.build();
    }
}
