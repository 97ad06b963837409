package unnamed;

/** Holder class to keep both active and pending exercise data. */
public final class ExerciseDataBuckets {
    public final FrozenMultimapBuilder activeData = new FrozenMultimapBuilder();

    public final FrozenMultimapBuilder pendingData = new FrozenMultimapBuilder();

    /**
     * Both buckets start null and must be assigned before ExerciseDataUpdate reads them.
     */
    public FrozenListMultimap activeBucket;

    public FrozenListMultimap pendingBucket;
}
