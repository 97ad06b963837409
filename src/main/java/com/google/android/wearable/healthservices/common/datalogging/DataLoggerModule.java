/*
 * Supplies a DataLogger for dependency injection by passing the context, clock, developer options
 * and executor straight to its constructor. The private constructor leaves only the static
 * provider method.
 */
package com.google.android.wearable.healthservices.common.datalogging;

import android.content.Context;

import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Provides the {@link DataLogger}. */
final class DataLoggerModule {

  static DataLogger provideDataLogger(
          Context context,
          Clock clock,
          DevOptions devOptions,
          ListeningExecutorService executorService) {
    return new DataLogger(context, clock, devOptions, executorService);
  }

  private DataLoggerModule() {
    // Prevent instantiation.
  }
}
