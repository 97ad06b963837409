/*
 * Read access to the alert type, duration and threshold; each has-method tells an explicitly set
 * zero apart from an unset field.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$HeartRateAlertParamsOrBuilder extends MessageLiteOrBuilder {
    boolean hasAlertType();

    int getAlertType();

    boolean hasDurationMs();

    long getDurationMs();

    boolean hasThreshold();

    int getThreshold();
}
