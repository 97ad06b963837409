/*
 * Accepts a boolean "consent" value through update() on a single content URI and stores it by
 * running a BugreportConsentUpdateCallable on an injected executor. The caller waits for that
 * result up to a fixed timeout. Before any work, update() checks for a context, a matching URI and
 * the high-sensitivity flag. Its dependencies come from the application's BugreportComponent entry
 * point and are fetched once, under a lock, on the first request that passes those checks. The
 * query, insert, delete and getType methods do nothing.
 */
package com.google.android.wearable.healthservices.background.bugreport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.BugreportComponent;
import unnamed.BugreportConsentDataStore;
import unnamed.BugreportConsentUpdateCallable;
import unnamed.BugreportLogLevelProvider;
import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.hilt.android.EntryPointAccessors;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.flogger.GoogleLogger;
import unnamed.SensitivityFlags;
import com.google.android.wearable.healthservices.common.concurrent.Timeouts;

/** Content provider for updating the user consent for sensitive bugreport. */
public final class BugreportConsentContentProvider extends ContentProvider {

  private static final String AUTHORITY = "com.google.android.wearable.healthservices.bugreport";
  private static final String CONSENT_PATH = "bugreport_consent";
  private static final int CONSENT_CODE = 1;

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/background/bugreport/BugreportConsentContentProvider");

  public BugreportConsentDataStore settingsProvider;
  public Clock userConsentManager;
  private ListeningExecutorService executor;
  public BugreportLogLevelProvider consentStore;

  // for synchronized init.
  private final Object lock = new Object();
  private boolean initialized = false;

  /**
   * Maps only the authority plus the bugreport_consent path to CONSENT_CODE; any other URI matches
   * NO_MATCH, which update() rejects.
   */
  static final UriMatcher uriMatcher;

  static {
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    uriMatcher.addURI(AUTHORITY, CONSENT_PATH, CONSENT_CODE);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  /** No op. */
  @Override
  public Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  /** No op. */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  /** No op. */
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Without a context the component entry point cannot be reached, so the request ends here with
    // zero rows updated.
    if (getContext() == null) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/background/bugreport/BugreportConsentContentProvider",
              "update",
              143,
              "BugreportConsentContentProvider.java")
          .log("update: context is null");
      return 0;
    }

    if (uriMatcher.match(uri) != CONSENT_CODE) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/background/bugreport/BugreportConsentContentProvider",
              "update",
              147,
              "BugreportConsentContentProvider.java")
          .log("update: uri is not supported");
      return 0;
    }

    // if highSensitivity logging not enabled, we ignore the request.
    if (!SensitivityFlags.instance.get().isEnabled()) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/background/bugreport/BugreportConsentContentProvider",
              "update",
              151,
              "BugreportConsentContentProvider.java")
          .log("update: highSensitivity dumpsys logging is not enabled");
      // Reports one row as updated even though nothing is stored, so callers cannot tell this case
      // from a successful write by the count alone.
      return 1;
    }

    Context context = getContext();
    // The fields are filled lazily here rather than in onCreate(). The lock and flag make the
    // entry-point lookup happen once when several update calls arrive at the same time.
    synchronized (lock) {
      if (!initialized) {
        BugreportComponent bugreportComponent =
            EntryPointAccessors.fromApplication(context.getApplicationContext(), BugreportComponent.class);
        settingsProvider = bugreportComponent.getConsentStore();
        userConsentManager = bugreportComponent.getClock();
        executor = bugreportComponent.getExecutor();
        consentStore = bugreportComponent.getLogLevelProvider();
        initialized = true;
      }
    }

    // A missing "consent" key returns 0 without touching the executor. Note that this check comes
    // after injection, so even a rejected request triggers the lookup.
    if (values == null || !values.containsKey("consent")) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/background/bugreport/BugreportConsentContentProvider",
              "update",
              161,
              "BugreportConsentContentProvider.java")
          .log("update: permission not granted or contentvalues not valid");
      return 0;
    }

    try {
      boolean value = values.getAsBoolean("consent").booleanValue();

      // Blocks the calling binder thread until the callable finishes or
      // DEFAULT_FUTURE_TIMEOUT_MILLIS elapses. The callable's integer result becomes the row count
      // returned to the caller.
      return executor
          .submit(new BugreportConsentUpdateCallable(this, value))
          .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (ExecutionException | InterruptedException | TimeoutException e) {
      // A timeout, interruption or failure inside the callable all land here, and the method falls
      // through to return 0.
      logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/background/bugreport/BugreportConsentContentProvider",
              "update",
              170,
              "BugreportConsentContentProvider.java")
          .log("Unable to update UserConsent.");
    }
    return 0;
  }
}
