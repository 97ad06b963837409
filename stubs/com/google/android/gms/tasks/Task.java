// Stand-in for the Play services class com.google.android.gms.tasks.Task
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' asynchronous task, written from its callers in
 * tracker/providers/flp (LocationDataProvider adds success and failure listeners to the location
 * update tasks; PhoneConnectionMonitor adds a completion listener to the connected-nodes query and
 * reads whether it succeeded and its result). The stand-ins' work is done when they return, so a
 * task here is always complete (built by {@link Tasks}) and a listener added to it is called at
 * once, on the calling thread.
 */
public abstract class Task<T> {
  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  /** The result of a successful task; throws for a failed one. */
  public abstract T getResult();

  /** The failure of a failed task, else null. */
  public abstract Exception getException();

  /**
   * Play services posts a listener added without an executor to the main thread; here it runs
   * within this call.
   */
  public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

  public abstract Task<T> addOnFailureListener(OnFailureListener listener);

  public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
