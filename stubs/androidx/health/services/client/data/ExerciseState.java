// Stand-in for the client library's ExerciseState, written from the callers: the states of an exercise, each
// with the id its proto enum number carries.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$ExerciseState;

public enum ExerciseState {
  ACTIVE(1),
  USER_PAUSING(2),
  USER_PAUSED(3),
  AUTO_PAUSING(4),
  AUTO_PAUSED(5),
  USER_RESUMING(6),
  AUTO_RESUMING(7),
  USER_ENDING(8),
  USER_ENDED(9),
  AUTO_ENDING(10),
  AUTO_ENDED(11),
  AUTO_ENDING_PERMISSION_LOST(12),
  AUTO_ENDED_PERMISSION_LOST(13),
  TERMINATING(14),
  TERMINATED(15),
  USER_STARTING(16),
  PREPARING(17),
  ENDED(18);

  private final int id;

  ExerciseState(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public boolean isPaused() {
    return this == USER_PAUSED || this == AUTO_PAUSED;
  }

  public boolean isEnding() {
    return this == USER_ENDING || this == AUTO_ENDING || this == AUTO_ENDING_PERMISSION_LOST || this == TERMINATING;
  }

  public boolean isEnded() {
    return this == USER_ENDED || this == AUTO_ENDED || this == AUTO_ENDED_PERMISSION_LOST || this == TERMINATED || this == ENDED;
  }

  /** The state with this id, or null. */
  public static ExerciseState fromId(int id) {
    for (ExerciseState state : values()) {
      if (state.id == id) {
        return state;
      }
    }
    return null;
  }

  public DataProto$ExerciseState toProto() {
    return DataProto$ExerciseState.forNumber(id);
  }

  public static ExerciseState fromProto(DataProto$ExerciseState proto) {
    return fromId(proto.getNumber());
  }
}
