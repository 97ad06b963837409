/*
 * Pushes passive monitoring updates to one remote client callback over binder, and stops using
 * that callback for good once it is gone. The constructor registers this object as the binder's
 * death recipient. A failed link, binderDied, or a failed dispatch (through unlinkToDeath) empties
 * the shared Optional, after which dispatchUpdate and isCallbackActive both return false. After
 * construction, every read or change of the Optional happens in a synchronized method of this
 * instance, so a death notice cannot interleave with a dispatch.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.health.services.client.data.PassiveMonitoringUpdate;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;
import androidx.health.services.client.impl.event.PassiveCallbackEvent;
import androidx.health.services.client.impl.response.PassiveMonitoringUpdateResponse;

import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.NoSuchElementException;

/** Dispatcher for {@link IPassiveMonitoringCallback}. */
final class PassiveMonitoringCallbackDispatcher implements IBinder.DeathRecipient {
    private static final GoogleLogger logger =
        GoogleLogger.forInjectedClassName(
            "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveMonitoringCallbackDispatcher");

    /**
     * Present only while the client is usable. Nothing sets it back to present after it is
     * cleared, so an inactive dispatcher stays inactive.
     */
    private Optional<IPassiveMonitoringCallback> callbackOptional;

    public PassiveMonitoringCallbackDispatcher(IPassiveMonitoringCallback callback) {
        // A null callback yields an empty Optional, so linking is skipped and every dispatchUpdate
        // returns false.
        this.callbackOptional = Optional.ofNullable(callback);
        // Registers for death notices right away so a client that dies before its first update is
        // still noticed.
        linkToDeath();
    }

    private synchronized void clearCallback() {
        callbackOptional = Optional.empty();
    }

    private synchronized void linkToDeath() {
        callbackOptional.ifPresent(
            callback -> {
                try {
                    // Android throws RemoteException here when the binder's process is already
                    // dead, so a client that died before registration lands in the catch.
                    callback.asBinder().linkToDeath(/* recipient= */ this, /* flags= */ 0);
                } catch (RemoteException e) {
                    logger.atWarning()
                        .withCause(e)
                        .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveMonitoringCallbackDispatcher",
                            "lambda$linkToDeath$0",
                            54,
                            "PassiveMonitoringCallbackDispatcher.java")
                        .log("Passive monitoring callback registration failed: dead listener");

                    // Clearing at once means no update is ever attempted to a client known to be
                    // dead.
                    clearCallback();
                }
            }
        );
    }

    @Override
    public void binderDied() {
        logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveMonitoringCallbackDispatcher",
                "binderDied",
                44,
                "PassiveMonitoringCallbackDispatcher.java")
            .log("Binder died for passive monitoring callback, unregistering");
        // binderDied arrives on a binder thread; clearCallback is synchronized, so it waits for
        // any dispatch in progress. No unlink is needed because the binder is already dead.
        clearCallback();
    }

    /**
     * @return True, if dispatched successfully, false otherwise. If false, subsequent calls are no
     * ops.
     */
    public synchronized boolean dispatchUpdate(PassiveMonitoringUpdate update) {
        // An empty Optional skips the remote call and falls through to return false.
        if (callbackOptional.isPresent()) {
            try {
                // The remote call runs while this object's lock is held, so isCallbackActive and
                // other dispatches wait until it returns or throws.
                callbackOptional
                    .get()
                    .onPassiveCallbackEvent(
                        PassiveCallbackEvent.createPassiveUpdateResponse(
                            new PassiveMonitoringUpdateResponse(update)
                        )
                    );
                return true;
            } catch (RemoteException e) {
                logger.atWarning()
                    .withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveMonitoringCallbackDispatcher",
                        "dispatchUpdate",
                        92,
                        "PassiveMonitoringCallbackDispatcher.java")
                    .log("Dispatching data to passive monitoring callback failed.");

                // unlinkToDeath both unlinks and clears the callback, so after one failed delivery
                // later calls return false without trying again.
                unlinkToDeath();
                return false;
            }
        }

        return false;
    }

    /** Returns {@code true} if the callback is active otherwise false. */
    public synchronized boolean isCallbackActive() {
        return callbackOptional.isPresent();
    }

    /** Unlinks the binder from death. */
    public synchronized void unlinkToDeath() {
        callbackOptional.ifPresent(
            callback -> {
                try {
                    // Binder returns false here when the target process has already died; the
                    // callback is still cleared below.
                    if (!callback.asBinder().unlinkToDeath(/* recipient= */ this, /* flags= */ 0)) {
                        logger
                            .atWarning()
                            .withInjectedLogSite(
                                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveMonitoringCallbackDispatcher",
                                "lambda$unlinkToDeath$1",
                                66,
                                "PassiveMonitoringCallbackDispatcher.java")
                            .log(
                                "Passive monitoring callback unlinking failed: binder already dead");
                    }
                } catch (NoSuchElementException e) {
                    // Binder throws NoSuchElementException when this recipient is not registered
                    // on the binder; it is logged, and the callback is still cleared.
                    logger.atWarning()
                        .withCause(e)
                        .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveMonitoringCallbackDispatcher",
                            "lambda$unlinkToDeath$1",
                            70,
                            "PassiveMonitoringCallbackDispatcher.java")
                        .log("Passive monitoring callback unlinking failed: binder was never linked");
                }

                // Runs on every path through the lambda, so a second unlinkToDeath call finds an
                // empty Optional and does nothing.
                clearCallback();
            }
        );
    }
}
