// Stand-in for the client library's class
// androidx.health.services.client.impl.event.PassiveListenerEvent
// (the client half of this product, not served): written from the callers in this tree, with
// only the members they call.
package androidx.health.services.client.impl.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.health.services.client.impl.response.HealthEventResponse;
import androidx.health.services.client.impl.response.PassiveMonitoringGoalResponse;
import androidx.health.services.client.impl.response.PassiveMonitoringUpdateResponse;

/**
 * What a passive listener (callback or service) receives: a passive update, an achieved goal, a
 * health event, or the news that the client lost its permissions. In a Parcel: the type, then the
 * response with its proto bytes (a null marker for a permission loss).
 */
public final class PassiveListenerEvent implements Parcelable {
  public static final int TYPE_PASSIVE_UPDATE = 1;
  public static final int TYPE_PASSIVE_GOAL = 2;
  public static final int TYPE_HEALTH_EVENT = 3;
  public static final int TYPE_PERMISSION_LOST = 4;

  private final int type;
  @Nullable private final Parcelable response;

  private PassiveListenerEvent(int type, @Nullable Parcelable response) {
    this.type = type;
    this.response = response;
  }

  public static PassiveListenerEvent createPassiveUpdateResponse(
      PassiveMonitoringUpdateResponse response) {
    return new PassiveListenerEvent(TYPE_PASSIVE_UPDATE, response);
  }

  public static PassiveListenerEvent createPassiveGoalResponse(
      PassiveMonitoringGoalResponse response) {
    return new PassiveListenerEvent(TYPE_PASSIVE_GOAL, response);
  }

  public static PassiveListenerEvent createHealthEventResponse(HealthEventResponse response) {
    return new PassiveListenerEvent(TYPE_HEALTH_EVENT, response);
  }

  public static PassiveListenerEvent createPermissionLostResponse() {
    return new PassiveListenerEvent(TYPE_PERMISSION_LOST, null);
  }

  public int getType() {
    return type;
  }

  @Nullable
  public PassiveMonitoringUpdateResponse getPassiveMonitoringUpdateResponse() {
    return type == TYPE_PASSIVE_UPDATE ? (PassiveMonitoringUpdateResponse) response : null;
  }

  @Nullable
  public PassiveMonitoringGoalResponse getPassiveMonitoringGoalResponse() {
    return type == TYPE_PASSIVE_GOAL ? (PassiveMonitoringGoalResponse) response : null;
  }

  @Nullable
  public HealthEventResponse getHealthEventResponse() {
    return type == TYPE_HEALTH_EVENT ? (HealthEventResponse) response : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeTypedObject(response, flags);
  }

  public static final Parcelable.Creator<PassiveListenerEvent> CREATOR =
      new Parcelable.Creator<PassiveListenerEvent>() {
        @Override
        public PassiveListenerEvent createFromParcel(Parcel source) {
          int type = source.readInt();
          switch (type) {
            case TYPE_PASSIVE_UPDATE:
              return createPassiveUpdateResponse(
                  source.readTypedObject(PassiveMonitoringUpdateResponse.CREATOR));
            case TYPE_PASSIVE_GOAL:
              return createPassiveGoalResponse(
                  source.readTypedObject(PassiveMonitoringGoalResponse.CREATOR));
            case TYPE_HEALTH_EVENT:
              return createHealthEventResponse(
                  source.readTypedObject(HealthEventResponse.CREATOR));
            case TYPE_PERMISSION_LOST:
              source.readInt(); // the null marker written for the absent response
              return createPermissionLostResponse();
            default:
              throw new IllegalArgumentException("Unknown passive listener event type " + type);
          }
        }

        @Override
        public PassiveListenerEvent[] newArray(int size) {
          return new PassiveListenerEvent[size];
        }
      };
}
