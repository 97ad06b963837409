/*
 * Decides whether a client uid holds a permission in two stages: the manifest grant checked
 * through the Context, then the app op mapped to that permission. Both public methods deny hard
 * when the first stage fails. Data delivery then notes the op as a proxy on the client's behalf,
 * while preflight only reads the op's mode.
 */
package com.google.android.wearable.healthservices.common.permission.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

/**
 * Implementation of {@link PermissionChecker} queries {@link AppOpsManager} for app op status when checking for permissions.
 */
public class PermissionCheckerImpl implements PermissionChecker {
  @PermissionResult
  private static int checkPermissionViaAppOpsManager(boolean useProxy, Context context, String clientPackageName, int clientUid, String attributionTag, String permission) {
    @Nullable String op = AppOpsManager.permissionToOp(permission);
    // A permission with no app op is decided by the Context check alone, which has already passed
    // by the time this runs.
    if (op == null) {
      return PERMISSION_GRANTED;
    }

    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    Preconditions.checkNotNull(appOpsManager);
    // noteProxyOpNoThrow records an access attributed to the client, while unsafeCheckOp reads the
    // mode without recording one.
    int status = useProxy ?
        appOpsManager.noteProxyOpNoThrow(op, clientPackageName, clientUid, attributionTag, null) :
        appOpsManager.unsafeCheckOp(op, clientUid, clientPackageName);

    switch (status) {
      case AppOpsManager.MODE_ALLOWED:
      // Foreground mode counts as granted here, with no check of the client's current process
      // state.
      case AppOpsManager.MODE_FOREGROUND:
        return PERMISSION_GRANTED;
      case AppOpsManager.MODE_IGNORED:
        return PERMISSION_SOFT_DENIED;
      default:
        // All other modes are hard denied.
        return PERMISSION_HARD_DENIED;
    }
  }

  private boolean checkPermissionViaContext(Context context, int clientUid, String permission) {
    return context.checkPermission(permission, -1, clientUid) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public @PermissionResult int checkPermissionForDataDelivery(Context context, String clientPackageName, int clientUid, String attributionTag, String permission) {
    // A failed uid-wide grant ends the check before any app op is read or noted.
    if (!checkPermissionViaContext(context, clientUid, permission)) {
      return PERMISSION_HARD_DENIED;
    }
    return checkPermissionViaAppOpsManager(true, context, clientPackageName, clientUid, attributionTag, permission);
  }

  @Override
  public @PermissionResult int checkPermissionForPreflight(Context context, String clientPackageName, int clientUid, String attributionTag, String permission) {
    if (!checkPermissionViaContext(context, clientUid, permission)) {
      return PERMISSION_HARD_DENIED;
    }
    return checkPermissionViaAppOpsManager(false, context, clientPackageName, clientUid, attributionTag, permission);
  }
}
