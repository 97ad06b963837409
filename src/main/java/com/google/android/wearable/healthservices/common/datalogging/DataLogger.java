/*
 * Writes exercise data as comma-separated rows to a per-session text file in the app's files
 * directory, but only while a developer option enables it. startLogging opens the file and
 * stopLogging closes it. The log methods format rows and append them through the shared writer.
 * Every file operation and write is queued on loggingExecutor and done while holding writerLock,
 * so callers never wait on file I/O, and a log task that runs while no writer exists writes
 * nothing. Timestamps are converted with bootInstant, the wall-clock time of device boot computed
 * from the clock.
 */
package com.google.android.wearable.healthservices.common.datalogging;

import android.content.Context;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.CumulativeDataPoint;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.StatisticalDataPoint;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Optional;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import com.google.android.wearable.healthservices.common.time.Clock;

/** A helper class for logging exercise data. */
public final class DataLogger {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/common/datalogging/DataLogger");

  private final Context context;
  private final Clock clock;
  private final DevOptions devOptions;
  private final ListeningExecutorService loggingExecutor;
  /**
   * Guards writer. Every queued task and isLoggingData synchronize on it, so opening, closing and
   * writing never interleave.
   */
  private final Object writerLock = new Object();

  // Guarded by writerLock.
  private Optional<PrintWriter> writer = Optional.empty();

  /**
   * Wall-clock instant of boot: current time minus elapsed realtime. For example, 1,000,000 ms
   * minus 40,000 ms gives 960,000 ms. startLogging recomputes it when logging is enabled, and it
   * turns boot-relative data point times into instants.
   */
  private Instant bootInstant;

  public DataLogger(Context context, Clock clock, DevOptions devOptions,
             ListeningExecutorService loggingExecutor) {
    this.context = context;
    this.clock = clock;
    this.devOptions = devOptions;
    this.loggingExecutor = loggingExecutor;
    this.bootInstant = Instant.ofEpochMilli(clock.currentTimeMillis() - clock.elapsedRealtime());
  }

  /**
   * Returns whether there is an active writer, i.e., when {@link startLogging()} is called and
   * before {@link stopLogging()} is called.
   */
  public boolean isLoggingData() {
    // Reads under the lock because queued start and stop tasks change writer on the executor
    // thread, so a start that is still queued still reports false.
    synchronized (writerLock) {
      return writer.isPresent();
    }
  }

  /**
   * Logs information about the workout state. Runs on the logging executor.
   *
   * @param workoutState The current state of the workout.
   */
  @SuppressWarnings("FutureReturnValueIgnored")
  public void logExerciseState(String workoutState) {
    // Both instants are taken on the caller's thread, so the row records when the state was
    // reported, not when the task runs.
    Instant currentInstant = Instant.ofEpochMilli(clock.currentTimeMillis());
    Instant currentBootInstant = Instant.ofEpochMilli(clock.currentTimeMillis() - clock.elapsedRealtime());
    // This comes out to about the elapsed realtime. For example, now 1,000,000 and elapsed 40,000
    // give boot 960,000 and a 40-second duration.
    Duration durationAfterBoot = Duration.between(currentBootInstant, currentInstant);
    loggingExecutor.execute(
        () -> {
          synchronized (writerLock) {
            // Leaves the end-instant and end-duration columns empty so the state row lines up with
            // the six-column layout of dataPointToCsv.
            writer.ifPresent(
                w ->
                    w.printf(
                        "Exercise State,%s,,%s,,%s%n", currentInstant, durationAfterBoot, workoutState));
          }
        });
  }

  /**
   * Logs the provided {@link DataPoint} objects. Runs on the logging executor.
   *
   * @param dataPoints The observed data points.
   */
  @SuppressWarnings("FutureReturnValueIgnored")
  public void logDataPoints(ImmutableList<DataPoint> dataPoints) {
    loggingExecutor.execute(
        () -> {
          synchronized (writerLock) {
            // Each point becomes one row, and the whole list is written under a single lock hold,
            // so its rows are not split by other writes. Formatting happens on the executor thread
            // using bootInstant as it is then.
            writer.ifPresent(w ->
                    dataPoints.forEach(d -> w.printf("%s%n", dataPointToCsv(d)))
            );
          }
        });
  }

  /**
   * Logs the provided {@link AggregateDataPoint} object. Runs on the logging executor.
   *
   * @param aggregateDataPoint The observed data point.
   */
  @SuppressWarnings("FutureReturnValueIgnored")
  public void logAggregateDataPoint(AggregateDataPoint aggregateDataPoint) {
    loggingExecutor.execute(
        () -> {
          synchronized (writerLock) {
            // A statistical point yields three lines and a cumulative point yields one. The %n
            // ends only the last line; the earlier lines already end with the newline join in
            // aggregateDataPointToCsv.
            writer.ifPresent(w -> w.printf("%s%n", aggregateDataPointToCsv(aggregateDataPoint)));
          }
        });
  }

  /**
   * Starts a new file to log a new exercise. Runs on the logging executor.
   */
  public void startLogging() {
    // When the developer option is off, nothing is queued and bootInstant is left unchanged.
    if (!devOptions.isExerciseDataLoggingEnabled()) {
      return;
    }
    bootInstant = Instant.ofEpochMilli(clock.currentTimeMillis() - clock.elapsedRealtime());
    loggingExecutor.execute(
        () -> {
          synchronized (writerLock) {
            // Closes any writer from an earlier session first, so a second start without a stop
            // does not leave a file open.
            writer.ifPresent(PrintWriter::close);
            try {
              // The name is taken when the task runs and has minute resolution, so two sessions
              // started within the same minute use one file.
              File file = new File(context.getFilesDir(), getLogFileName());
              logger.atInfo()
                  .withInjectedLogSite(
                      "com/google/android/wearable/healthservices/common/datalogging/DataLogger",
                      "lambda$startLogging$0", 85, "DataLogger.java")
                  .log("Logging workout data at: %s", file);
              // Append mode keeps earlier content of a same-named file, and auto-flush makes each
              // printf flush straight to the file.
              writer = Optional.of(new PrintWriter(new FileWriter(file, /* append= */ true), true));
            } catch (IOException e) {
              // On failure only a warning is logged, and writer is not reassigned.
              logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/wearable/healthservices/common/datalogging/DataLogger", "lambda$startLogging$0", '[', "DataLogger.java").log("Failed to open file to record metrics.");
            }
          }
        });
  }

  /**
   * Stops logging exercise metrics to the current file.
   */
  public void stopLogging() {
    // Not gated by the developer option, so stopping clears the writer even if the option was
    // turned off mid-session.
    loggingExecutor.execute(
        () -> {
          synchronized (writerLock) {
            writer.ifPresent(
                f -> {
                  logger.atInfo()
                      .withInjectedLogSite(
                          "com/google/android/wearable/healthservices/common/datalogging/DataLogger",
                          "lambda$stopLogging$8", 155, "DataLogger.java")
                      .log("Finished logging.");
                  f.close();
                });
            // Cleared even when no writer was present, which leaves isLoggingData false
            // afterwards.
            writer = Optional.empty();
          }
        });
  }

  /**
   * Uses the device's default time zone, so the name reflects local time to the minute.
   */
  public String getLogFileName() {
    DateTimeFormatter formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm").withZone(ZoneId.systemDefault());
    return String.format("%s.txt", formatter.format(Instant.ofEpochMilli(clock.currentTimeMillis())));
  }

  /**
   * Builds six columns: type name, start and end instants resolved against bootInstant, start and
   * end durations from boot, then the value, which may itself span several columns.
   */
  public String dataPointToCsv(DataPoint dataPoint) {
    List<String> listForCsvs = new ArrayList<>();
    listForCsvs.add(dataPoint.getDataType().getName());
    listForCsvs.add(dataPoint.getStartInstant(bootInstant).toString());
    listForCsvs.add(dataPoint.getEndInstant(bootInstant).toString());
    listForCsvs.add(dataPoint.getStartDurationFromBoot().toString());
    listForCsvs.add(dataPoint.getEndDurationFromBoot().toString());
    listForCsvs.add(getValueAsString(dataPoint.getValue()));
    return String.join(",", listForCsvs);
  }

  public String getValueAsString(Value value) {
    // Format codes follow the inline labels, and any other code yields an empty value column.
    switch (value.getFormat()) {
      case 1: // double
        return String.valueOf(value.asDouble());
      case 2: // long
        return String.valueOf(value.asLong());
      case 3: // double array
        List<String> listForCsvs = new ArrayList<>();
        // Each element becomes its own column; for example, {1.5, 2.0} gives 1.5,2.0, so array
        // rows are wider than scalar rows.
        Arrays.stream(value.asDoubleArray()).forEach(d -> listForCsvs.add(String.valueOf(d)));
        return String.join(",", listForCsvs);
      case 4: // boolean
        return String.valueOf(value.asBoolean());
      default:
        return "";
    }
  }

  public String aggregateDataPointToCsv(AggregateDataPoint dataPoint) {
    List<String> listForCsvs = new ArrayList<>();
    // Handle Cumulative data type
    if (dataPoint.getProto().hasCumulativeDataPoint()) {
      // The proto check picks the subtype before casting. A cumulative point gives one TOTAL_ row
      // with start time, end time and total.
      CumulativeDataPoint cumulativeDataPoint = (CumulativeDataPoint) dataPoint;
      listForCsvs.add("TOTAL_" + cumulativeDataPoint.getDataType().getName());
      listForCsvs.add(cumulativeDataPoint.getStartTime().toString());
      listForCsvs.add(cumulativeDataPoint.getEndTime().toString());
      listForCsvs.add(getValueAsString(cumulativeDataPoint.getTotal()));
      return String.join(",", listForCsvs);
    }
    // Handle Statistical data type
    StatisticalDataPoint statisticalDataPoint = (StatisticalDataPoint) dataPoint;
    // Anything that is not cumulative is cast to StatisticalDataPoint, and a different subtype
    // would throw ClassCastException. The MIN_, MAX_ and AVG_ rows share the same start and end
    // times.
    List<String> allDatapoints = new ArrayList<>();

    listForCsvs.add("MIN_" + statisticalDataPoint.getDataType().getName());
    listForCsvs.add(statisticalDataPoint.getStartTime().toString());
    listForCsvs.add(statisticalDataPoint.getEndTime().toString());
    listForCsvs.add(getValueAsString(statisticalDataPoint.getMin()));
    allDatapoints.add(String.join(",", listForCsvs));

    // The column list is reused, so it must be cleared before each next row is built.
    listForCsvs.clear();
    listForCsvs.add("MAX_" + statisticalDataPoint.getDataType().getName());
    listForCsvs.add(statisticalDataPoint.getStartTime().toString());
    listForCsvs.add(statisticalDataPoint.getEndTime().toString());
    listForCsvs.add(getValueAsString(statisticalDataPoint.getMax()));
    allDatapoints.add(String.join(",", listForCsvs));

    listForCsvs.clear();
    listForCsvs.add("AVG_" + statisticalDataPoint.getDataType().getName());
    listForCsvs.add(statisticalDataPoint.getStartTime().toString());
    listForCsvs.add(statisticalDataPoint.getEndTime().toString());
    listForCsvs.add(getValueAsString(statisticalDataPoint.getAverage()));
    allDatapoints.add(String.join(",", listForCsvs));

    // Rows are joined with newlines and the last one has none, since the caller's printf adds it.
    return String.join("\n", allDatapoints);
  }
}
