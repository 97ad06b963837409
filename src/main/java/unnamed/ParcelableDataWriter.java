package unnamed;

import android.os.Parcel;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;
import com.google.android.wearable.healthservices.exercise.data.MilestoneSummaryData;

import java.util.function.Consumer;

/**
 * A {@code Consumer} that writes {@link ActiveExerciseData} or {@link MilestoneSummaryData} to a
 * {@link Parcel}.
 */
public final class ParcelableDataWriter implements Consumer {
    /** 0 writes {@link ActiveExerciseData}, any other value {@link MilestoneSummaryData}. */
    private final int kind;

    /** The receiving parcel. */
    public final Parcel parcel;

    /** Flags passed on to {@link Parcel#writeParcelable}. */
    public final int flags;

    /**
     * kind fixes which data class accept expects.
     */
    public ParcelableDataWriter(Parcel parcel, int flags, int kind) {
        this.kind = kind;
        this.parcel = parcel;
        this.flags = flags;
    }

    /**
     * The argument must match kind, or the cast throws ClassCastException. Each call writes
     * exactly one parcelable.
     */
    @Override
    public final void accept(Object obj) {
        if (kind != 0) {
            MilestoneSummaryData summaryData = (MilestoneSummaryData) obj;
            int flags = this.flags;
            parcel.writeParcelable(summaryData, flags);
            return;
        }
        ActiveExerciseData exerciseData = (ActiveExerciseData) obj;
        Parcel parcel = this.parcel;
        // Parcel.writeParcelable(Parcelable p, int parcelableFlags)
        parcel.writeParcelable(/* Parcelable p */ exerciseData, /* int parcelableFlags */ this.flags);
    }

    /**
     * Both kinds compose the same way: this writer runs first, then the given consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        if (kind != 0) {
            return Consumer.super.andThen(consumer);
        }
        return Consumer.super.andThen(consumer);
    }
}
