// Stand-in for the client library's class
// androidx.health.services.client.impl.response.HealthEventResponse
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.response;

import android.os.Parcelable;

import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.ProtoParcelable;
import androidx.health.services.client.proto.DataProto$HealthEvent;

/** A health event sent to a passive listener. In a Parcel: the bytes of its DataProto message. */
public final class HealthEventResponse extends ProtoParcelable<DataProto$HealthEvent> {
  public static final Parcelable.Creator<HealthEventResponse> CREATOR =
      newCreator(
          DataProto$HealthEvent::parseFrom,
          proto -> new HealthEventResponse(new HealthEvent(proto)),
          HealthEventResponse[]::new);

  private final HealthEvent healthEvent;

  public HealthEventResponse(HealthEvent healthEvent) {
    this.healthEvent = healthEvent;
  }

  public HealthEvent getHealthEvent() {
    return healthEvent;
  }

  @Override
  public DataProto$HealthEvent getProto() {
    return healthEvent.getProto();
  }
}
