package com.google.android.libraries.performance.primes.debug;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's debug activity starts in the app and shows its events fragment in its content view. */
@RunWith(RobolectricTestRunner.class)
public class PrimesEventActivityTest {

  @Test
  public void launch_showsTheEventsFragment() {
    PrimesEventActivity activity = Robolectric.buildActivity(PrimesEventActivity.class).setup().get();

    Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(shown instanceof PrimesEventFragment);
    assertTrue(shown.isResumed());
    assertTrue(((TextView) shown.getView()).getText().toString().contains("Primes"));
  }
}
