/*
 * Supplies the sameness test a cache uses to replace or remove entries, in place of equals.
 */
package com.google.android.wearable.healthservices.common.cache;

/** Tells whether two cache entries stand for the same thing, so that one replaces the other. */
@FunctionalInterface
public interface PersistentCacheFactory$EqualsComparator<T> {
  boolean areEqual(T left, T right);
}
