/*
 * Checks that the application Robolectric starts from the manifest was set up by its onCreate: it
 * exposes the singleton component implementation, its primes field is injected, and the
 * process-wide default uncaught-exception handler has been replaced.
 */
package com.google.android.wearable.healthservices.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application starts under Robolectric through its one component. */
@RunWith(RobolectricTestRunner.class)
public final class HealthServicesApplicationTest {

  @Test
  public void start_injectsThroughTheComponent_andRunsTheProcessInitializers() {
    // Robolectric creates the manifest's application before the test body runs, so this cast fails
    // if the manifest names another application class.
    HealthServicesApplication app = (HealthServicesApplication) RuntimeEnvironment.getApplication();

    // onCreate ran: Hilt_HealthServicesApplication injected Primes and the initializer runner,
    // built by DaggerHealthServicesApplication_HiltComponents_SingletonC.
    assertTrue(app.generatedComponent() instanceof DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl);
    assertNotNull(app.primes);
    // The last initializer installed the uncaught-exception handler.
    assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("unnamed.auc"));
  }
}
