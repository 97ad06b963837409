package androidx.health.services.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import androidx.health.services.client.impl.request.StartExerciseRequest;
import androidx.health.services.client.impl.response.DataPointsResponse;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request and a response (inside its event) through a Parcel, as a binder call carries them. */
@RunWith(RobolectricTestRunner.class)
public final class ImplParcelsTest {

  private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void startExerciseRequest_readsBackPackageAndConfig() {
    ExerciseConfig config =
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.RUNNING)
            .setDataTypes(ImmutableSet.of(DataType.HEART_RATE_BPM, DataType.LOCATION))
            .setAggregateDataTypes(ImmutableSet.of(DataType.STEPS))
            .setIsGpsEnabled(true)
            .setIsAutoPauseAndResumeEnabled(true)
            .build();

    StartExerciseRequest read =
        throughParcel(
            new StartExerciseRequest("com.example.run", config), StartExerciseRequest.CREATOR);

    assertEquals("com.example.run", read.getPackageName());
    ExerciseConfig readConfig = read.getExerciseConfig();
    assertEquals(ExerciseType.RUNNING, readConfig.getExerciseType());
    assertEquals(
        ImmutableSet.of(DataType.HEART_RATE_BPM, DataType.LOCATION), readConfig.getDataTypes());
    assertEquals(ImmutableSet.of(DataType.STEPS), readConfig.getAggregateDataTypes());
    assertTrue(readConfig.isGpsEnabled());
    assertTrue(readConfig.isAutoPauseAndResumeEnabled());
  }

  @Test
  public void dataPointsResponse_inMeasureEvent_readsBackEachPoint() {
    DataPoint heartRate =
        DataPoint.createSample(
            DataType.HEART_RATE_BPM, Value.ofDouble(72.5), Duration.ofSeconds(30));
    DataPoint steps =
        DataPoint.createInterval(
            DataType.STEPS, Value.ofLong(120), Duration.ofSeconds(10), Duration.ofSeconds(70));
    MeasureCallbackEvent event =
        MeasureCallbackEvent.createDataPointsUpdateEvent(
            new DataPointsResponse(ImmutableList.of(heartRate, steps)));

    MeasureCallbackEvent read = throughParcel(event, MeasureCallbackEvent.CREATOR);

    assertEquals(MeasureCallbackEvent.TYPE_DATA_POINTS, read.getType());
    assertNull(read.getAvailabilityResponse());
    List<DataPoint> points = read.getDataPointsResponse().getDataPoints();
    assertEquals(2, points.size());
    assertEquals(DataType.HEART_RATE_BPM, points.get(0).getDataType());
    assertEquals(72.5, points.get(0).getValue().asDouble(), 0.0);
    assertEquals(Duration.ofSeconds(30), points.get(0).getEndDurationFromBoot());
    assertEquals(DataType.STEPS, points.get(1).getDataType());
    assertEquals(120L, points.get(1).getValue().asLong());
    assertEquals(Duration.ofSeconds(10), points.get(1).getStartDurationFromBoot());
    assertEquals(Duration.ofSeconds(70), points.get(1).getEndDurationFromBoot());
  }
}
