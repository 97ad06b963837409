/*
 * Accepts writes of a single custom configuration through update on a content URI. The first
 * update call fetches a configuration manager and an executor from the application's Hilt entry
 * point and caches them in fields guarded by a lock. Each call then checks that the ContentValues
 * carry both an integer ID and a byte array. It runs the write on the executor, waits a bounded
 * time for it, and notifies observers of the URI only when the write finished without an
 * exception.
 */
package com.google.android.wearable.healthservices.tracker.owl.customconfiguration;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import dagger.hilt.android.EntryPointAccessors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.CustomConfigurationManager;
import com.google.common.flogger.GoogleLogger;
import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import unnamed.TrackerComponents;

/**
 * Content provider that accepts updates to custom configurations.
 */
public class CustomConfigurationContentProvider extends ContentProvider {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationContentProvider");

    /**
     * Code the matcher returns for the one path registered in the static block; a URI that matches
     * nothing yields UriMatcher.NO_MATCH.
     */
    private static final int CUSTOM_CONFIGURATION_CODE = 1;
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Null until the first update call assigns it inside the lock; nothing else in this class
     * writes it.
     */
    public CustomConfigurationManager store;
    /**
     * The executor returned by getMetricsSink on the entry point; it is assigned together with
     * store and runs every configuration write.
     */
    private ListeningExecutorService executor;

    /**
     * Guards configLoaded so that concurrent first calls to update fetch the dependencies only
     * once.
     */
    private final Object lock = new Object();
    private boolean configLoaded = false;

    static {
        // Only the path custom_configuration under this authority is registered.
        uriMatcher.addURI(
                "com.google.android.wearable.healthservices.customconfiguration",
                "custom_configuration",
                CUSTOM_CONFIGURATION_CODE);
    }

    @Override
    public boolean onCreate() {
        // No dependencies are fetched here; update fetches them on first use, so store and
        // executor stay null until then.
        return true;
    }

    /**
     * Unimplemented.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /** Unimplemented. */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Unimplemented. */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /** Unimplemented. */
    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    /** Unimplemented. */
    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            Bundle queryArgs,
            CancellationSignal cancellationSignal) {
        return null;
    }

    /**
     * Updates custom configurations.
     *
     * @param uri           URI of the table to update
     * @param contentValues ContentValues representing a single custom configuration, containing:
     *                      <ul>
     *                      <li>The ID of the custom configuration as an integer.</li>
     *                      <li>The configuration value as a byte[].</li>
     *                      </ul>
     * @param selection     not used
     * @param selectionArgs not used
     * @return 1 if the provided custom configuration was updated, otherwise 0.
     */
    @Override
    public int update(
            Uri uri,
            ContentValues contentValues,
            String selection,
            String[] selectionArgs) {
        // A second thread that arrives during the first lookup waits here, then sees configLoaded
        // true and reuses the cached fields.
        synchronized (lock) {
            if (configLoaded == false) {
                // Uses the application context, not the provider's own context, to reach the Hilt
                // entry point.
                TrackerComponents trackerComponents =
                        EntryPointAccessors.fromApplication(
                                getContext().getApplicationContext(), TrackerComponents.class);
                store = trackerComponents.getCustomConfigurationManager();
                executor = trackerComponents.getMetricsSink();
                configLoaded = true;
            }
        }
        // A missing ContentValues is rejected before any key is read, and the store is never
        // touched.
        if (contentValues == null) {
            logger
                    .atSevere()
                    .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationContentProvider",
                            "update",
                            168,
                            "CustomConfigurationContentProvider.java")
                    .log("No custom configuration to update.");
            return 0;
        }

        // getAsInteger gives null when the key is absent or its value cannot be converted to an
        // Integer, so both cases are handled by the ID check below.
        Integer customConfigId =
                contentValues.getAsInteger("whs.CUSTOM_CONFIGURATION_ID_KEY");
        // getAsByteArray gives null when the key is absent or its value is not a byte array.
        byte[] value =
                contentValues.getAsByteArray("whs.CUSTOM_CONFIGURATION_VALUE_KEY");

        if (customConfigId == null) {
            logger
                    .atSevere()
                    .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationContentProvider",
                            "update",
                            176,
                            "CustomConfigurationContentProvider.java")
                    .log("Received null config ID");
            return 0;
        }

        if (value == null) {
            logger
                    .atSevere()
                    .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationContentProvider",
                            "update",
                            181,
                            "CustomConfigurationContentProvider.java")
                    .log("Received null config value byte array for: %s ", customConfigId);
            return 0;
        }

        // An exception thrown by updateCustomConfiguration reaches here wrapped in
        // ExecutionException, and it is logged the same way as an interrupt or a timeout.
        try {
            // Blocks the caller for up to Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS. A timeout does not cancel the
            // submitted task, so the write may still take effect after 0 is returned.
            executor.submit(() -> store.updateCustomConfiguration(customConfigId, value))
                    .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (ExecutionException
                | InterruptedException
                | TimeoutException e) {
            logger
                    .atSevere()
                    .withCause(e)
                    .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationContentProvider",
                            "update",
                            190,
                            "CustomConfigurationContentProvider.java")
                    .log("Unable to update custom configuration.");
            // Failures return 0, the same result as invalid input, so a caller cannot tell them
            // apart by the return value.
            return 0;
        }

        // Runs only after the write completed within the timeout, so observers of this URI are
        // notified only for writes that finished; the 1 returned counts the single configuration.
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }
}
