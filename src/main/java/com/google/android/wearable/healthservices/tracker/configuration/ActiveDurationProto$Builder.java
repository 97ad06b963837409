/*
 * Builder for ActiveDurationProto's one duration field. Reads go to the wrapped instance. Each
 * setter or clear calls copyOnWrite before changing it and returns this so calls can be chained.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import com.google.protobuf.GeneratedMessageLite;

public final class ActiveDurationProto$Builder extends GeneratedMessageLite.Builder<ActiveDurationProto, ActiveDurationProto$Builder> implements ActiveDurationProtoOrBuilder {
    ActiveDurationProto$Builder() {
        super(ActiveDurationProto.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasDurationMillis() {
        return ((ActiveDurationProto) this.instance).hasDurationMillis();
    }

    @Override
    public long getDurationMillis() {
        return ((ActiveDurationProto) this.instance).getDurationMillis();
    }

    public ActiveDurationProto$Builder setDurationMillis(long value) {
        copyOnWrite();
        ((ActiveDurationProto) this.instance).setDurationMillis(value);
        return this;
    }

    public ActiveDurationProto$Builder clearDurationMillis() {
        // Clearing drops the presence bit and sets the value to 0, so hasDurationMillis() becomes
        // false. Calling setDurationMillis(0) instead would leave it true.
        copyOnWrite();
        ((ActiveDurationProto) this.instance).clearDurationMillis();
        return this;
    }
}
