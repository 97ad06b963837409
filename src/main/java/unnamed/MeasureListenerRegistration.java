/*
 * One client listener registered for one data type, which also acts as that listener binder's
 * death recipient. RegisterMeasureTask links it to the binder. When the binder dies, binderDied
 * logs the event and asks the owner to unregister with DEAD_LISTENER; unregister removes the link
 * again. dispatchAvailability sends a wrapped MeasureRequest to the listener when the data type
 * matches, and reports whether sending threw.
 */
package unnamed;

import android.os.IBinder;

import androidx.health.services.client.data.DataType;

import java.util.NoSuchElementException;

public final class MeasureListenerRegistration implements IBinder.DeathRecipient {

    public static final Logger2 LOGGER = Logger2.getLogger("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher");
    public final String packageName;
    public final DataType dataType;
    private final int samplingRate;
    public final MeasureCallbackProxy listener;
    public final ListenerUnregistrar owner;

    public MeasureListenerRegistration(String packageName, DataType dataType, int samplingRate, MeasureCallbackProxy listener, ListenerUnregistrar owner) {
        this.packageName = packageName;
        this.dataType = dataType;
        this.samplingRate = samplingRate;
        this.listener = listener;
        this.owner = owner;
    }

    /**
     * Never throws from unlinking. A false return from unlinkToDeath and a NoSuchElementException,
     * which it throws when the recipient was never linked, are only logged at different levels.
     */
    public final void unregister() {
        try {
            if (!this.listener.binder.unlinkToDeath(this, 0)) {
                ((LogRecord) ((LogRecord) LOGGER.atSevere()).withSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher", "unlinkToDeath", 171, "MeasureDataDispatcher.java")).log("Measure unregistration for app %s with DataType %s: dead listener", this.packageName, this.dataType.C);
            }
        } catch (NoSuchElementException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atWarning()).withCause(e)).withSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher", "unlinkToDeath", 176, "MeasureDataDispatcher.java")).log("Measure unregistration for app %s with DataType %s: was never linked to death", this.packageName, this.dataType.C);
        }
    }

    public final boolean matchesDataType(DataType dataType) {
        return this.dataType.equals(dataType);
    }

    @Override
    public final void binderDied() {
        ((LogRecord) ((LogRecord) LOGGER.atSevere()).withSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher", "binderDied", 184, "MeasureDataDispatcher.java")).log("Binder died for app %s with DataType %s", this.packageName, this.dataType.C);
        // The owner is the ListenerUnregistrar given at construction, shared with the task that
        // created this registration.
        this.owner.unregister(UnregistrationReason.DEAD_LISTENER);
    }

    public final boolean dispatchAvailability(DataType dataType, DataFilter dataFilter) {
        boolean matchesDataType = matchesDataType(dataType);
        // Only a failed delivery reports false; other data types are skipped.
        boolean delivered = true;
        if (matchesDataType) {
            // selectFilter chooses the filter to send from the given default filter and this
            // registration's samplingRate.
            DataFilter filter = HealthUtil.selectFilter(dataFilter, this.samplingRate);
            try {
                MeasureRequest measureRequest = new MeasureRequest(dataType, filter);
                MessageBuilder newBuilder = ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
                TwoRefMessage payload = measureRequest.getPayload();
                // The builder's instance must be mutable before the fields below are assigned
                // directly.
                if (!newBuilder.instance.isMutable()) {
                    newBuilder.makeMutable();
                }
                ProtoEnvelope envelope = (ProtoEnvelope) newBuilder.instance;
                // getClass() throws inside the try when the payload is null, so that case is
                // logged and counts as a failed delivery.
                payload.getClass();
                envelope.payload = payload;
                envelope.messageCase = 2;
                GeneratedMessageLite build = newBuilder.build();
                build.getClass();
                ParcelableRecordC record = new ParcelableRecordC((ProtoEnvelope) build);
                // Any exception from building or delivering is caught below and turns the result
                // into false.
                this.listener.onMeasureUpdate(record);
            } catch (Exception e) {
                ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e)).withSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher", "dispatchAvailability", 131, "MeasureDataDispatcher.java")).log("Failed to send #onAvailability to package %s for DataType %s", this.packageName, dataType.C);
                delivered = false;
            }
        }
        return delivered;
    }
}
