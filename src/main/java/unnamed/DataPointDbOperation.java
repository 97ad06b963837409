/*
 * Runs one of three SQL operations on the DataPoint table against the database handle given to
 * apply, chosen by the kind passed to the constructor. Kind 0 selects rows whose start offset from
 * boot is at or after a Duration, then turns each row back into a DataPointEntity, using
 * DataTypeRegistry to map the stored type name and accuracy code back to objects. Kind 1 inserts
 * each entity of an Iterable, and any other kind deletes rows that start at or before a Duration.
 * Durations are stored as milliseconds, so reads and deletes compare in the same unit that the
 * insert writes. Each path prepares its own statement and closes it in a finally block.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one operation on the DataPoint table: read, insert or delete.
 */
public final class DataPointDbOperation implements ObjectFunction {
    /** Determines the internal operation of this lambda. */
    private final int kind;

    /**
     * Provides the input data. Specific type depends on the operation, see the list below.
     *
     * <ul>
     *     <li>0 (read): Duration</li>
     *     <li>1 (insert): {@code Iterable<DataPointEntity>}</li>
     *     <li>any other (delete): Duration</li>
     * </ul>
     */
    public final Object value;

    @Override
    public final Object apply(Object o) {
        // Casts the argument to the database handle and dispatches on kind. The chosen method then
        // casts value to the type its kind needs.
        switch (kind) {
            case 0: return readOnly((ServiceHolder) o);
            case 1: return insert((ServiceHolder) o);
            default:
                return delete((ServiceHolder) o);
        }
    }

    /** Reads data points with {@link DataPointEntity#startDurationFromBoot} at or after {@link #value}. */
    private List<DataPointEntity> readOnly(ServiceHolder db) {
        // The bound parameter is the cutoff in milliseconds. With a cutoff of 5 s, only rows whose
        // startDurationFromBoot is 5000 or more are returned.
        DbStatement statement = db.prepare("SELECT * FROM DataPoint WHERE startDurationFromBoot >= ?");
        Object value = this.value;
        List<DataPointEntity> list;
        try {
            DataTypeMap dataTypes = DataTypeRegistry.dataTypesByName;
            statement.bindLong(1, ((Duration) value).toMillis());
            // Column indexes are looked up by name once, before stepping. The row loop then reads
            // by index and does not depend on the column order that SELECT * produces.
            int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
            int dataTypeIndex = StatementUtils.getColumnIndexOrThrow(statement, "dataType");
            int startIndex = StatementUtils.getColumnIndexOrThrow(statement, "startDurationFromBoot");
            int endIndex = StatementUtils.getColumnIndexOrThrow(statement, "endDurationFromBoot");
            int passiveIndex = StatementUtils.getColumnIndexOrThrow(statement, "isPassive");
            int doubleIndex = StatementUtils.getColumnIndexOrThrow(statement, "doubleVal");
            int longIndex = StatementUtils.getColumnIndexOrThrow(statement, "longVal");
            int accuracyIndex = StatementUtils.getColumnIndexOrThrow(statement, "heartRateAccuracy");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                // A NULL dataType column is kept as a null name instead of being read as text.
                String name = statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex);
                DataType type = (DataType) DataTypeRegistry.dataTypesByName.get(name);
                // Fails when the stored name is not a known data type.
                type.getClass();
                Duration start = Duration.ofMillis(statement.getLong(startIndex));
                Duration end = Duration.ofMillis(statement.getLong(endIndex));
                // isPassive is stored as an integer, and any nonzero value reads as true.
                boolean isPassive = (int) statement.getLong(passiveIndex) != 0;
                ValueEntity valueEntity;
                // A ValueEntity is built only when at least one value column holds data. If both
                // columns are NULL the entity gets a null value; if only one is NULL, just that
                // field of the ValueEntity stays null.
                if (statement.isNull(doubleIndex) && statement.isNull(longIndex)) {
                    valueEntity = null;
                } else {
                    Double doubleVal = statement.isNull(doubleIndex) ? null : Double.valueOf(statement.getDouble(doubleIndex));
                    Long longVal = statement.isNull(longIndex) ? null : Long.valueOf(statement.getLong(longIndex));
                    valueEntity = new ValueEntity(doubleVal, longVal);
                }
                HeartRateAccuracyEntity accuracyEntity;
                if (!statement.isNull(accuracyIndex)) {
                    int code = (int) statement.getLong(accuracyIndex);
                    // A code that is not among the registered levels falls back to
                    // AccuracyLevel.DEFAULT, so such a row still loads instead of failing.
                    AccuracyLevel level =
                            (AccuracyLevel) DataTypeRegistry.heartRateAccuracyByCode.getOrDefault(code, AccuracyLevel.DEFAULT);
                    HeartRateAccuracy accuracy = new HeartRateAccuracy(level);
                    accuracyEntity = new HeartRateAccuracyEntity(accuracy);
                } else {
                    // A NULL accuracy column means the point carries no heart-rate accuracy.
                    accuracyEntity = null;
                }
                list.add(new DataPointEntity(id, type, start, end, valueEntity, accuracyEntity, isPassive));
            }
        } finally {
            // Closing in finally releases the statement even when a cast, lookup or read throws
            // partway through the rows. In that case the partly filled list is never returned.
            statement.close();
        }
        // The list is empty when no row matches the cutoff.
        return list;
    }

    /** Inserts every non-null data point of {@link #value}, aborting on conflicts. */
    private Object insert(ServiceHolder db) {
        // Null check on the connection.
        db.getClass();
        Object value = this.value;
        // A null input inserts nothing and returns null without preparing a statement.
        if (value != null) {
            // nullif(?, 0) turns an id of 0 into NULL, so a zero id is not stored as a literal
            // key. INSERT OR ABORT makes a constraint conflict, such as a duplicate id, fail the
            // statement with an error.
            DbStatement statement = db.prepare("INSERT OR ABORT INTO `DataPoint` (`id`,`dataType`,`startDurationFromBoot`,`endDurationFromBoot`,`isPassive`,`doubleVal`,`longVal`,`heartRateAccuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
            try {
                for (Iterator iterator = ((Iterable) value).iterator(); iterator.hasNext();) {
                    Object item = iterator.next();
                    // Null elements of the iterable are skipped rather than inserted.
                    if (item != null) {
                        DataPointEntity entity = (DataPointEntity) item;
                        statement.bindLong(1, entity.id);
                        DataType dataType = entity.dataType;
                        DataTypeMap dataTypes = DataTypeRegistry.dataTypesByName;
                        // The type is stored by its name, which is the key readOnly uses to find
                        // it again in DataTypeRegistry.
                        String name = dataType.C;
                        if (name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(name);
                        }
                        // Durations are written as whole milliseconds, so any finer part is
                        // dropped: 1.5 ms is stored as 1. A duration too large for a long count of
                        // milliseconds makes toMillis throw.
                        statement.bindLong(3, entity.startDurationFromBoot.toMillis());
                        statement.bindLong(4, entity.endDurationFromBoot.toMillis());
                        // Booleans are stored as 1 or 0, which matches the nonzero test in
                        // readOnly.
                        statement.bindLong(5, (long) (entity.isPassive ? 1 : 0));
                        ValueEntity valueEntity = entity.value;
                        Double doubleVal = valueEntity.doubleVal;
                        if (doubleVal == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindDouble(doubleVal);
                        }
                        Long longVal = valueEntity.longVal;
                        if (longVal == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindLong(7, longVal);
                        }
                        HeartRateAccuracyEntity accuracy = entity.heartRateAccuracy;
                        if (accuracy != null) {
                            // Only the level's integer code is stored. readOnly maps it back
                            // through heartRateAccuracyByCode.
                            statement.bindLong(8, accuracy.accuracy.level.code);
                        } else {
                            statement.bindNull(8);
                        }
                        // Each row is executed and the statement is then reset, so the one
                        // prepared statement is bound again for the next entity instead of
                        // preparing one per row.
                        statement.step();
                        statement.reset();
                    }
                }
            } finally {
                // Closing in finally releases the statement even if a bind or step throws midway.
                // Rows already stepped before the failure are not undone here.
                statement.close();
            }
        }
        // The caller gets null, not a count of inserted rows.
        return null;
    }

    /** Deletes data points with {@link DataPointEntity#startDurationFromBoot} equal or before {@link #value}. */
    private Object delete(ServiceHolder db) {
        // The condition mirrors readOnly's with the comparison reversed, so a row that starts
        // exactly at the cutoff is matched by both the read and the delete.
        DbStatement statement = db.prepare("DELETE FROM DataPoint WHERE startDurationFromBoot <= ?");
        Object value = this.value;
        try {
            DataTypeMap dataTypes = DataTypeRegistry.dataTypesByName;
            statement.bindLong(1, ((Duration) value).toMillis());
            // A single step runs the whole DELETE, since it returns no rows to read.
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Nothing here ties value to kind. A mismatch shows up only as a ClassCastException when apply
     * runs.
     */
    public DataPointDbOperation(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
