// Stand-in for the Play services class com.google.android.gms.tasks.Tasks
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' task factory: builds the completed tasks the other stand-ins
 * (FusedLocationProviderClient, NodeClient) return. Not called by the project's code itself.
 */
public final class Tasks {
  private Tasks() {}

  public static <T> Task<T> forResult(T result) {
    return new CompletedTask<>(result, null);
  }

  public static <T> Task<T> forException(Exception e) {
    return new CompletedTask<>(null, e);
  }

  private static final class CompletedTask<T> extends Task<T> {
    private final T result;
    private final Exception exception;

    CompletedTask(T result, Exception exception) {
      this.result = result;
      this.exception = exception;
    }

    @Override
    public boolean isComplete() {
      return true;
    }

    @Override
    public boolean isSuccessful() {
      return exception == null;
    }

    @Override
    public T getResult() {
      if (exception != null) {
        // A failed task here throws IllegalStateException carrying the failure as its cause; Play
        // services throws RuntimeExecutionException for that and keeps IllegalStateException for a
        // task not yet complete.
        throw new IllegalStateException("The task failed", exception);
      }
      return result;
    }

    @Override
    public Exception getException() {
      return exception;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
      if (exception == null) {
        listener.onSuccess(result);
      }
      return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
      if (exception != null) {
        listener.onFailure(exception);
      }
      return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
      listener.onComplete(this);
      return this;
    }
  }
}
