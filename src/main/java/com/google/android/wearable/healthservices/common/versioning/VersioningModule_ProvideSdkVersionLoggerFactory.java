/*
 * Dagger factory that yields an SdkVersionLogger by resolving a Context and an executor from its
 * two providers and passing them to VersioningModule.provideSdkVersionLogger. Each get() reads
 * both providers again and delegates again, so whether callers share one logger depends on the
 * providers and module, not on this class.
 */
package com.google.android.wearable.healthservices.common.versioning;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersioningModule_ProvideSdkVersionLoggerFactory implements Factory<SdkVersionLogger> {
    private final Provider<Context> contextProvider;
    private final Provider<ListeningExecutorService> executorProvider;

    public VersioningModule_ProvideSdkVersionLoggerFactory(Provider<Context> contextProvider, Provider<ListeningExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public SdkVersionLogger get() {
        return provideSdkVersionLogger(this.contextProvider.get(), this.executorProvider.get());
    }

    public static VersioningModule_ProvideSdkVersionLoggerFactory create(Provider<Context> contextProvider, Provider<ListeningExecutorService> executorProvider) {
        return new VersioningModule_ProvideSdkVersionLoggerFactory(contextProvider, executorProvider);
    }

    /**
     * Builds the logger from arguments that are already resolved, so the module method can be
     * called without going through providers.
     */
    public static SdkVersionLogger provideSdkVersionLogger(Context context, ListeningExecutorService executor) {
        return VersioningModule.provideSdkVersionLogger(context, executor);
    }
}
