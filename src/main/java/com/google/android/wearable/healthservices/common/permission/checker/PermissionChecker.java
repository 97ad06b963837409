package com.google.android.wearable.healthservices.common.permission.checker;

import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provides a method to check whether a given permission is granted.
 */
public interface PermissionChecker {
  /**
   * Granted.
   */
  int PERMISSION_GRANTED = 0;

  /**
   * Denied and cannot be bypassed.
   */
  int PERMISSION_HARD_DENIED = -1;

  /**
   * Denied but able to be bypassed. This happens when AppOps ignores the operation.
   */
  int PERMISSION_SOFT_DENIED = -2;

  /**
   * Source retention: the annotation only lets tools check that a value is one of the three
   * constants above. It has no effect at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({PERMISSION_GRANTED, PERMISSION_HARD_DENIED, PERMISSION_SOFT_DENIED})
  @interface PermissionResult {
  }

  /**
   * Checks for the given {@code permission} and notes the app op on behalf of the client.
   */
  int checkPermissionForDataDelivery(Context context, String clientPackageName, int clientUid, String attributionTag,
      String permission);

  /**
   * Checks for the given {@code permission}, but doesn't attribute the check to the client nor does it increment the attribution's access count.
   * As such, this should be used during preflight to check permissions without inducing a persisted access.
   */
  int checkPermissionForPreflight(Context context, String clientPackageName, int clientUid, String attributionTag,
      String permission);
}
