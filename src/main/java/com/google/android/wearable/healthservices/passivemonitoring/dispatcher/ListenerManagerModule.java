package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import com.google.android.wearable.healthservices.common.listener.DataListener;

/** Binds {@link SettableDataListener} as the {@link DataListener} subscriber. */
abstract class ListenerManagerModule {
    /**
     * Has no body; only the parameter and return types carry meaning.
     */
    abstract DataListener bindListenerManagerSubscriber(SettableDataListener settableDataListener);
}
