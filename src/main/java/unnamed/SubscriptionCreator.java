/*
 * Rebuilds cached parcelables from a Parcel, and makes arrays of them, choosing the type by the
 * kind fixed at construction. Both methods switch on the same kind, so each creator instance
 * serves exactly one type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;
import com.google.android.wearable.healthservices.exercise.data.MilestoneSummaryData;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

/**
 * The CREATOR of the cached parcelables, by kind: 7 ActiveExerciseData, 8 ActiveExerciseSnapshot,
 * 9 MilestoneSummaryData, 10 PassiveMonitoringSubscription; each is rebuilt through its Parcel
 * constructor. Written from its callers.
 */
public final class SubscriptionCreator implements Parcelable.Creator {
    private final int kind;

    public SubscriptionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any kind other than 7, 8 or 9 falls to the default, so a kind of 10 and any unlisted
        // number both yield a PassiveMonitoringSubscription.
        switch (kind) {
            case 7:
                return new ActiveExerciseData(parcel);
            case 8:
                return new ActiveExerciseSnapshot(parcel);
            case 9:
                return new MilestoneSummaryData(parcel);
            default:
                return new PassiveMonitoringSubscription(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel's switch, so the array type matches the objects
        // it will hold.
        switch (kind) {
            case 7:
                return new ActiveExerciseData[size];
            case 8:
                return new ActiveExerciseSnapshot[size];
            case 9:
                return new MilestoneSummaryData[size];
            default:
                return new PassiveMonitoringSubscription[size];
        }
    }
}
