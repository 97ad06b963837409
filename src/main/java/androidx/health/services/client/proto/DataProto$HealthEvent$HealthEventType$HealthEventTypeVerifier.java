/*
 * Reports a wire number as in range only when forNumber finds a constant for it. The single shared
 * INSTANCE is the verifier that internalGetVerifier hands out.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$HealthEvent$HealthEventType$HealthEventTypeVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$HealthEvent$HealthEventType$HealthEventTypeVerifier();

    private DataProto$HealthEvent$HealthEventType$HealthEventTypeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$HealthEvent$HealthEventType.forNumber(number) != null;
    }
}
