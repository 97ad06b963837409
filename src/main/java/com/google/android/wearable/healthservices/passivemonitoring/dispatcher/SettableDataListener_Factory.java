/*
 * Dagger factory for SettableDataListener. Each get call builds a new, unset listener. create
 * returns the shared factory from the holder class instead of allocating another one.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import dagger.internal.Factory;

public final class SettableDataListener_Factory implements Factory<SettableDataListener> {
    @Override
    public SettableDataListener get() {
        // Delegates to newInstance, so every injection gets a separate listener with no target
        // set.
        return newInstance();
    }

    public static SettableDataListener_Factory create() {
        return SettableDataListenerFactoryInstanceHolder.INSTANCE;
    }

    public static SettableDataListener newInstance() {
        return new SettableDataListener();
    }
}
