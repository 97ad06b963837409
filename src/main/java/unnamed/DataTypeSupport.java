/*
 * Declares two checks on a DataType: general support, and availability for a given ExerciseType2.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

public interface DataTypeSupport {
    boolean isSupported(DataType dataType);

    boolean isAvailable(ExerciseType2 exerciseType2, DataType dataType);
}
