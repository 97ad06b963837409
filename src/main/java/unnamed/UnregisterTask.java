/*
 * Handles a client's request to stop a measure listener: createInterface unregisters the listener
 * with reason CLIENT_UNREGISTERED, removes the stored registration for the data type and package,
 * then completes the response and returns null.
 */
package unnamed;

import android.content.Context;

import androidx.health.services.client.data.DataType;

public final class UnregisterTask extends BaseCallerBinder {
    private final DataType dataType;
    private final ListenerUnregistrar unregistrar;
    private final OperationResponder completer;
    private final AutoStartRegistrationPair registrationStore;

    public UnregisterTask(Context context, String packageName, AutoStartRegistrationPair registrationStore, EventLog eventLog, DataType dataType, MeasureCallbackProxy callback, OperationResponder completer) {
        super(context, packageName);
        this.registrationStore = registrationStore;
        // The unregistrar is built once, from the same package, data type and callback the task
        // was created with.
        unregistrar = new ListenerUnregistrar(eventLog, packageName, dataType, callback);
        this.dataType = dataType;
        this.completer = completer;
    }

    @Override
    protected final Object createInterface() {
        String dataTypeName = dataType.C;
        unregistrar.unregister(UnregistrationReason.CLIENT_UNREGISTERED);
        registrationStore.removeRegistration(dataType, packageName, false);
        completer.complete();
        return null;
    }
}
