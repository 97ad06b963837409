// Stand-in for the client library's class
// androidx.health.services.client.impl.event.PassiveCallbackEvent
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.impl.response.PassiveMonitoringUpdateResponse;

/**
 * What a passive monitoring callback receives: a passive monitoring update. In a Parcel: the
 * response with its proto bytes.
 */
public final class PassiveCallbackEvent implements Parcelable {
  private final PassiveMonitoringUpdateResponse passiveMonitoringUpdateResponse;

  private PassiveCallbackEvent(PassiveMonitoringUpdateResponse passiveMonitoringUpdateResponse) {
    this.passiveMonitoringUpdateResponse = passiveMonitoringUpdateResponse;
  }

  public static PassiveCallbackEvent createPassiveUpdateResponse(
      PassiveMonitoringUpdateResponse response) {
    return new PassiveCallbackEvent(response);
  }

  public PassiveMonitoringUpdateResponse getPassiveMonitoringUpdateResponse() {
    return passiveMonitoringUpdateResponse;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedObject(passiveMonitoringUpdateResponse, flags);
  }

  public static final Parcelable.Creator<PassiveCallbackEvent> CREATOR =
      new Parcelable.Creator<PassiveCallbackEvent>() {
        @Override
        public PassiveCallbackEvent createFromParcel(Parcel source) {
          return createPassiveUpdateResponse(
              source.readTypedObject(PassiveMonitoringUpdateResponse.CREATOR));
        }

        @Override
        public PassiveCallbackEvent[] newArray(int size) {
          return new PassiveCallbackEvent[size];
        }
      };
}
