// Stand-in for the client library's UserActivityState, written from the callers: what the user is doing.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$UserActivityState;

public enum UserActivityState {
  USER_ACTIVITY_UNKNOWN(DataProto$UserActivityState.USER_ACTIVITY_STATE_UNKNOWN),
  USER_ACTIVITY_EXERCISE(DataProto$UserActivityState.USER_ACTIVITY_STATE_EXERCISE),
  USER_ACTIVITY_PASSIVE(DataProto$UserActivityState.USER_ACTIVITY_STATE_PASSIVE),
  USER_ACTIVITY_ASLEEP(DataProto$UserActivityState.USER_ACTIVITY_STATE_ASLEEP);

  private final DataProto$UserActivityState proto;

  UserActivityState(DataProto$UserActivityState proto) {
    this.proto = proto;
  }

  public int getId() {
    return proto.getNumber();
  }

  public DataProto$UserActivityState toProto() {
    return proto;
  }

  public static UserActivityState fromProto(DataProto$UserActivityState proto) {
    for (UserActivityState state : values()) {
      if (state.proto == proto) {
        return state;
      }
    }
    return USER_ACTIVITY_UNKNOWN;
  }
}
