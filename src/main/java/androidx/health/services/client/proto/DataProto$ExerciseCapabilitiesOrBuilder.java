/*
 * Read-only access to the repeated type-to-capabilities entries of an exercise capabilities
 * message, as a whole list, by index or as a count.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseCapabilitiesOrBuilder extends MessageLiteOrBuilder {
    List<DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry> getTypeToCapabilitiesList();

    DataProto$ExerciseCapabilities$TypeToCapabilitiesEntry getTypeToCapabilities(int index);

    int getTypeToCapabilitiesCount();
}
