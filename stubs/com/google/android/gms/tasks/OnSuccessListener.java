// Stand-in for the Play services class com.google.android.gms.tasks.OnSuccessListener
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' task success listener, written from its caller
 * (tracker/providers/flp/LocationDataProvider adds one to the location update tasks).
 */
public interface OnSuccessListener<T> {
  void onSuccess(T result);
}
