package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' task failure listener, written from its caller
 * (tracker/providers/flp/LocationDataProvider adds one to the location update tasks).
 */
public interface OnFailureListener {
  void onFailure(Exception e);
}
