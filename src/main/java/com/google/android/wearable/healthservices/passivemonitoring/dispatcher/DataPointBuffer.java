package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import androidx.health.services.client.data.DataPoint;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

/** Buffers {@link DataPoint}s until a given capacity is reached. */
final class DataPointBuffer {
    private final int capacity;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataPointBuffer(int capacity) {
        this.capacity = capacity;
    }

    static DataPointBuffer withCapacity(int capacity) {
        // Capacity must be at least 1. With 0, the size check would pass on every add and flush
        // each time.
        Preconditions.checkArgument(capacity > 0);
        return new DataPointBuffer(capacity);
    }

    /**
     * Adds the given {@link DataPoint}s to the buffer. Once the capacity is reached, returns and
     * clears all buffered data points; otherwise returns {@link Optional#empty()}.
     */
    public Optional<ImmutableList<DataPoint>> addIfUnderCapacity(
            ImmutableList<DataPoint> dataPoints) {
        // The whole batch is appended before the check, so a flush can return more than capacity.
        // For example, with capacity 5 and 3 buffered, adding 4 returns all 7.
        this.dataPoints.addAll(dataPoints);
        if (this.dataPoints.size() >= capacity) {
            return Optional.of(flush());
        }
        return Optional.empty();
    }

    /** Returns the buffered {@link DataPoint}s, and clears the buffer. */
    public ImmutableList<DataPoint> flush() {
        // Copies before clearing so the returned list is not affected by later adds. An empty
        // buffer yields an empty list.
        ImmutableList<DataPoint> data = ImmutableList.copyOf(dataPoints);
        dataPoints.clear();
        return data;
    }

    /** Returns the buffered {@link DataPoint}s, but does not clear the buffer. */
    public ImmutableList<DataPoint> peek() {
        return ImmutableList.copyOf(dataPoints);
    }
}
