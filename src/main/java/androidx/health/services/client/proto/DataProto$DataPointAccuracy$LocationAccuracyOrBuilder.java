/*
 * Read-only view of the location accuracy message and its builder: two optional doubles, each
 * paired with a presence check.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$DataPointAccuracy$LocationAccuracyOrBuilder extends MessageLiteOrBuilder {
    boolean hasHorizontalPositionErrorMeters();

    /**
     * Returns 0 when unset, so only hasHorizontalPositionErrorMeters tells an unset value from a
     * real zero.
     */
    double getHorizontalPositionErrorMeters();

    boolean hasVerticalPositionErrorMeters();

    double getVerticalPositionErrorMeters();
}
