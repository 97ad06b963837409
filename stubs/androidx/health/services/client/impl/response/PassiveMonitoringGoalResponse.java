// Stand-in for the client library's class
// androidx.health.services.client.impl.response.PassiveMonitoringGoalResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$PassiveGoal;

/**
 * A passive goal that was achieved, sent to a passive listener. In a Parcel: the bytes of its
 * DataProto message.
 */
public final class PassiveMonitoringGoalResponse
    extends ProtoParcelable<DataProto$PassiveGoal> {
  public static final Parcelable.Creator<PassiveMonitoringGoalResponse> CREATOR =
      newCreator(
          DataProto$PassiveGoal::parseFrom,
          proto -> new PassiveMonitoringGoalResponse(new PassiveGoal(proto)),
          PassiveMonitoringGoalResponse[]::new);

  private final PassiveGoal passiveGoal;

  public PassiveMonitoringGoalResponse(PassiveGoal passiveGoal) {
    this.passiveGoal = passiveGoal;
  }

  public PassiveGoal getPassiveGoal() {
    return passiveGoal;
  }

  @Override
  public DataProto$PassiveGoal getProto() {
    return passiveGoal.getProto();
  }
}
