// Stand-in for the Play services class com.google.android.gms.tasks.OnCompleteListener
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' task completion listener, written from its implementation in
 * tracker/providers/flp/PhoneConnectionMonitor (told of the connected-nodes query).
 */
public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
