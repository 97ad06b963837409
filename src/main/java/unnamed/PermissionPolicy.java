/*
 * Decides whether a client package may receive health data by checking Android app-op permissions
 * for the client and, in some paths, for the service's own package. registerPackage or putUid must
 * record a package's uid before any delivery check for it. Those checks look the uid up and throw
 * NullPointerException when it is missing. checkPermission throws SecurityException on a denial,
 * and the has methods turn that into false with a log entry. The remaining methods build, through
 * PermissionMapper, the set of permission names a request or delivery needs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PermissionPolicy {
    public static final Logger2 LOGGER = Logger2.forClassPath("com/google/android/wearable/healthservices/common/permission/PermissionPolicy");
    private final PermissionMapper permissionMapper;
    /**
     * Package name to uid as last recorded; a new registration overwrites the old value. getWhsUid
     * also caches the service package's own uid here.
     */
    public final Map<String, Integer> uidByPackage = new HashMap<>();

    public PermissionPolicy(PermissionMapper permissionMapper) {
        this.permissionMapper = permissionMapper;
    }

    /**
     * Stores the binder caller's uid before checking, so the uid stays recorded even when the
     * check fails and false is returned. Uses the preflight path for OEM opaque data access, so
     * both the caller and the service package must hold that op.
     */
    public final boolean registerPackage(Context context, String str) {
        try {
            int callingUid = Binder.getCallingUid();
            putUid(str, callingUid);
            checkPermission(false, context, str, callingUid, "com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS");
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }

    /**
     * Here str is the permission and str2 the package. An unregistered package throws
     * NullPointerException, which the catch does not cover.
     */
    public final boolean hasPermissionForDataDelivery(Context context, String str, String str2) {
        try {
            Integer num = (Integer) this.uidByPackage.get(str2);
            num.getClass();
            checkPermission(true, context, str2, num.intValue(), str);
            return true;
        } catch (SecurityException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.newRecord()).withCause(e)).withSource("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "hasPermissionForDataDelivery", 120, "PermissionPolicy.java")).logArg("Permission verification failed for %s", str);
            return false;
        }
    }

    /**
     * Delivery check for activity recognition only. The uid lookup is outside the try, so an
     * unregistered package throws instead of returning false.
     */
    public final boolean hasPermissionsForActivityStateDelivery(Context context, String str) {
        Integer num = (Integer) this.uidByPackage.get(str);
        num.getClass();
        int intValue = num;
        try {
            checkPermission(true, context, str, intValue, "android.permission.ACTIVITY_RECOGNITION");
            return true;
        } catch (SecurityException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.newRecord()).withCause(e)).withSource("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "hasPermissionsForActivityStateDelivery", 199, "PermissionPolicy.java")).log("Permission verification failed for UserActivityState");
            return false;
        }
    }

    /**
     * Maps the data types to permissions, with no location and no settings, and checks each on the
     * delivery path. The first denial ends the loop and returns false; an empty permission set
     * returns true.
     */
    public final boolean hasPermissionsForDataDelivery(Context context, DataTypeSet permissionsToVerify, String str) {
        Integer num = (Integer) this.uidByPackage.get(str);
        num.getClass();
        int intValue = num;
        DataTypeSet permissions = getPermissionsForDelivery(permissionsToVerify, false, DefaultSegmentList.EMPTY);
        try {
            Iterator it = permissions.unmodifiableIterator();
            while (it.hasNext()) {
                checkPermission(true, context, str, intValue, (String) it.next());
            }
            return true;
        } catch (SecurityException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.newRecord()).withCause(e)).withSource("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "hasPermissionsForDataDelivery", 98, "PermissionPolicy.java")).logArg("Permission verification failed for %s", permissionsToVerify);
            return false;
        }
    }

    /**
     * Wraps the single key in a ScopedCapability so it is treated as a one-element event-type set.
     * Passes false, so activity recognition is needed only if the key or the data types call for
     * it.
     */
    public final boolean hasPermissionsForHealthEventDelivery(Context context, DataTypeKey dataTypeKey, DataTypeSet dataTypeSet, String str) {
        Integer num = (Integer) this.uidByPackage.get(str);
        num.getClass();
        int intValue = num;
        DataTypeSet permissions = getPermissionsForRequest(dataTypeSet, new ScopedCapability(dataTypeKey), false);
        try {
            Iterator it = permissions.unmodifiableIterator();
            while (it.hasNext()) {
                checkPermission(true, context, str, intValue, (String) it.next());
            }
            return true;
        } catch (SecurityException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.newRecord()).withCause(e)).withSource("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "hasPermissionsForHealthEventDelivery", 149, "PermissionPolicy.java")).logArgs("Permission verification failed for %s or %s", dataTypeKey, dataTypeSet);
            return false;
        }
    }

    public final void putUid(String packageName, int uid) {
        Integer valueOf = Integer.valueOf(uid);
        this.uidByPackage.put(packageName, valueOf);
    }

    /**
     * Looks up the package manager once and serves the cached uid after that. If the package is
     * not installed, NameNotFoundException is thrown, and checkPermission treats that as a denial.
     */
    private final int getWhsUid(Context context) throws PackageManager.NameNotFoundException {
        if (this.uidByPackage.containsKey("com.google.android.wearable.healthservices")) {
            return ((Integer) this.uidByPackage.get("com.google.android.wearable.healthservices")).intValue();
        }
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.wearable.healthservices", 0);
        putUid("com.google.android.wearable.healthservices", applicationInfo.uid);
        return applicationInfo.uid;
    }

    /**
     * A zero op result allows and any other value denies; the method returns normally when access
     * is allowed. The preflight path, with isDeliveryCheck false, requires both the client and the
     * service package to pass checkOpNoProxy. The delivery path checks only the client with
     * checkPermissionOp.
     */
    public final void checkPermission(boolean isDeliveryCheck, Context context, String who, int uid, String permission) {
        int permissionForDataDelivery = 0;
        if (!isDeliveryCheck) {
            if (HealthUtil.checkOpNoProxy(context, who, uid, permission) != 0) {
                String str = who;
                throw new SecurityException(String.format("%s doesn't have permission to access %s", new Object[]{str, permission}));
            }
            try {
                if (HealthUtil.checkOpNoProxy(context, "com.google.android.wearable.healthservices", getWhsUid(context), permission) != 0) {
                    throw new SecurityException(String.format("%s doesn't have permission to access %s", new Object[]{"com.google.android.wearable.healthservices",permission}));
                }
                return;
            } catch (PackageManager.NameNotFoundException e) {
                ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.newRecord()).withCause(e)).withSource("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "checkPermissionForPreflight", 280, "PermissionPolicy.java")).log("Unable to get Uid for WHS package");
                throw new SecurityException(String.format("%s doesn't have permission to access %s", new Object[]{"com.google.android.wearable.healthservices",permission}));
            }
        } else if (HealthUtil.checkPermissionOp(context, who, uid, permission) != 0) {
            String str2 = who;
            try {
                // This second check only chooses whose name the exception reports; the client has
                // already been denied.
                permissionForDataDelivery = HealthUtil.checkPermissionOp(context, "com.google.android.wearable.healthservices", getWhsUid(context), permission);
                if (permissionForDataDelivery != 0) {
                    str2 = "com.google.android.wearable.healthservices";
                }
            } catch (PackageManager.NameNotFoundException e) {
                ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.newRecord()).withCause(e)).withSource("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "checkPermissionForDataDelivery", 317, "PermissionPolicy.java")).log("Unable to get Uid for WHS package");
            }
            // Names the service package when it is denied too. The client's name is kept when the
            // service passes or its uid can't be found.
            String packageToReport = str2;
            throw new SecurityException(String.format("%s doesn't have permission to access %s", new Object[]{packageToReport, permission}));
        }
    }

    public final DataTypeSet getAllPermissions(DataTypeSet dataTypeSet) {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        // These two are always included, so even an empty data type set yields them.
        builder.addArray(new String[]{"android.permission.ACTIVITY_RECOGNITION", "com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS"});
        builder.addAll(this.permissionMapper.mapDataTypesToPermissions(dataTypeSet));
        return builder.build();
    }

    public final DataTypeSet getPermissionsForDataTypes(DataTypeSet dataTypeSet) {
        return this.permissionMapper.mapDataTypesToPermissions(dataTypeSet);
    }

    /**
     * Combines the data types' permissions with one per event type. Heart-rate events use the
     * flag-chosen heart-rate permission, activity events need activity recognition, and other keys
     * with ids from 262144 to 327679 need OEM opaque access. Any other key adds nothing, so id
     * 262144 adds it and id 327680 does not.
     */
    public final DataTypeSet getPermissionsForRequest(DataTypeSet dataTypes, DataTypeSet eventTypes, boolean includeActivityRecognition) {
        Optional optional;
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        PermissionMapper permissionMapper = this.permissionMapper;
        builder.addAll(permissionMapper.mapDataTypesToPermissions(dataTypes));
        Iterator it = eventTypes.unmodifiableIterator();
        while (it.hasNext()) {
            DataTypeKey dataType = (DataTypeKey) it.next();
            if (DataTypeKey.HEART_RATE_ALERT_EVENT.equals(dataType) || DataTypeKey.HEART_RATE_EVENT.equals(dataType)) {
                optional = Optional.of(permissionMapper.getHeartRatePermission());
            } else if (DataTypeKey.ACTIVITY_EVENT.equals(dataType)) {
                optional = Optional.of("android.permission.ACTIVITY_RECOGNITION");
            } else {
                int dataCategory = dataType.id;
                // ids in this range belong to OEM opaque data
                optional = (262144 > dataCategory || dataCategory >= 327680) ? Optional.empty() : Optional.of("com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS");
            }
            optional.ifPresent(new ExerciseDataSink(builder, 15));
        }
        // Added even when no type or event asked for it.
        if (includeActivityRecognition) {
            builder.add("android.permission.ACTIVITY_RECOGNITION");
        }
        return builder.build();
    }

    /**
     * Starts from the capabilities' mapped permissions. includeLocation adds fine location. Each
     * ACTIVITY_SETTING adds activity recognition, each OEM_ACTIVITY_SETTING adds that plus OEM
     * opaque access, and other settings add nothing.
     */
    public final DataTypeSet getPermissionsForDelivery(DataTypeSet requestedCapabilities, boolean includeLocation, DataTypeSet requestedSettings) {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        DataTypeSet permissions = this.permissionMapper.mapDataTypesToPermissions(requestedCapabilities);
        if (!permissions.isEmpty()) {
            builder.addAll(permissions);
        }
        if (includeLocation) {
            builder.add("android.permission.ACCESS_FINE_LOCATION");
        }
        Iterator it = requestedSettings.unmodifiableIterator();
        while (it.hasNext()) {
            SettingsMapper key = (SettingsMapper) it.next();
            DataTypeSet dataTypeSet = SettingsMapper.ACTIVITY_SETTING.equals(key) ? new ScopedCapability("android.permission.ACTIVITY_RECOGNITION") : SettingsMapper.OEM_ACTIVITY_SETTING.equals(key) ? DataTypeSet.ofTwo("android.permission.ACTIVITY_RECOGNITION", "com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS") : DefaultSegmentList.EMPTY;
            builder.addAll(dataTypeSet);
        }
        return builder.build();
    }
}
