/*
 * Creates the launcher activity under Robolectric, then checks that its injected appLauncher is
 * the release launcher and that the activity has already finished.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity, injected by the app's activity component, runs its launcher and finishes. */
@RunWith(RobolectricTestRunner.class)
public final class EntryPointActivityTest {

  @Test
  public void launch_runsInjectedLauncher_thenFinishes() {
    // Only create() is driven, with no start or resume, so isFinishing can hold below only if
    // finish is reached during onCreate.
    EntryPointActivity activity = Robolectric.buildActivity(EntryPointActivity.class).create().get();

    assertTrue(activity.appLauncher instanceof ReleaseAppLauncher);
    assertTrue(activity.isFinishing());
  }
}
