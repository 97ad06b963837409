/*
 * Immutable record of one auto-start state change: the state code, the exercise type and a
 * timestamp in nanoseconds since boot. Equality and hashing cover all three fields.
 */
package unnamed;

public final class AutoStartStateEvent {
    public final int autoStartState;
    public final ExerciseType2 exerciseType;
    public final long elapsedTimeSinceBootNanos;

    public AutoStartStateEvent() {
        // throw null raises a NullPointerException, so instances can only come from the
        // three-argument constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutoStartStateEvent)) {
            return false;
        }
        AutoStartStateEvent that = (AutoStartStateEvent) obj;
        // exerciseType is dereferenced without a null check, so an event built with a null type
        // throws here.
        return this.autoStartState == that.autoStartState && this.exerciseType.equals(that.exerciseType) && this.elapsedTimeSinceBootNanos == that.elapsedTimeSinceBootNanos;
    }

    @Override
    public final int hashCode() {
        int i = this.autoStartState;
        long j = this.elapsedTimeSinceBootNanos;
        // Mixes the state, exerciseType.id and both 32-bit halves of the timestamp, multiplying by
        // 1000003 between steps. Types that compare equal must share an id for this to stay
        // consistent with equals.
        return ((((i ^ 1000003) * 1000003) ^ this.exerciseType.id) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        // The state is printed through HealthUtil.stateName rather than as its raw number, and the
        // exercise type is printed by its label.
        String stateName = HealthUtil.stateName(this.autoStartState);
        return "AutoStartStateEvent{autoStartState=" + stateName + ", exerciseType=" + this.exerciseType.label
                + ", elapsedTimeSinceBootNanos=" + this.elapsedTimeSinceBootNanos + "}";
    }

    public AutoStartStateEvent(int i, ExerciseType2 exerciseType, long elapsedTimeSinceBootNanos) {
        this.autoStartState = i;
        this.exerciseType = exerciseType;
        this.elapsedTimeSinceBootNanos = elapsedTimeSinceBootNanos;
    }
}
