/*
 * Singleton range check for the protobuf runtime: a number passes only if forNumber finds a
 * constant. So 0 through 4 pass and 5 or -1 fail.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$ComparisonType$ComparisonTypeVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$ComparisonType$ComparisonTypeVerifier();

    private DataProto$ComparisonType$ComparisonTypeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$ComparisonType.forNumber(number) != null;
    }
}
