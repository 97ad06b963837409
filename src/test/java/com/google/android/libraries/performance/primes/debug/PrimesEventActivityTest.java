/*
 * Drives the debug activity through setup, a recreation and teardown under Robolectric, checking
 * that the hosted fragment survives in resumed state.
 */
package com.google.android.libraries.performance.primes.debug;

import static org.junit.Assert.assertTrue;

import org.robolectric.android.controller.ActivityController;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's debug activity starts in the app, shows its events fragment, survives recreation and closes. */
@RunWith(RobolectricTestRunner.class)
public class PrimesEventActivityTest {

  @Test
  public void launch_showsTheEventsFragment_recreatesAndCloses() {
    // recreate rebuilds the activity after setup, so get returns the new instance and the checks
    // cover the restored state.
    ActivityController<PrimesEventActivity> controller =
        Robolectric.buildActivity(PrimesEventActivity.class).setup().recreate();
    PrimesEventActivity activity = controller.get();

    Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(shown instanceof PrimesEventFragment);
    assertTrue(shown.isResumed());
    assertTrue(((TextView) shown.getView()).getText().toString().contains("Primes"));
    activity.finish();
    // Under Robolectric finish only marks the activity, so the controller drives pause, stop and
    // destroy before isDestroyed is checked.
    controller.pause().stop().destroy();
    assertTrue(activity.isDestroyed());
  }
}
