/*
 * Implementations supply only equivalent; the inherited areEqual forwards both of its arguments to
 * it unchanged and in order.
 */
package unnamed;

import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory$EqualsComparator;

/**
 * The equals comparator of cached entries (ItemComparator): tells whether two entries stand for
 * the same thing, so that one replaces the other in a PersistentCache. Written from its callers.
 */
public interface DefaultSupplier extends PersistentCacheFactory$EqualsComparator {

    boolean equivalent(Object o, Object o2);

    @Override
    default boolean areEqual(Object left, Object right) {
        // Whatever equivalent returns is what areEqual reports, with no other logic in between.
        return equivalent(left, right);
    }
}
