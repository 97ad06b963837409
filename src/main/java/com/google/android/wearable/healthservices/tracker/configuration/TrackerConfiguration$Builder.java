/*
 * Builds TrackerConfiguration messages by wrapping a message instance (the inherited `instance`
 * field) and forwarding every read and write to it. Reads go straight to the current instance.
 * Each mutator calls copyOnWrite() first, then the message's package-private setter, clear or
 * merge method, and returns this so calls can be chained. The builder starts from
 * DEFAULT_INSTANCE, and copyOnWrite() swaps in a private copy before any change, so the shared
 * default is never altered.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import androidx.health.services.client.proto.DataProto$ExerciseType;

import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfo$Builder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Reads and writes forward to the message methods, which record each field's presence in a bit of
 * bitField0_.
 */
public final class TrackerConfiguration$Builder extends GeneratedMessageLite.Builder<TrackerConfiguration, TrackerConfiguration$Builder> implements TrackerConfigurationOrBuilder {
    @Override
    public boolean getAmbientMode() {
        // Returns false when the field was never set; use hasAmbientMode() to tell an explicit
        // false from an absent value.
        return ((TrackerConfiguration) this.instance).getAmbientMode();
    }

    @Override
    public boolean getAutoPauseEnabled() {
        return ((TrackerConfiguration) this.instance).getAutoPauseEnabled();
    }

    @Override
    public int getSamplingFrequencyId() {
        return ((TrackerConfiguration) this.instance).getSamplingFrequencyId();
    }

    @Override
    public boolean getSleepTestMode() {
        return ((TrackerConfiguration) this.instance).getSleepTestMode();
    }

    @Override
    public boolean getTestMode() {
        return ((TrackerConfiguration) this.instance).getTestMode();
    }

    @Override
    public boolean getUseGps() {
        return ((TrackerConfiguration) this.instance).getUseGps();
    }

    /**
     * Reads bit 1024 of the message's bitField0_, which only setActiveDuration or
     * mergeActiveDuration set and only clearActiveDuration removes.
     */
    @Override
    public boolean hasActiveDuration() {
        return ((TrackerConfiguration) this.instance).hasActiveDuration();
    }

    @Override
    public boolean hasAmbientMode() {
        return ((TrackerConfiguration) this.instance).hasAmbientMode();
    }

    @Override
    public boolean hasAutoPauseEnabled() {
        return ((TrackerConfiguration) this.instance).hasAutoPauseEnabled();
    }

    @Override
    public boolean hasAzmThresholds() {
        return ((TrackerConfiguration) this.instance).hasAzmThresholds();
    }

    @Override
    public boolean hasExerciseType() {
        return ((TrackerConfiguration) this.instance).hasExerciseType();
    }

    @Override
    public boolean hasProfileInfo() {
        return ((TrackerConfiguration) this.instance).hasProfileInfo();
    }

    @Override
    public boolean hasSamplingFrequencyId() {
        return ((TrackerConfiguration) this.instance).hasSamplingFrequencyId();
    }

    @Override
    public boolean hasSleepTestMode() {
        return ((TrackerConfiguration) this.instance).hasSleepTestMode();
    }

    @Override
    public boolean hasTestMode() {
        return ((TrackerConfiguration) this.instance).hasTestMode();
    }

    @Override
    public boolean hasTrackerProfileType() {
        return ((TrackerConfiguration) this.instance).hasTrackerProfileType();
    }

    @Override
    public boolean hasUseGps() {
        return ((TrackerConfiguration) this.instance).hasUseGps();
    }

    /**
     * Package-private: callers obtain a builder through TrackerConfiguration.newBuilder(), which
     * reaches this constructor through createBuilder() (dynamicMethod case 4).
     */
    TrackerConfiguration$Builder() {
        super(TrackerConfiguration.DEFAULT_INSTANCE);
    }

    @Override
    public ActiveDurationProto getActiveDuration() {
        // Never null: if the field is unset, the message returns
        // ActiveDurationProto.getDefaultInstance() instead of its null field.
        return ((TrackerConfiguration) this.instance).getActiveDuration();
    }

    @Override
    public AzmThresholds getAzmThresholds() {
        return ((TrackerConfiguration) this.instance).getAzmThresholds();
    }

    @Override
    public DataProto$ExerciseType getExerciseType() {
        // The message stores the enum as an int, and any number forNumber() does not recognise
        // comes back as EXERCISE_TYPE_UNKNOWN.
        return ((TrackerConfiguration) this.instance).getExerciseType();
    }

    @Override
    public ProfileInfo getProfileInfo() {
        return ((TrackerConfiguration) this.instance).getProfileInfo();
    }

    @Override
    public TrackerProfileType getTrackerProfileType() {
        // As with exercise type, an unrecognised stored number is reported as
        // UNKNOWN_TRACKING_PROFILE.
        return ((TrackerConfiguration) this.instance).getTrackerProfileType();
    }

    public TrackerConfiguration$Builder clearActiveDuration() {
        // copyOnWrite() must run before the instance is touched; otherwise the clear could land on
        // a message already returned by build(). The message nulls the field and drops bit 1024,
        // so later reads return the default instance.
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearActiveDuration();
        return this;
    }

    public TrackerConfiguration$Builder clearAmbientMode() {
        // Clearing both drops bit 8 and resets the value to false, so getAmbientMode() and
        // hasAmbientMode() stay consistent.
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearAmbientMode();
        return this;
    }

    public TrackerConfiguration$Builder clearAutoPauseEnabled() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearAutoPauseEnabled();
        return this;
    }

    public TrackerConfiguration$Builder clearAzmThresholds() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearAzmThresholds();
        return this;
    }

    public TrackerConfiguration$Builder clearExerciseType() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearExerciseType();
        return this;
    }

    public TrackerConfiguration$Builder clearProfileInfo() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearProfileInfo();
        return this;
    }

    public TrackerConfiguration$Builder clearSamplingFrequencyId() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearSamplingFrequencyId();
        return this;
    }

    public TrackerConfiguration$Builder clearSleepTestMode() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearSleepTestMode();
        return this;
    }

    public TrackerConfiguration$Builder clearTestMode() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearTestMode();
        return this;
    }

    public TrackerConfiguration$Builder clearTrackerProfileType() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearTrackerProfileType();
        return this;
    }

    public TrackerConfiguration$Builder clearUseGps() {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).clearUseGps();
        return this;
    }

    /**
     * If a non-default value is already present, the argument is merged into it field by field
     * through a nested builder and buildPartial(). Otherwise the argument replaces the field
     * outright. A null argument throws NullPointerException from getClass() in the message.
     */
    public TrackerConfiguration$Builder mergeActiveDuration(ActiveDurationProto activeDurationProto) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).mergeActiveDuration(activeDurationProto);
        return this;
    }

    public TrackerConfiguration$Builder mergeAzmThresholds(AzmThresholds azmThresholds) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).mergeAzmThresholds(azmThresholds);
        return this;
    }

    public TrackerConfiguration$Builder mergeProfileInfo(ProfileInfo profileInfo) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).mergeProfileInfo(profileInfo);
        return this;
    }

    /**
     * The nested builder is built at the time of this call, so changes made to that builder
     * afterwards do not reach this configuration.
     */
    public TrackerConfiguration$Builder setActiveDuration(ActiveDurationProto$Builder activeDurationProtoBuilder) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setActiveDuration(activeDurationProtoBuilder.build());
        return this;
    }

    public TrackerConfiguration$Builder setAmbientMode(boolean value) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setAmbientMode(value);
        return this;
    }

    public TrackerConfiguration$Builder setAutoPauseEnabled(boolean value) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setAutoPauseEnabled(value);
        return this;
    }

    public TrackerConfiguration$Builder setAzmThresholds(AzmThresholds$Builder azmThresholdsBuilder) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setAzmThresholds(azmThresholdsBuilder.build());
        return this;
    }

    /**
     * Stores type.getNumber() and sets bit 256, so a null type throws NullPointerException before
     * any state changes.
     */
    public TrackerConfiguration$Builder setExerciseType(DataProto$ExerciseType type) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setExerciseType(type);
        return this;
    }

    public TrackerConfiguration$Builder setProfileInfo(ProfileInfo$Builder profileInfoBuilder) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setProfileInfo(profileInfoBuilder.build());
        return this;
    }

    /**
     * Any int is accepted without a range check, and bit 64 marks it present even when the value
     * is 0.
     */
    public TrackerConfiguration$Builder setSamplingFrequencyId(int value) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setSamplingFrequencyId(value);
        return this;
    }

    public TrackerConfiguration$Builder setSleepTestMode(boolean value) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setSleepTestMode(value);
        return this;
    }

    public TrackerConfiguration$Builder setTestMode(boolean value) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setTestMode(value);
        return this;
    }

    /**
     * Like setExerciseType, this stores the enum's number and sets presence bit 128.
     */
    public TrackerConfiguration$Builder setTrackerProfileType(TrackerProfileType type) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setTrackerProfileType(type);
        return this;
    }

    public TrackerConfiguration$Builder setUseGps(boolean value) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setUseGps(value);
        return this;
    }

    /**
     * The message rejects null through getClass() before assigning, so the field and bit 1024 are
     * left unchanged on failure.
     */
    public TrackerConfiguration$Builder setActiveDuration(ActiveDurationProto activeDurationProto) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setActiveDuration(activeDurationProto);
        return this;
    }

    /**
     * Replaces any existing thresholds wholesale, unlike mergeAzmThresholds, and sets bit 512.
     */
    public TrackerConfiguration$Builder setAzmThresholds(AzmThresholds azmThresholds) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setAzmThresholds(azmThresholds);
        return this;
    }

    /**
     * Sets bit 1. A later mergeProfileInfo then combines with this value instead of replacing it,
     * unless the value stored here is the default instance.
     */
    public TrackerConfiguration$Builder setProfileInfo(ProfileInfo profileInfo) {
        copyOnWrite();
        ((TrackerConfiguration) this.instance).setProfileInfo(profileInfo);
        return this;
    }
}
