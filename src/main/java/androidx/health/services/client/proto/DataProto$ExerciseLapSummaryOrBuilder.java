/*
 * Read-only accessors, shared by a lap summary message and its builder, for a lap count, start and
 * end times in epoch milliseconds, an active duration in milliseconds and an indexed list of lap
 * metrics entries. Each scalar field pairs a has-check with its getter.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseLapSummaryOrBuilder extends MessageLiteOrBuilder {
    boolean hasLapCount();

    int getLapCount();

    boolean hasStartTimeEpochMs();

    long getStartTimeEpochMs();

    boolean hasEndTimeEpochMs();

    long getEndTimeEpochMs();

    boolean hasActiveDurationMs();

    long getActiveDurationMs();

    List<DataProto$ExerciseLapSummary$LapMetricsEntry> getLapMetricsList();

    DataProto$ExerciseLapSummary$LapMetricsEntry getLapMetrics(int index);

    int getLapMetricsCount();
}
