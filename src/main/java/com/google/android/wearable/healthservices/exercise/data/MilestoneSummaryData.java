/*
 * Immutable, parcelable record of a milestone for one exercise goal: the goal, a start time, a
 * duration and the aggregate metrics taken at that point. equals and hashCode cover all four
 * fields, so ActiveExerciseData's ImmutableSet keeps equal milestones only once. The parcel layout
 * is the goal, start time text, duration text, metric count and then each DataType and
 * AggregateDataPoint pair. The Parcel constructor must read these in the same order.
 */
package com.google.android.wearable.healthservices.exercise.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.common.collect.ImmutableMap;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

import java.util.Iterator;
import java.util.Map;

import unnamed.SubscriptionCreator;

/**
 * Represents the milestone summary data of a particular exercise goal.
 */
public final class MilestoneSummaryData implements Parcelable {
    public final ExerciseGoal goal;

    public final Instant startTime;

    public final Duration duration;

    public final ImmutableMap latestAggregateMetrics;

    public MilestoneSummaryData(
            ExerciseGoal goal,
            Instant startTime,
            Duration duration,
            Map<DataType, AggregateDataPoint> latestAggregateMetrics) {
        this.goal = goal;
        this.startTime = startTime;
        this.duration = duration;
        // Copying keeps later changes to the caller's map out of this object; null keys or values
        // throw.
        this.latestAggregateMetrics = ImmutableMap.copyOf(latestAggregateMetrics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MilestoneSummaryData)) {
            return false;
        }
        MilestoneSummaryData that = (MilestoneSummaryData) o;
        // All four fields take part. The metric maps are compared with
        // Map.equals, entry by entry.
        return goal.equals(that.goal)
                && startTime.equals(that.startTime)
                && duration.equals(that.duration)
                && latestAggregateMetrics.equals(that.latestAggregateMetrics);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash equally, as
        // hash-based sets require.
        return Objects.hash(goal, startTime, duration, latestAggregateMetrics);
    }

    @Override
    public String toString() {
        return "MilestoneSummaryData{goal="
                + goal
                + ", startTime="
                + startTime
                + ", latestAggregateMetrics="
                + latestAggregateMetrics
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(goal, flags);
        dest.writeString(startTime.toString());
        dest.writeString(duration.toString());
        dest.writeInt(latestAggregateMetrics.size());
        // ImmutableMap iterates in insertion order, so the reader rebuilds the entries in the same
        // order they were written.
        Iterator iterator = latestAggregateMetrics.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Key and value go as separate parcelables, so a map of 3 metrics writes the count 3
            // followed by six parcelables.
            dest.writeParcelable((Parcelable) entry.getKey(), flags);
            dest.writeParcelable((Parcelable) entry.getValue(), flags);
        }
    }

    public static final Parcelable.Creator CREATOR = new SubscriptionCreator(9);

    public MilestoneSummaryData(Parcel in) {
        // Reads the goal first, as writeToParcel writes it; a malformed time or duration string
        // then makes parse throw DateTimeParseException.
        this.goal = (ExerciseGoal) in.readParcelable(ExerciseGoal.class.getClassLoader());
        this.startTime = Instant.parse(in.readString());
        this.duration = Duration.parse(in.readString());
        int aggregateMetricsCount = in.readInt();
        // Presized from the parcel's count; build throws if the same DataType appears twice.
        ImmutableMap.Builder aggregateMetricsBuilder = ImmutableMap.builderWithExpectedSize(aggregateMetricsCount);
        for (int i = 0; i < aggregateMetricsCount; i++) {
            aggregateMetricsBuilder.put(
                    (DataType) in.readParcelable(DataType.class.getClassLoader()),
                    (AggregateDataPoint) in.readParcelable(AggregateDataPoint.class.getClassLoader()));
        }
        this.latestAggregateMetrics = aggregateMetricsBuilder.build();
    }
}
