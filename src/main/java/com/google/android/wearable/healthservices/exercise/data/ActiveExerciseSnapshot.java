/*
 * Pairs the package name of the client that owns the current exercise with its ExerciseConfig and,
 * when available, the exercise's ActiveExerciseData. Parceling writes the package name, the
 * config, a presence flag and then the data only when present. The Parcel constructor reads them
 * back in that order and rebuilds the Optional from the flag.
 */
package com.google.android.wearable.healthservices.exercise.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.ExerciseConfig;

import java.util.Optional;

import java.util.Objects;

import unnamed.DefaultSupplier;
import unnamed.ItemComparator;
import unnamed.ParcelableDataWriter;
import unnamed.SubscriptionCreator;

/**
 * Snapshot of the currently active exercise and the client package that owns it.
 */
public final class ActiveExerciseSnapshot implements Parcelable {

    public final String clientPackageName;

    public final ExerciseConfig exerciseConfig;

    public final Optional<ActiveExerciseData> activeExerciseData;

    public static final DefaultSupplier defaultFactory = new ItemComparator(1);

    public ActiveExerciseSnapshot(
            String clientPackageName,
            ExerciseConfig exerciseConfig,
            Optional<ActiveExerciseData> activeExerciseData) {
        this.clientPackageName = clientPackageName;
        this.exerciseConfig = exerciseConfig;
        this.activeExerciseData = activeExerciseData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Optional<ActiveExerciseData> optional =
                activeExerciseData;
        return "ActiveExerciseSnapshot{"
                + "clientPackageName="
                + clientPackageName
                + ", exerciseConfig="
                + exerciseConfig
                + ", activeExerciseData="
                + optional.toString()
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientPackageName);
        dest.writeParcelable(exerciseConfig, flags);
        // The boolean flag lets the reader restore an empty Optional without a null parcelable
        // being written.
        dest.writeBoolean(activeExerciseData.isPresent());
        activeExerciseData.ifPresent(new ParcelableDataWriter(dest, flags, 0));
    }

    public static final Parcelable.Creator CREATOR = new SubscriptionCreator(8);

    public ActiveExerciseSnapshot(Parcel parcel) {
        // A null package name in the parcel throws here, so a snapshot read from a parcel always
        // has one.
        this.clientPackageName = Objects.requireNonNull(parcel.readString());
        this.exerciseConfig =
                (ExerciseConfig) parcel.readParcelable(ExerciseConfig.class.getClassLoader());
        if (!parcel.readBoolean()) {
            this.activeExerciseData = Optional.empty();
        } else {
            // Optional.of throws on null, so a true flag followed by a null parcelable fails
            // instead of producing an empty Optional.
            this.activeExerciseData = Optional.of(
                    (ActiveExerciseData) parcel.readParcelable(ActiveExerciseData.class.getClassLoader()));
        }
    }
}
