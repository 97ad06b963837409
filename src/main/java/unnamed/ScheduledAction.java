/*
 * Runnable that dispatches on mode to one of four targets, passing value directly, as the next
 * stage, or wrapped in an Optional. A mode outside 0 to 2 takes the default branch and treats the
 * target as a HealthServiceCallback, so the target type must match the mode or the cast fails.
 */
package unnamed;

import j$.util.Optional;

public final class ScheduledAction implements Runnable {
    public final int value;
    public final Object target;
    private final int mode;

    public ScheduledAction(Object target, int stage, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = stage;
    }

    public ScheduledAction(ConnectionManager target, int id, int category) {
        this.mode = category;
        this.value = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Advances to the next stage, e.g. value 2 calls markStage(3); markStage stops once
            // the stage reaches 5.
            case 0: {
                ((StartupTimings) this.target).markStage(this.value + 1);
                return;
            }
            case 1: {
                int id = this.value;
                ((ConnectionManager) this.target).handleId(id);
                return;
            }
            case 2: {
                Optional optional = Optional.of(this.value);
                ((FlushManager) this.target).onFlushed(optional);
                return;
            }
            default: {
                HealthServiceCallback callback = (HealthServiceCallback) this.target;
                // The begin and end calls bracket the flush completion in a trace section.
                callback.tracer.begin("HSCB", "onFlushCompletedWithId");
                Optional optional = Optional.of(this.value);
                callback.manager.onFlushCompleted(optional);
                callback.tracer.end();
                return;
            }
        }
    }
}
