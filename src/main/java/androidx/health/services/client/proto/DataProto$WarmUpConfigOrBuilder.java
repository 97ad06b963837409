/*
 * Read-only view of a warm-up configuration message: an exercise type with a presence check, and
 * an indexed, counted list of data types.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$WarmUpConfigOrBuilder extends MessageLiteOrBuilder {
    boolean hasExerciseType();

    DataProto$ExerciseType getExerciseType();

    List<DataProto$DataType> getDataTypesList();

    DataProto$DataType getDataTypes(int index);

    int getDataTypesCount();
}
