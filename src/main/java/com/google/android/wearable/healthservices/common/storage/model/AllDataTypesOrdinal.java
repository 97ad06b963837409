/*
 * Pairs each of four health services data types with a fixed integer index from 0 to 3, which
 * callers read back through the two getters.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.health.services.client.data.DataType;

/**
 * For each health services {@link DataType} defines an association and its corresponding index.
 */
enum AllDataTypesOrdinal {
    STEPS(DataType.STEPS, 0),
    HEART_RATE_BPM(DataType.HEART_RATE_BPM, 1),
    DISTANCE(DataType.DISTANCE, 2),
    TOTAL_CALORIES(DataType.TOTAL_CALORIES, 3);

    final DataType dataType;
    /**
     * Set explicitly rather than taken from ordinal(), so reordering the constants leaves each
     * index unchanged.
     */
    final int dataTypeOrdinal;

    AllDataTypesOrdinal(DataType dataType, int dataTypeOrdinal) {
        this.dataType = dataType;
        this.dataTypeOrdinal = dataTypeOrdinal;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getDataTypeOrdinal() {
        return dataTypeOrdinal;
    }
}
