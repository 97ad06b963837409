// Stand-in for the client library's class
// androidx.health.services.client.impl.response.PassiveMonitoringUpdateResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.PassiveMonitoringUpdate;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringUpdate;

/**
 * Passive data (data points and user activity) sent to a passive listener or callback. In a
 * Parcel: the bytes of its DataProto message.
 */
public final class PassiveMonitoringUpdateResponse
    extends ProtoParcelable<DataProto$PassiveMonitoringUpdate> {
  public static final Parcelable.Creator<PassiveMonitoringUpdateResponse> CREATOR =
      newCreator(
          DataProto$PassiveMonitoringUpdate::parseFrom,
          proto -> new PassiveMonitoringUpdateResponse(new PassiveMonitoringUpdate(proto)),
          PassiveMonitoringUpdateResponse[]::new);

  private final PassiveMonitoringUpdate passiveMonitoringUpdate;

  public PassiveMonitoringUpdateResponse(PassiveMonitoringUpdate passiveMonitoringUpdate) {
    this.passiveMonitoringUpdate = passiveMonitoringUpdate;
  }

  public PassiveMonitoringUpdate getPassiveMonitoringUpdate() {
    return passiveMonitoringUpdate;
  }

  @Override
  public DataProto$PassiveMonitoringUpdate getProto() {
    return passiveMonitoringUpdate.getProto();
  }
}
