/*
 * Holds the one shared SettableDataListener_Factory, created when this holder class is first
 * loaded.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

final class SettableDataListenerFactoryInstanceHolder {
    static final SettableDataListener_Factory INSTANCE = new SettableDataListener_Factory();

    private SettableDataListenerFactoryInstanceHolder() {}
}
