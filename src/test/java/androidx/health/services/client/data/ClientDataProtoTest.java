package androidx.health.services.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import androidx.health.services.client.proto.DataProto$DataPoint;
import androidx.health.services.client.proto.DataProto$ExerciseConfig;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Client data classes through the bytes of their DataProto messages and back. */
@RunWith(RobolectricTestRunner.class)
public class ClientDataProtoTest {

  @Test
  public void dataPointKeepsItsFieldsThroughItsProto() throws Exception {
    Bundle metadata = new Bundle();
    metadata.putInt("source", 7);
    DataPoint point =
        DataPoints.heartRate(
            72.5, Duration.ofMillis(1500), metadata, new HeartRateAccuracy(HeartRateAccuracy.SensorStatus.ACCURACY_HIGH));

    DataPoint back = new DataPoint(DataProto$DataPoint.parseFrom(point.getProto().toByteArray()));

    assertEquals(DataType.HEART_RATE_BPM, back.getDataType());
    assertEquals(72.5, back.getValue().asDouble(), 0);
    assertEquals(Duration.ofMillis(1500), back.getStartDurationFromBoot());
    assertEquals(Duration.ofMillis(1500), back.getEndDurationFromBoot());
    assertEquals(7, back.getMetadata().getInt("source"));
    assertEquals(HeartRateAccuracy.SensorStatus.ACCURACY_HIGH, ((HeartRateAccuracy) back.getAccuracy()).getSensorStatus());

    DataPoint steps = DataPoints.steps(120, Duration.ofSeconds(10), Duration.ofSeconds(70));
    DataPoint stepsBack = new DataPoint(DataProto$DataPoint.parseFrom(steps.getProto().toByteArray()));
    assertEquals(120, stepsBack.getValue().asLong());
    assertEquals(Duration.ofSeconds(10), stepsBack.getStartDurationFromBoot());
    assertNull(stepsBack.getAccuracy());
  }

  @Test
  public void exerciseConfigKeepsItsGoalsThroughItsProto() throws Exception {
    ExerciseGoal milestone =
        ExerciseGoal.createMilestone(
            new DataTypeCondition(DataType.DISTANCE, Value.ofDouble(1000), ComparisonType.GREATER_THAN_OR_EQUAL), Value.ofDouble(1000));
    Bundle params = new Bundle();
    params.putBoolean("indoor", true);
    ExerciseConfig config =
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.RUNNING)
            .setDataTypes(ImmutableSet.of(DataType.HEART_RATE_BPM, DataType.DISTANCE))
            .setAggregateDataTypes(ImmutableSet.of(DataType.DISTANCE))
            .setIsAutoPauseAndResumeEnabled(true)
            .setIsGpsEnabled(true)
            .setExerciseGoals(ImmutableList.of(milestone))
            .setExerciseParams(params)
            .build();

    ExerciseConfig back = new ExerciseConfig(DataProto$ExerciseConfig.parseFrom(config.getProto().toByteArray()));

    assertEquals(ExerciseType.RUNNING, back.getExerciseType());
    assertEquals(ImmutableSet.of(DataType.HEART_RATE_BPM, DataType.DISTANCE), back.getDataTypes());
    assertEquals(ImmutableSet.of(DataType.DISTANCE), back.getAggregateDataTypes());
    assertEquals(true, back.isAutoPauseAndResumeEnabled());
    assertEquals(true, back.isGpsEnabled());
    assertEquals(ImmutableList.of(milestone), back.getExerciseGoals());
    assertEquals(true, back.getExerciseParams().getBoolean("indoor"));
  }
}
