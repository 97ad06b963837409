/*
 * Map key that identifies a registration by data type and by the listener proxy's underlying
 * binder. Two proxies wrapping the same binder therefore count as one registration for the same
 * data type. hashCode uses the same two values, keeping it consistent with equals.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.Objects;

public final class RegistrationKey {
    private final MeasureCallbackProxy binder;
    public final DataType dataType;

    public RegistrationKey(DataType dataType, MeasureCallbackProxy listener) {
        this.binder = listener;
        this.dataType = dataType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationKey)) {
            return false;
        }
        RegistrationKey registrationKey = (RegistrationKey) obj;
        return Objects.equals(this.dataType, registrationKey.dataType) && Objects.equals(this.binder.binder, registrationKey.binder.binder);
    }

    public final int hashCode() {
        return Objects.hash(this.dataType, this.binder.binder);
    }
}
