/*
 * Converts between column values and domain types: Instants to and from epoch milliseconds,
 * DataType to and from an integer ordinal, and ElevationTile protos to and from bytes. The two
 * ordinal maps are built once from every AllDataTypesOrdinal constant, and fromDataType and
 * toDataType look values up in them in opposite directions.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.health.services.client.data.DataType;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.time.Instant;

import java.util.EnumSet;

import unnamed.ElevationTile;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Type converters for custom object to be used in Room database tables.
 */
public final class RoomTypeConverters {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/wearable/healthservices/common/storage/model/RoomTypeConverters");

  private RoomTypeConverters() {
  }

  /**
   * toImmutableMap throws on a duplicate key, so two constants sharing an ordinal, or sharing a
   * data type name, make class initialization fail.
   */
  private static final ImmutableMap<Integer, DataType> ORDINAL_TO_DATA_TYPE =
      (ImmutableMap) EnumSet.allOf(AllDataTypesOrdinal.class).stream()
          .collect(
              ImmutableMap.toImmutableMap(AllDataTypesOrdinal::getDataTypeOrdinal, AllDataTypesOrdinal::getDataType));
  private static final ImmutableMap<String, Integer> DATA_TYPE_TO_ORDINAL =
      (ImmutableMap) EnumSet.allOf(AllDataTypesOrdinal.class).stream()
          .collect(
              ImmutableMap.toImmutableMap(
                  ordinal -> ordinal.getDataType().getName(), AllDataTypesOrdinal::getDataTypeOrdinal));

  public static int fromDataType(DataType dataType) {
    // The lookup uses the DataType's name, not the instance; a name with no matching constant
    // throws IllegalArgumentException.
    Preconditions.checkArgument(DATA_TYPE_TO_ORDINAL.containsKey(dataType.getName()),
        "Invalid data type");
    return Preconditions.checkNotNull(DATA_TYPE_TO_ORDINAL.get(dataType.getName()));
  }

  public static long fromInstant(Instant instant) {
    // Sub-millisecond precision is dropped, so 1.0000009 s becomes 1000; toEpochMilli throws
    // ArithmeticException if the value overflows a long.
    return instant.toEpochMilli();
  }

  public static DataType toDataType(int dataTypeOrdinal) {
    // A stored ordinal with no matching constant throws IllegalArgumentException instead of
    // yielding null.
    Preconditions.checkArgument(
        ORDINAL_TO_DATA_TYPE.containsKey(dataTypeOrdinal), "Invalid data type ordinal");
    return Preconditions.checkNotNull(ORDINAL_TO_DATA_TYPE.get(dataTypeOrdinal));
  }

  public static byte[] fromElevationMapTileProto(ElevationTile elevationMapProto) {
    return elevationMapProto.toByteArray();
  }

  public static Instant toInstant(long timestamp) {
    // Inverse of fromInstant: 1500 becomes 1.5 seconds after the epoch.
    return Instant.ofEpochMilli(timestamp);
  }

  public static ElevationTile toElevationMapTileProto(byte[] elevationMapBytes) {
    try {
      // A parse failure is logged and the default tile is returned instead of throwing, so one corrupt tile does
      // not fail the read.
      return ElevationTile.parseFrom(elevationMapBytes, ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/wearable/healthservices/common/storage/model/RoomTypeConverters", "toElevationMapTileProto", 'E', "RoomTypeConverters.java").log("Converting from byte array to ElevationMapTileProto failed");
      return ElevationTile.getDefaultInstance();
    }
  }
}
