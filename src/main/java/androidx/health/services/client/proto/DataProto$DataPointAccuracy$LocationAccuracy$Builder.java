/*
 * Builder for a location accuracy message that carries two optional doubles: horizontal and
 * vertical position error in meters. Each field has its own presence test, so "has" tells a set
 * value apart from an unset one. Every setter and clearer returns the builder, so calls can be
 * chained before build().
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$DataPointAccuracy$LocationAccuracy: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$DataPointAccuracy$LocationAccuracy$Builder extends GeneratedMessageLite.Builder<DataProto$DataPointAccuracy$LocationAccuracy, DataProto$DataPointAccuracy$LocationAccuracy$Builder> implements DataProto$DataPointAccuracy$LocationAccuracyOrBuilder {
    /**
     * Starts from the shared default instance. That instance must never change, which is why every
     * mutator below copies before writing.
     */
    DataProto$DataPointAccuracy$LocationAccuracy$Builder() {
        super(DataProto$DataPointAccuracy$LocationAccuracy.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasHorizontalPositionErrorMeters() {
        // Reports whether the field was set. Use it rather than comparing the getter's result,
        // which cannot tell an unset field from a set one.
        return ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).hasHorizontalPositionErrorMeters();
    }

    @Override
    public double getHorizontalPositionErrorMeters() {
        return ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).getHorizontalPositionErrorMeters();
    }

    public DataProto$DataPointAccuracy$LocationAccuracy$Builder setHorizontalPositionErrorMeters(double value) {
        // Without this copy, the write would land on the shared default instance or on a message
        // that build() has already handed out.
        copyOnWrite();
        ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).setHorizontalPositionErrorMeters(value);
        return this;
    }

    /**
     * After this, hasHorizontalPositionErrorMeters returns false until the field is set again.
     */
    public DataProto$DataPointAccuracy$LocationAccuracy$Builder clearHorizontalPositionErrorMeters() {
        copyOnWrite();
        ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).clearHorizontalPositionErrorMeters();
        return this;
    }

    @Override
    public boolean hasVerticalPositionErrorMeters() {
        return ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).hasVerticalPositionErrorMeters();
    }

    @Override
    public double getVerticalPositionErrorMeters() {
        return ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).getVerticalPositionErrorMeters();
    }

    public DataProto$DataPointAccuracy$LocationAccuracy$Builder setVerticalPositionErrorMeters(double value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).setVerticalPositionErrorMeters(value);
        return this;
    }

    /**
     * Clears only the vertical field; the horizontal value and its presence stay as they were.
     */
    public DataProto$DataPointAccuracy$LocationAccuracy$Builder clearVerticalPositionErrorMeters() {
        copyOnWrite();
        ((DataProto$DataPointAccuracy$LocationAccuracy) this.instance).clearVerticalPositionErrorMeters();
        return this;
    }
}
