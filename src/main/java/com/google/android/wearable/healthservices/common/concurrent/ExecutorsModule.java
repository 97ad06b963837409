/*
 * Supplies the framework's executor kinds: a cached pool, two six-thread scheduled pools, and
 * single-thread plain and scheduled pools. Each static provide method builds a fresh JDK pool and
 * wraps it with Guava's listeningDecorator so that submitted tasks return ListenableFutures. It
 * then passes the wrapped pool through the given ExecutorDecorator and returns whatever that call
 * yields. The Dagger factories in this package call these methods, so every call starts a new pool
 * with its own threads.
 */
package com.google.android.wearable.healthservices.common.concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import unnamed.ExecutorDecorator;

/**
 * A module that provides executors and their decorators.
 */
public abstract class ExecutorsModule {
    /**
     * Private, so the class cannot be instantiated from outside and only its static methods are
     * usable.
     */
    private ExecutorsModule() {
    }

    /**
     * A general purpose light-weight executor.
     */
    static ListeningExecutorService provideLightweightExecutor(
            ExecutorDecorator executorDecorator) {
            // The cached pool creates threads on demand and reuses idle ones, so bursts of short
            // tasks do not wait for each other. The thread count has no upper bound.
            return executorDecorator.decorateExecutor(
                    MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()));
    }

    /** Provides a {@link ListeningScheduledExecutorService} used for running scheduled tasks. */
    static ListeningScheduledExecutorService providePeriodicExecutor(
            ExecutorDecorator executorDecorator) {
            // Six core threads are kept for scheduled work, so up to six periodic tasks run at
            // once and a seventh waits for a free thread.
            return executorDecorator.decorateScheduledExecutor(
                    MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(6 /* corePoolSize */)));
    }

    /**
     * Provides a {@link ListeningScheduledExecutorService} used for running delayed or scheduled tasks.
     *
     * <p>The returned scheduled executor runs on multiple threads.
     */
    static ListeningScheduledExecutorService provideScheduledExecutorService(
            ExecutorDecorator executorDecorator) {
        // Configured the same way as the periodic executor, with six core threads, but each call
        // creates its own separate pool.
        return executorDecorator.decorateScheduledExecutor(
                MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(6 /* corePoolSize */)));
    }

    /**
     * A single-threaded light-weight executor.
     */
    static ListeningExecutorService provideSingleThreadedLightweightExecutor(
            ExecutorDecorator executorDecorator) {
        // One worker thread, so submitted tasks run one at a time in submission order.
        return executorDecorator.decorateExecutor(
                MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
    }

    /**
     * A single-threaded scheduled executor.
     */
    static ListeningScheduledExecutorService provideSingleThreadedScheduledExecutorService(
            ExecutorDecorator executorDecorator) {
        // A single thread means delayed tasks never overlap, and a long-running task pushes back
        // every later one.
        return executorDecorator.decorateScheduledExecutor(
                MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor()));
    }

    /**
     * Storage executor.
     */
    static ListeningExecutorService provideStorageExecutor(ExecutorDecorator decorator) {
        // Uses the same single-thread setup but a separate pool. Storage tasks therefore run in
        // order among themselves without queuing behind other single-threaded work.
        return decorator.decorateExecutor(
                MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
    }

    abstract ListeningExecutorService decoratedLightWeightExecutor(
            ListeningExecutorService executorService);

    abstract ListeningScheduledExecutorService decoratedPeriodicExecutor(
            ListeningScheduledExecutorService executorService);

    abstract ListeningExecutorService decoratedSingleThreadedLightWeightExecutor(
            ListeningExecutorService executorService);

    abstract ListeningExecutorService decoratedStorageExecutor(
            ListeningExecutorService executorService);

}
