/*
 * Holds one shared check, reached through UserActivityState.internalGetVerifier, that accepts a
 * wire number only if forNumber maps it to a constant: 3 passes, 4 fails.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$UserActivityState$UserActivityStateVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$UserActivityState$UserActivityStateVerifier();

    private DataProto$UserActivityState$UserActivityStateVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$UserActivityState.forNumber(number) != null;
    }
}
