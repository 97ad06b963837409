package unnamed;

import com.google.common.collect.ImmutableListMultimap;

/** Holder class to keep both active and pending exercise data. */
public final class ExerciseDataBuckets {
    public final ImmutableListMultimap.Builder activeData = ImmutableListMultimap.builder();

    public final ImmutableListMultimap.Builder pendingData = ImmutableListMultimap.builder();

    /**
     * Both buckets start null and must be assigned before ExerciseDataUpdate reads them.
     */
    public ImmutableListMultimap activeBucket;

    public ImmutableListMultimap pendingBucket;
}
