/*
 * Holds launch milestone timestamps, two per-activity slots and a five-entry stage array; DEFAULT
 * is one shared instance.
 */
package unnamed;

public final class StartupTimings {
    private volatile boolean[] stageDone;

    public volatile Timestamp firstStarted;
    public volatile Timestamp ttfddEnd;
    public volatile Timestamp firstDrawn;

    public volatile boolean ready;

    public volatile ClassNames eventSink;
    public volatile Timestamp firstCreated;
    public volatile Timestamp ttfddDone;
    public final ActivityState createdState;
    public volatile Timestamp ttfddStart;

    public final ActivityState resumedState;
    public volatile Timestamp firstPreDraw;
    public volatile Timestamp firstInput;
    public volatile Timestamp firstFrame;
    public volatile Timestamp firstResumed;

    public static final StartupTimings DEFAULT = new StartupTimings();
    public volatile Timestamp ttfddReady;

    public StartupTimings() {
        this.stageDone = new boolean[5];
        this.createdState = new ActivityState();
        this.resumedState = new ActivityState();
    }

    /**
     * Trace with createdTime null: markStage(0) stores false and posts markStage(1), and this
     * continues up to markStage(5), which does nothing. Once createdTime is set, the called stage
     * and every later one become true.
     */
    public final void markStage(int stage) {
        if (stage < 5) {
            boolean created = createdState.createdTime != null;
            this.stageDone[stage] = created;
            if (!this.stageDone[stage]) {
                ThreadPolicyHelper.postToMain(new ScheduledAction(this, stage, 0));
            } else {
                for (int i = stage + 1; i < 5; i++) {
                    this.stageDone[i] = true;
                }
            }
        }
    }

    /**
     * index is 1-based: 1 reads stageDone[0] and 5 reads stageDone[4]; 0 or a value above 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    final boolean isStageReady(boolean createdAfterAppCreation, long index) {
        if (createdAfterAppCreation) {
            return this.stageDone[(int) (index + -1L)];
        }
        // When the flag is false, ready decides regardless of index.
        return this.ready;
    }
}
