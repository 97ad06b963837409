/*
 * Builds two lookup tables once, when the class is first loaded. One maps names to data types and
 * is filled by reading every public field of DataType whose value is a DataType. The other maps
 * integer codes to five heart-rate accuracy levels. DataPointDbOperation uses both tables to turn
 * stored names and codes back into objects.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import java.lang.reflect.Field;

public final class DataTypeRegistry {
    /** Maps names to data types. */
    public static final DataTypeMap dataTypesByName;

    /** Maps codes to accuracy levels. */
    public static final DataTypeMap heartRateAccuracyByCode;

    static {
        DataTypeMapBuilder dataTypeBuilder = new DataTypeMapBuilder();
        // Collects the public DataType constants by reflection.
        for (Field field : DataType.class.getFields()) {
            Object fromType;
            try {
                // Fields that cannot be read are skipped. Fields whose value is not a DataType are
                // filtered out below.
                fromType = field.get(DataType.class);
            } catch (IllegalArgumentException | IllegalAccessException ignored) {
                continue;
            }
            if (fromType instanceof DataType) {
                DataType type = (DataType) fromType;
                dataTypeBuilder.put(type.C, type);
            }
        }
        dataTypesByName = dataTypeBuilder.build();

        DataTypeMapBuilder accuracyBuilder = new DataTypeMapBuilder();
        AccuracyLevel[] levels =
                new AccuracyLevel[] {
                        AccuracyLevel.LOW,
                        AccuracyLevel.MEDIUM,
                        AccuracyLevel.HIGH,
                        AccuracyLevel.EXCELLENT,
                        AccuracyLevel.PERFECT
                };
        // Only these five levels get codes. AccuracyLevel.DEFAULT is left out and serves as
        // readOnly's fallback for codes that are not found.
        for (AccuracyLevel level : levels) {
            accuracyBuilder.put(level.code, level);
        }
        heartRateAccuracyByCode = accuracyBuilder.build();
    }
}
