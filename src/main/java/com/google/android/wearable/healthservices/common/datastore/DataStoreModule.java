/*
 * Provider methods that assemble the daily-metrics storage. They create a proto-backed DailyData
 * store kept in one named file, a synchronous file storage over the context's single storage
 * backend, and a DailyMetricsManager built from a Context and a Clock. The manager is not given
 * the store as a parameter; it looks the store up itself through its Hilt entry point.
 */
package com.google.android.wearable.healthservices.common.datastore;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Arrays;
import java.util.concurrent.Executor;

import com.google.android.wearable.healthservices.common.time.Clock;
import unnamed.DataStoreBuilder;
import unnamed.DataStoreFactory;
import unnamed.DataStores;
import unnamed.FileStorage;
import unnamed.FileStorages;
import unnamed.ProtoDataStore;
import unnamed.ProtoDataStoreOptions;
import unnamed.SynchronousFileStorage;
import unnamed.UriBuilder;

public abstract class DataStoreModule {
    static ProtoDataStore<DailyData> provideDailyStepsDataStore(
            Context context, DataStoreFactory dataStoreFactory) {
        UriBuilder uriBuilder = DataStores.uriBuilder(context);
        // The name and file name together fix where the DailyData proto is kept; changing either
        // makes the store read a different location.
        uriBuilder.withName("dailydata");
        uriBuilder.withFileName("daily_data.pb");
        uriBuilder.ensureCreated();
        Uri uri = uriBuilder.getUri();
        DataStoreBuilder dataStoreBuilder = ProtoDataStoreOptions.newBuilder();
        dataStoreBuilder.setUri(uri);
        dataStoreBuilder.setDefaultInstance(DailyData.getDefaultInstance());
        return dataStoreFactory.create(dataStoreBuilder.build());
    }

    static SynchronousFileStorage provideSynchronousFileStorage(Context context) {
        return new SynchronousFileStorage(
                Arrays.asList(new FileStorage[] {FileStorages.forContext(context).getStorage()}));
    }

    /**
     * Abstract and without a body: it maps a ListeningExecutorService to the plain Executor type,
     * and whatever implements this module supplies the mapping.
     */
    abstract Executor protoDataStoreBackgroundExecutor(ListeningExecutorService executor);

    static DailyMetricsManager provideDailyMetricsManager(
            Context context, Clock clock) {
        return new DailyMetricsManager(context, clock);
    }
}
