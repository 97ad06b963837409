package com.google.android.wearable.healthservices.common.concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Utilities for dealing with futures. */
public final class MoreFutures {
    private MoreFutures() {
    }

    /** Turn any future into a void future that will resolve when the input completes. Exceptions are propagated. */
    public static <T> ListenableFuture<Void> toVoidFuture(ListenableFuture<T> input) {
        // The no-op step runs on whichever thread completes the input. The input value is dropped,
        // and failure or cancellation still passes through.
        return Futures.transformAsync(input, t -> Futures.immediateVoidFuture(), MoreExecutors.directExecutor());
    }

}
