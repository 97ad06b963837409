/*
 * Read-only query interface for device capabilities: supported data types, plus segment, exercise
 * and passive capabilities chosen by an isAmbient flag.
 */
package unnamed;

/**
 * Provides capabilities of the device.
 */
public interface CapabilitiesProvider {
    DataTypeSet getSupportedDataTypes();

    SegmentCapabilities getSegmentCapabilities(boolean isAmbient);

    ExerciseCapabilities getExerciseCapabilities(boolean isAmbient);

    PassiveCapabilities getPassiveCapabilities(boolean isAmbient);
}
