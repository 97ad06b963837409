/*
 * Supplies a new value on every get, chosen by a fixed index: 0 gives an empty Stream, 1 to 4 each
 * give a new builder or holder object, and any other index gives a new AggregateListBuilder.
 */
package unnamed;

import j$.util.stream.Stream;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
    private final int index;

    public IndexedSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return Stream.empty();
            case 1:
                return new ExerciseConfigUtils();
            case 2:
                return new GoalListBuilder();
            case 3:
                return new ImmutableSetBuilder();
            case 4:
                return new ServiceHolder((char[]) null);
            default:
                return new AggregateListBuilder();
        }
    }
}
