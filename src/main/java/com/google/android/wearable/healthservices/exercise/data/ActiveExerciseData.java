/*
 * Immutable, parcelable snapshot of an active exercise: start time, active duration, state,
 * overall and per-lap aggregate metrics, milestone summaries and two OEM metric maps. Constructors
 * copy every map and set into Guava immutable collections. writeToParcel and the Parcel
 * constructor must keep the same field order. The parcel carries these in order: start time,
 * duration, state id, end reason, aggregate count and entries, milestone count and entries, lap
 * count, lap start time, duration at marked lap, lap aggregate count and entries. Neither OEM map
 * is written, so a parceled copy comes back with both empty.
 */
package com.google.android.wearable.healthservices.exercise.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseState;
import androidx.health.services.client.data.ExerciseStateInfo;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;
import java.time.Instant;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.ParcelableAggregateWriter;
import unnamed.ParcelableDataWriter;
import unnamed.SubscriptionCreator;

/**
 * The {@link ActiveExerciseData} object holds the state, aggregate metrics, milestones and latest
 * lap data of an active exercise.
 */
public final class ActiveExerciseData implements Parcelable {

    public final Instant startTime;

    public final Duration activeDuration;

    public final ExerciseStateInfo exerciseStateInfo;

    public final ImmutableMap latestAggregateMetrics;

    public final ImmutableSet latestMilestoneSummaryData;

    public final int latestLapCount;

    public final Instant latestLapStartTime;

    public final Duration lastDurationAtMarkedLap;

    public final ImmutableMap latestLapAggregateMetrics;

    public final ImmutableMap latestCustomOemMetrics;

    public final ImmutableMap latestOemMetrics;

    /**
     * Takes an explicit lap count and no OEM metrics map.
     */
    public ActiveExerciseData(
            Instant startTime,
            Duration activeDuration,
            ExerciseStateInfo exerciseStateInfo,
            Map<DataType, AggregateDataPoint> latestAggregateMetrics,
            Set<MilestoneSummaryData> latestMilestoneSummaryData,
            int latestLapCount,
            Instant latestLapStartTime,
            Duration lastDurationAtMarkedLap,
            Map<DataType, AggregateDataPoint> latestLapAggregateMetrics,
            Map<DataType, AggregateDataPoint> latestCustomOemMetrics) {
        this.startTime = startTime;
        this.activeDuration = activeDuration;
        this.exerciseStateInfo = exerciseStateInfo;
        // ImmutableMap.copyOf and ImmutableSet.copyOf throw on null keys, values or elements, so
        // every entry passed in must be non-null.
        this.latestAggregateMetrics = ImmutableMap.copyOf(latestAggregateMetrics);
        this.latestMilestoneSummaryData = ImmutableSet.copyOf(latestMilestoneSummaryData);
        this.latestLapCount = latestLapCount;
        this.latestLapStartTime = latestLapStartTime;
        this.lastDurationAtMarkedLap = lastDurationAtMarkedLap;
        this.latestLapAggregateMetrics = ImmutableMap.copyOf(latestLapAggregateMetrics);
        this.latestCustomOemMetrics = ImmutableMap.copyOf(latestCustomOemMetrics);

        // OEM metrics are not passed to this constructor.
        this.latestOemMetrics = ImmutableMap.of();
    }

    /**
     * Takes the OEM metrics map but no lap count parameter.
     */
    public ActiveExerciseData(
            Instant startTime,
            Duration activeDuration,
            ExerciseStateInfo exerciseStateInfo,
            Map<DataType, AggregateDataPoint> latestAggregateMetrics,
            Set<MilestoneSummaryData> latestMilestoneSummaryData,
            Instant latestLapStartTime,
            Duration lastDurationAtMarkedLap,
            Map<DataType, AggregateDataPoint> latestLapAggregateMetrics,
            Map<DataType, AggregateDataPoint> latestCustomOemMetrics,
            Map latestOemMetrics) {
        this.startTime = startTime;
        this.activeDuration = activeDuration;
        this.exerciseStateInfo = exerciseStateInfo;
        this.latestAggregateMetrics = ImmutableMap.copyOf(latestAggregateMetrics);
        this.latestMilestoneSummaryData = ImmutableSet.copyOf(latestMilestoneSummaryData);

        // With no lap count parameter, every object built through this constructor reports a lap
        // count of 1.
        this.latestLapCount = 1;

        this.latestLapStartTime = latestLapStartTime;
        this.lastDurationAtMarkedLap = lastDurationAtMarkedLap;
        this.latestLapAggregateMetrics = ImmutableMap.copyOf(latestLapAggregateMetrics);
        this.latestCustomOemMetrics = ImmutableMap.copyOf(latestCustomOemMetrics);
        this.latestOemMetrics = ImmutableMap.copyOf(latestOemMetrics);
    }

    /**
     * Only the state is compared, so any state other than ACTIVE returns false even though the
     * metrics are still held.
     */
    public final boolean isActive() {
        return exerciseStateInfo.getState().equals(ExerciseState.ACTIVE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActiveExerciseData{"
                + ", startTime="
                + startTime
                + ", activeDuration="
                + activeDuration
                + ", exerciseStateInfo="
                + exerciseStateInfo.toString()
                + ", latestAggregateMetrics="
                + latestAggregateMetrics
                + ", latestMilestoneSummaryData="
                + latestMilestoneSummaryData
                + ", latestLapCount="
                + latestLapCount
                + ", latestLapStartTime="
                + latestLapStartTime
                + ", lastDurationAtMarkedLap="
                + lastDurationAtMarkedLap
                + ", latestLapAggregateMetrics="
                + latestLapAggregateMetrics
                + ", latestCustomOemMetrics="
                + latestCustomOemMetrics
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Instants and durations travel as ISO-8601 text from toString and are read back with
        // Instant.parse and Duration.parse, for example a duration of 90 seconds as PT1M30S.
        dest.writeString(startTime.toString());
        dest.writeString(activeDuration.toString());
        // The state goes by its numeric value. The reader turns it back with
        // ExerciseState.fromId and fails on a value it cannot map.
        dest.writeInt(exerciseStateInfo.getState().getId());
        // The end reason follows the state id; the reader takes both ints in that order to rebuild
        // ExerciseStateInfo.
        dest.writeInt(exerciseStateInfo.getEndReason());
        // Each collection is written as its size and then its entries, and the reader loops that
        // many times. With 2 aggregate metrics the parcel holds 2 and then two DataType and
        // AggregateDataPoint pairs, and a count that does not match its entries shifts every later
        // field.
        dest.writeInt(latestAggregateMetrics.size());
        latestAggregateMetrics.forEach(new ParcelableAggregateWriter(dest, flags, 1));
        dest.writeInt(latestMilestoneSummaryData.size());
        latestMilestoneSummaryData.forEach(new ParcelableDataWriter(dest, flags, 1));
        dest.writeInt(latestLapCount);
        dest.writeString(latestLapStartTime.toString());
        dest.writeString(lastDurationAtMarkedLap.toString());
        dest.writeInt(latestLapAggregateMetrics.size());
        latestLapAggregateMetrics.forEach(new ParcelableAggregateWriter(dest, flags, 0));
    }

    public static final Parcelable.Creator CREATOR = new SubscriptionCreator(7);

    public ActiveExerciseData(Parcel in) {
        this.startTime = Instant.parse(in.readString());
        this.activeDuration = Duration.parse(in.readString());
        ExerciseState state = Objects.requireNonNull(ExerciseState.fromId(in.readInt()));
        this.exerciseStateInfo = new ExerciseStateInfo(state, in.readInt());
        int aggregateMetricsCount = in.readInt();
        // The builder is presized from the count read from the parcel; build throws if the parcel
        // holds the same DataType twice.
        ImmutableMap.Builder aggregateMetricsBuilder = ImmutableMap.builderWithExpectedSize(aggregateMetricsCount);
        for (int i = 0; i < aggregateMetricsCount; i++) {
            aggregateMetricsBuilder.put(
                    (DataType) in.readParcelable(DataType.class.getClassLoader()),
                    (AggregateDataPoint) in.readParcelable(AggregateDataPoint.class.getClassLoader()));
        }
        this.latestAggregateMetrics = aggregateMetricsBuilder.build();
        int milestoneCount = in.readInt();
        // ImmutableSet.Builder silently drops a milestone equal to one already added, using
        // MilestoneSummaryData.equals.
        ImmutableSet.Builder milestoneSummaryDataBuilder = ImmutableSet.builderWithExpectedSize(milestoneCount);
        for (int i = 0; i < milestoneCount; i++) {
            milestoneSummaryDataBuilder.add(
                    (MilestoneSummaryData) in.readParcelable(MilestoneSummaryData.class.getClassLoader()));
        }
        this.latestMilestoneSummaryData = milestoneSummaryDataBuilder.build();
        // The lap count is read back exactly as written, so a parceled copy keeps whichever count
        // the original held.
        this.latestLapCount = in.readInt();
        this.latestLapStartTime = Instant.parse(in.readString());
        this.lastDurationAtMarkedLap = Duration.parse(in.readString());
        int lapAggregateMetricsCount = in.readInt();
        ImmutableMap.Builder lapAggregateMetricsBuilder = ImmutableMap.builderWithExpectedSize(lapAggregateMetricsCount);
        for (int i = 0; i < lapAggregateMetricsCount; i++) {
            lapAggregateMetricsBuilder.put(
                    (DataType) in.readParcelable(DataType.class.getClassLoader()),
                    (AggregateDataPoint) in.readParcelable(AggregateDataPoint.class.getClassLoader()));
        }
        this.latestLapAggregateMetrics = lapAggregateMetricsBuilder.build();

        // OEM metrics are not carried in the parcel.
        this.latestCustomOemMetrics = ImmutableMap.of();
        this.latestOemMetrics = ImmutableMap.of();
    }
}
