// Stand-in for the client library's PassiveMonitoringUpdate, written from the callers: passive data points and
// activity-state changes delivered together, to a callback or in an Intent.
package androidx.health.services.client.data;

import android.content.Intent;
import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataPoint;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringUpdate;
import androidx.health.services.client.proto.DataProto$PassiveMonitoringUpdate$Builder;
import androidx.health.services.client.proto.DataProto$UserActivityInfo;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class PassiveMonitoringUpdate extends ProtoParcelable<DataProto$PassiveMonitoringUpdate> {
  /** Intent extra holding the update, as a Parcelable. */
  public static final String EXTRA_KEY = "hs.passive_monitoring_update";

  public static final Parcelable.Creator<PassiveMonitoringUpdate> CREATOR =
      newCreator(DataProto$PassiveMonitoringUpdate::parseFrom, PassiveMonitoringUpdate::new, PassiveMonitoringUpdate[]::new);

  private final ImmutableList<DataPoint> dataPoints;
  private final ImmutableList<UserActivityInfo> userActivityInfoUpdates;

  public PassiveMonitoringUpdate(List<? extends DataPoint> dataPoints, List<? extends UserActivityInfo> userActivityInfoUpdates) {
    this.dataPoints = ImmutableList.copyOf(dataPoints);
    this.userActivityInfoUpdates = ImmutableList.copyOf(userActivityInfoUpdates);
  }

  public PassiveMonitoringUpdate(DataProto$PassiveMonitoringUpdate proto) {
    this(pointsOf(proto), infosOf(proto));
  }

  private static List<DataPoint> pointsOf(DataProto$PassiveMonitoringUpdate proto) {
    ImmutableList.Builder<DataPoint> list = ImmutableList.builder();
    for (DataProto$DataPoint point : proto.getDataPointsList()) {
      list.add(new DataPoint(point));
    }
    return list.build();
  }

  private static List<UserActivityInfo> infosOf(DataProto$PassiveMonitoringUpdate proto) {
    ImmutableList.Builder<UserActivityInfo> list = ImmutableList.builder();
    for (DataProto$UserActivityInfo info : proto.getUserActivityInfoUpdatesList()) {
      list.add(new UserActivityInfo(info));
    }
    return list.build();
  }

  public ImmutableList<DataPoint> getDataPoints() {
    return dataPoints;
  }

  public ImmutableList<UserActivityInfo> getUserActivityInfoUpdates() {
    return userActivityInfoUpdates;
  }

  /**
   * The library's class also offers a static fromIntent that reads this extra back and gives null
   * when the Intent lacks it; this stub only writes the extra and has no matching reader.
   */
  public void putToIntent(Intent intent) {
    intent.putExtra(EXTRA_KEY, this);
  }

  @Override
  public DataProto$PassiveMonitoringUpdate getProto() {
    DataProto$PassiveMonitoringUpdate$Builder builder = DataProto$PassiveMonitoringUpdate.newBuilder();
    for (DataPoint point : dataPoints) {
      builder.addDataPoints(point.getProto());
    }
    for (UserActivityInfo info : userActivityInfoUpdates) {
      builder.addUserActivityInfoUpdates(info.getProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "PassiveMonitoringUpdate(dataPoints=" + dataPoints + ", userActivityInfoUpdates=" + userActivityInfoUpdates + ")";
  }
}
