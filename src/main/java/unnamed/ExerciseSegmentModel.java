/*
 * Holds the current and pending exercise segments, each an ExerciseUpdateBuffer, and answers
 * queries about them. Every read and write of the segment fields here happens under one shared
 * lock, so callers see a matching generation and config. Pending transitions live in a separate
 * LinkedBlockingQueue, which is safe to use outside that lock.
 */
package unnamed;

import android.util.Pair;

import j$.util.Optional;

import java.util.concurrent.LinkedBlockingQueue;

public final class ExerciseSegmentModel {
    public static final btm LOG = btm.g("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseSegmentModel");
    public int segmentCount;
    final LinkedBlockingQueue pendingTransitions = new LinkedBlockingQueue();
    /**
     * Guards currentSegment, pendingSegment and transitionSegment. ExerciseStateFunction also
     * takes it when it updates them.
     */
    public final Object lock = new Object();
    public Optional currentSegment = Optional.empty();
    public Optional pendingSegment = Optional.empty();
    public Optional transitionSegment = Optional.empty();
    /**
     * Despite its name, holds the Clock passed in. ExerciseStateFunction reads now() and
     * offsetMillis() from it.
     */
    public final Clock healthServices;
    public final ServiceHolder clock;

    public ExerciseSegmentModel(Clock clock, ServiceHolder serviceHolder) {
        this.healthServices = clock;
        this.clock = serviceHolder;
    }

    /**
     * Returns the current segment's generation, or -1 when there is no current segment.
     */
    public final int getSegmentIndex() {
        synchronized (this.lock) {
            if (this.currentSegment.isPresent()) {
                return ((ExerciseUpdateBuffer) this.currentSegment.get()).generation;
            } else {
                return -1;
            }
        }
    }

    public final Optional getCurrentState() {
        synchronized (this.lock) {
            if (this.currentSegment.isEmpty()) {
                return Optional.empty();
            } else {
                return Optional.of(((ExerciseUpdateBuffer) this.currentSegment.get()).exerciseConfig);
            }
        }
    }

    /**
     * Prefers the pending segment over the current one. With both present, the pending generation
     * and config are returned, and with neither the result is empty.
     */
    public final Optional getSegmentPair() {
        synchronized (this.lock) {
            if (this.pendingSegment.isPresent()) {
                return Optional.of(Pair.create(Integer.valueOf(((ExerciseUpdateBuffer) this.pendingSegment.get()).generation), ((ExerciseUpdateBuffer) this.pendingSegment.get()).exerciseConfig));
            } else if (this.currentSegment.isPresent()) {
                return Optional.of(Pair.create(Integer.valueOf(((ExerciseUpdateBuffer) this.currentSegment.get()).generation), ((ExerciseUpdateBuffer) this.currentSegment.get()).exerciseConfig));
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * Clears only the transition segment. The current and pending segments are left as they are.
     */
    public final void clearTransition() {
        synchronized (this.lock) {
            this.transitionSegment = Optional.empty();
        }
    }
}
