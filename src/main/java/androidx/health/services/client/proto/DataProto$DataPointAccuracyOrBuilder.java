/*
 * Read-only view of an accuracy holding at most one of a heart-rate or a location accuracy;
 * getAccuracyCase says which.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$DataPointAccuracyOrBuilder extends MessageLiteOrBuilder {
    boolean hasHrAccuracy();

    /**
     * The shown message returns the default HrAccuracy, never null, when another case is set.
     */
    DataProto$DataPointAccuracy$HrAccuracy getHrAccuracy();

    boolean hasLocationAccuracy();

    DataProto$DataPointAccuracy$LocationAccuracy getLocationAccuracy();

    DataProto$DataPointAccuracy$AccuracyCase getAccuracyCase();
}
