package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' task completion listener, written from its implementation in
 * tracker/providers/flp/PhoneConnectionMonitor (told of the connected-nodes query).
 */
public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
