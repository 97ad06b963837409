// Stand-in for the client library's class
// androidx.health.services.client.impl.response.HeartRateAlertParamsResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.HeartRateAlertParams;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$HeartRateAlertParams;

/**
 * The parameters of a heart rate alert type, sent to the asking client. In a Parcel: the bytes of
 * its DataProto message.
 */
public final class HeartRateAlertParamsResponse
    extends ProtoParcelable<DataProto$HeartRateAlertParams> {
  public static final Parcelable.Creator<HeartRateAlertParamsResponse> CREATOR =
      newCreator(
          DataProto$HeartRateAlertParams::parseFrom,
          proto -> new HeartRateAlertParamsResponse(new HeartRateAlertParams(proto)),
          HeartRateAlertParamsResponse[]::new);

  private final HeartRateAlertParams heartRateAlertParams;

  public HeartRateAlertParamsResponse(HeartRateAlertParams heartRateAlertParams) {
    this.heartRateAlertParams = heartRateAlertParams;
  }

  public HeartRateAlertParams getHeartRateAlertParams() {
    return heartRateAlertParams;
  }

  @Override
  public DataProto$HeartRateAlertParams getProto() {
    return heartRateAlertParams.getProto();
  }
}
