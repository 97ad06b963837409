package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.health.services.client.data.ExerciseType;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The synthetic sensors Controller drives the synthetic user by explicit broadcasts. */
@RunWith(RobolectricTestRunner.class)
public final class ControllerTest {

  @Test
  public void fallOver_broadcastsToSyntheticUserReceiver_andOptionsTravelInIntents() {
    Application app = RuntimeEnvironment.getApplication();

    Controller.fallOver(app);

    List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
    Intent fall = sent.get(sent.size() - 1);
    assertEquals(Controller.ACTION_FALL_OVER, fall.getAction());
    assertEquals(Controller.WHS_PACKAGE_NAME, fall.getComponent().getPackageName());
    assertEquals(Controller.SYNTHETIC_USER_RECEIVER, fall.getComponent().getClassName());

    // What startExercise puts into its intent is what the receiver reads back.
    ExerciseOptions running =
        ExerciseOptions.fromExerciseType(ExerciseType.RUNNING)
            .setDuration(Duration.ofSeconds(90))
            .build();
    ExerciseOptions read = ExerciseOptions.get(running.put(new Intent()));
    assertEquals(ExerciseType.RUNNING, read.exerciseType());
    assertEquals(Duration.ofSeconds(90), read.duration());
    assertEquals(2.3f, read.averageSpeed(), 0f);
    assertEquals(170, read.averageHeartRate());
    assertTrue(read.useLocation());
  }
}
