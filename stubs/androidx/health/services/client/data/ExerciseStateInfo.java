// Stand-in for the client library's ExerciseStateInfo, written from the callers: an exercise state and, once
// ended, the reason (the exercise code's numbers: 1 permission lost, 3 auto end, 4 user end, 5 terminated).
package androidx.health.services.client.data;

public final class ExerciseStateInfo {
  private final ExerciseState state;
  private final int endReason;

  public ExerciseStateInfo(ExerciseState state, int endReason) {
    this.state = state;
    this.endReason = endReason;
  }

  public ExerciseState getState() {
    return state;
  }

  public int getEndReason() {
    return endReason;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ExerciseStateInfo && state == ((ExerciseStateInfo) other).state && endReason == ((ExerciseStateInfo) other).endReason;
  }

  @Override
  public int hashCode() {
    return state.hashCode() * 31 + endReason;
  }

  @Override
  public String toString() {
    return "ExerciseStateInfo(state=" + state + ", endReason=" + endReason + ")";
  }
}
