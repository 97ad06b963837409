/*
 * Maps requested data types to the Android permission strings needed to read them. A feature flag
 * picks which heart-rate permission is required.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.Optional;

import java.util.Iterator;

public final class PermissionMapper {
    private static final DataTypeSet ACTIVITY_RECOGNITION_TYPES = DataTypeSet.ofMany(DataType.i, DataType.x, DataType.j, DataType.k, DataType.q, DataType.m,
            new DataType[]{DataType.z, DataType.r, DataType.d, DataType.A, DataType.h, DataType.n, DataType.a_3, DataType.b, DataType.B, DataType.e, DataType.y, DataType.l, DataType.s, DataType.t, DataType.u, DataType.v, DataType.w});
    private static final DataTypeSet LOCATION_TYPES = DataTypeSet.ofTwo(DataType.g, DataType.c);
    private final FeatureFlags2 config;

    public PermissionMapper(FeatureFlags2 config) {
        this.config = config;
    }

    /**
     * Each type is tested in a fixed order: activity-recognition set, heart rate DataType.f,
     * location set, then OEM types. The first match adds one permission. Types that match none add
     * nothing, so an empty input gives an empty set.
     */
    final DataTypeSet mapDataTypesToPermissions(DataTypeSet dataTypes) {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        Iterator it = dataTypes.unmodifiableIterator();
        while (it.hasNext()) {
            DataType requestedDataType = (DataType) it.next();
            (ACTIVITY_RECOGNITION_TYPES.contains(requestedDataType) ? Optional.of("android.permission.ACTIVITY_RECOGNITION") : requestedDataType.equals(DataType.f) ? Optional.of(getHeartRatePermission()) : LOCATION_TYPES.contains(requestedDataType) ? Optional.of("android.permission.ACCESS_FINE_LOCATION") : ExerciseConfigUtils.isOemDataType(requestedDataType) ? Optional.of("com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS") : Optional.empty()).ifPresent(new ExerciseDataSink(builder, 15));
        }
        return builder.build();
    }

    public final String getHeartRatePermission() {
        // The flag is read on every call, so a change applies to the next mapping.
        return true != this.config.replaceBodySensorPermission.enabled ? "android.permission.BODY_SENSORS" : "android.permission.health.READ_HEART_RATE";
    }
}
