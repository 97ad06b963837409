package unnamed;

import android.os.Parcel;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;

import java.util.function.BiConsumer;

/**
 * A {@code BiConsumer<DataType, AggregateDataPoint>} that writes a {@link DataType} and {@link AggregateDataPoint} to a
 * {@link Parcel}.
 */
public final class ParcelableAggregateWriter implements BiConsumer {
    /** Selects the branch of {@link #accept}; both branches write the same way. */
    private final int kind;

    /** The receiving parcel. */
    public final Parcel parcel;

    /** Flags passed on to {@link Parcel#writeParcelable}. */
    public final int flags;

    /**
     * flags is passed unchanged to every writeParcelable call.
     */
    public ParcelableAggregateWriter(Parcel parcel, int flags, int kind) {
        this.kind = kind;
        this.parcel = parcel;
        this.flags = flags;
    }

    /**
     * Writes the type first and then the point. The reading side must read in the same order. Both
     * kind branches produce identical output.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        if (kind != 0) {
            DataType dataType = (DataType) obj;
            AggregateDataPoint dataPoint = (AggregateDataPoint) obj2;
            int flags = this.flags;
            Parcel parcel = this.parcel;
            parcel.writeParcelable(dataType, flags);
            parcel.writeParcelable(dataPoint, flags);
            return;
        }
        DataType dataType = (DataType) obj;
        AggregateDataPoint dataPoint = (AggregateDataPoint) obj2;
        int flags = this.flags;
        Parcel parcel = this.parcel;
        parcel.writeParcelable(/* value */ dataType, /* parcelableFlags */ flags);
        parcel.writeParcelable(/* value */ dataPoint, /* parcelableFlags */ flags);
    }

    /**
     * Every kind returns the same composition: this writer runs first, then the given consumer.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        if (kind != 0) {
            return BiConsumer.super.andThen(consumer);
        }
        return BiConsumer.super.andThen(consumer);
    }
}
