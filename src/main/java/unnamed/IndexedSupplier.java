package unnamed;

import java.util.stream.Stream;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import java.util.function.Supplier;

/**
 * Returns a new object chosen by index on every call. Any index other than 0 to 4 yields an
 * ImmutableMap.Builder.
 */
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
                return ImmutableList.builder();
            case 3:
                return ImmutableSet.builder();
            case 4:
                return new ServiceHolder((char[]) null);
            default:
                return ImmutableMap.builder();
        }
    }
}
