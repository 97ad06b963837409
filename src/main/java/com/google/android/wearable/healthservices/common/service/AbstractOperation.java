package com.google.android.wearable.healthservices.common.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.Nullable;

/**
 * Base class for an operation requested by a client application.
 */
public abstract class AbstractOperation<R> {
  private final Context applicationContext;
  private final String callingApplication;

  /**
   * Constructs an AbstractOperation
   *
   * @param applicationContext a context whose application context is kept.
   * @param callingApplication the package name of the calling application.
   */
  protected AbstractOperation(Context applicationContext,
      String callingApplication) {
    // Keeps the application context, not the one passed in, so the operation holds no
    // shorter-lived context.
    this.applicationContext = applicationContext.getApplicationContext();
    this.callingApplication = callingApplication;
  }

  /**
   * Verifies that the package name passed to the constructor is a valid package for the calling UID.
   *
   * @throws SecurityException if the package name and calling identity do not match.
   */
  protected void verifyCallingApplication() {
    // Only meaningful while handling the incoming binder call; outside a call this returns this
    // process's own UID.
    int callingUid = Binder.getCallingUid();
    PackageManager packageManager = applicationContext.getPackageManager();

    String[] packages = packageManager.getPackagesForUid(callingUid);
    // A UID with no packages gives null and falls through to the exception. An unmatched name does
    // the same.
    if (packages != null) {
      for (String packageName : packages) {
        if (callingApplication.equals(packageName)) {
          return;
        }
      }
    }

    throw new SecurityException("Invalid application [" + callingApplication + "]");
  }

  /**
   * Override the method to do additional verification on the request.
   *
   * @return true unless there's some reason to abort the operation.
   */
  protected boolean verifyRequest() {
    return true;
  }

  /**
   * Override to do the actual work.
   * This is called after {@link #verifyRequest} succeeds and the permissions have been preverified.
   *
   * @return the result of the operation, or null if there isn't a relevant result.
   */
  protected abstract @Nullable R execute();

  protected Context getApplicationContext() {
    return applicationContext;
  }

  protected String getCallingApplication() {
    return callingApplication;
  }
}
