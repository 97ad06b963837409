/*
 * Room open-helper delegate for schema version 1 of HealthServicesRoomDatabase_Impl, which creates
 * it in createOpenHelper and passes it to RoomOpenHelper. RoomOpenHelper calls it at fixed points:
 * createAllTables and then onCreate for a new file, onValidateSchema to check an existing file
 * against the expected layout, onPreMigrate and onPostMigrate around migrations, dropAllTables for
 * a destructive migration, and onOpen once the database is usable. The hooks that notify listeners
 * read the owning database's callback list through owner.callbacks(). onOpen first hands the
 * opened database to the owner, so its invalidation tracker is running before any callback runs.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import kotlin.io.CloseableKt;

class HealthServicesRoomDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Database whose callback list and initDatabase hook the lifecycle methods use; set once in
     * the constructor.
     */
    final HealthServicesRoomDatabase_Impl owner;

    /**
     * The version passed to super is the schema version Room compares with the file's stored
     * version; createOpenHelper passes 1.
     */
    public HealthServicesRoomDatabase_Impl$1(HealthServicesRoomDatabase_Impl database, int version) {
        super(version);
        owner = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary key: a package has at most one row per data_type, and a second insert
        // for the same pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`package_name` TEXT NOT NULL, `data_type` INTEGER NOT NULL, `subscription_time_millis` INTEGER NOT NULL, PRIMARY KEY(`package_name`, `data_type`))");
        // start_time is an INTEGER PRIMARY KEY, so SQLite makes it the rowid alias and it must be
        // unique: two step intervals cannot share a start time. end_time has no NOT NULL, unlike
        // step_count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Step` (`start_time` INTEGER PRIMARY KEY AUTOINCREMENT, `end_time` INTEGER, `step_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRate` (`timestamp` INTEGER PRIMARY KEY AUTOINCREMENT, `bpm` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Distance` (`start_time` INTEGER PRIMARY KEY AUTOINCREMENT, `end_time` INTEGER, `distance_meters` REAL NOT NULL)");
        // Each tile_key maps to exactly one serialized tile blob.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElevationMap` (`tile_key` TEXT NOT NULL, `tile_data` BLOB NOT NULL, PRIMARY KEY(`tile_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42. The hash must equal the literal passed
        // to RoomOpenHelper in createOpenHelper, or the stored and expected identities will not
        // match the next time the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb54660a91fcb74453ec11cff5e0d855')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table in place; listeners get
        // onDestructiveMigration only after every drop has run.
        _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `Step`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartRate`");
        _db.execSQL("DROP TABLE IF EXISTS `Distance`");
        _db.execSQL("DROP TABLE IF EXISTS `ElevationMap`");
        // callbacks() can be null, so each notification loop is guarded; listeners are called in
        // list order.
        if (owner.callbacks() != null) {
            for(int _i = 0; _i < owner.callbacks().size(); ++_i) {
                RoomDatabase.Callback callback = owner.callbacks().get(_i);
        callback.onDestructiveMigration(_db);
            }
        }

    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Room calls this after createAllTables, so listeners see the tables already in place.
        if (owner.callbacks() != null) {
            for(int _i = 0; _i < owner.callbacks().size(); ++_i) {
                RoomDatabase.Callback callback = owner.callbacks().get(_i);
        callback.onCreate(_db);
            }
        }

    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Must come before the loop, so the owner already holds the database and a running
        // invalidation tracker when listeners are told.
        owner.initDatabase(_db);
        if (owner.callbacks() != null) {
            for(int _i = 0; _i < owner.callbacks().size(); ++_i) {
                RoomDatabase.Callback callback = owner.callbacks().get(_i);
        callback.onOpen(_db);
            }
        }

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // getClass() on a null reference throws NullPointerException, so these calls act as null
        // checks on the database, the cursor and each trigger name.
        _db.getClass();
        List triggerNames = new ArrayList();
        // All trigger names are read and the cursor is closed before any DROP runs, so the schema
        // is not changed while the sqlite_master cursor is open.
        Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        _cursor.getClass();

        try {
            while(_cursor.moveToNext()) {
                triggerNames.add(_cursor.getString(0));
            }
        } catch (Throwable e) {
            // On a read failure the cursor is closed with that failure as cause, so a close error
            // is added as suppressed and the original throwable still propagates.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(_cursor, e);
            }
        }

        CloseableKt.closeFinally(_cursor, (Throwable)null);
        // Only the FTS content sync triggers created by Room are dropped.
        for (String triggerName : (List<String>) triggerNames) {
            triggerName.getClass();
            // Example: a trigger named room_fts_content_sync_X_BEFORE_UPDATE is dropped, while one
            // named audit_step is left in place.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                _db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }

    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Builds the expected TableInfo for each table in turn (Subscription, Step, HeartRate,
     * Distance, ElevationMap), reads the actual one from the file, and returns at the first
     * mismatch with a message giving both. The result is valid, with a null message, only when all
     * five match.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(3);
        // TableInfo.Column arguments begin with name, SQL type, not-null flag, then the 1-based
        // position in the primary key (0 for a non-key column), then the default value, which is
        // null here. Here package_name is key column 1 and data_type is key column 2, mirroring
        // PRIMARY KEY(package_name, data_type), while subscription_time_millis is 0.
        _columnsSubscription.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
        _columnsSubscription.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 2, null, 1));
        _columnsSubscription.put("subscription_time_millis", new TableInfo.Column("subscription_time_millis", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys or indices, so each expected set is empty.
        HashSet _foreignKeysSubscription = new HashSet(0);
        HashSet _indicesSubscription = new HashSet(0);
        TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
        if (!_infoSubscription.equals(_existingSubscription)) {
            return new RoomOpenHelper.ValidationResult(false, "Subscription(com.google.android.wearable.healthservices.common.storage.model.SubscriptionEntity).\n Expected:\n" + _infoSubscription.toString() + "\n Found:\n" + _existingSubscription.toString());
        } else {
            HashMap<String, TableInfo.Column> _columnsStep = new HashMap<String, TableInfo.Column>(3);
            // notNull is false for start_time and end_time, matching createAllTables, where
            // neither has NOT NULL; step_count is true.
            _columnsStep.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 1, null, 1));
            _columnsStep.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, 1));
            _columnsStep.put("step_count", new TableInfo.Column("step_count", "INTEGER", true, 0, null, 1));
            HashSet _foreignKeysStep = new HashSet(0);
            HashSet _indicesStep = new HashSet(0);
            TableInfo _infoStep = new TableInfo("Step", _columnsStep, _foreignKeysStep, _indicesStep);
            TableInfo _existingStep = TableInfo.read(_db, "Step");
            if (!_infoStep.equals(_existingStep)) {
                return new RoomOpenHelper.ValidationResult(false, "Step(com.google.android.wearable.healthservices.common.storage.model.StepDataPointEntity).\n Expected:\n" + _infoStep.toString() + "\n Found:\n" + _existingStep.toString());
            } else {
                HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(2);
                _columnsHeartRate.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 1, null, 1));
                _columnsHeartRate.put("bpm", new TableInfo.Column("bpm", "REAL", true, 0, null, 1));
                HashSet _foreignKeysHeartRate = new HashSet(0);
                HashSet _indicesHeartRate = new HashSet(0);
                TableInfo _infoHeartRate = new TableInfo("HeartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
                TableInfo _existingHeartRate = TableInfo.read(_db, "HeartRate");
                if (!_infoHeartRate.equals(_existingHeartRate)) {
                    return new RoomOpenHelper.ValidationResult(false, "HeartRate(com.google.android.wearable.healthservices.common.storage.model.HeartRateDataPointEntity).\n Expected:\n" + _infoHeartRate.toString() + "\n Found:\n" + _existingHeartRate.toString());
                } else {
                    HashMap<String, TableInfo.Column> _columnsDistance = new HashMap<String, TableInfo.Column>(3);
                    _columnsDistance.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 1, null, 1));
                    _columnsDistance.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, 1));
                    _columnsDistance.put("distance_meters", new TableInfo.Column("distance_meters", "REAL", true, 0, null, 1));
                    HashSet _foreignKeysDistance = new HashSet(0);
                    HashSet _indicesDistance = new HashSet(0);
                    TableInfo _infoDistance = new TableInfo("Distance", _columnsDistance, _foreignKeysDistance, _indicesDistance);
                    TableInfo _existingDistance = TableInfo.read(_db, "Distance");
                    if (!_infoDistance.equals(_existingDistance)) {
                        return new RoomOpenHelper.ValidationResult(false, "Distance(com.google.android.wearable.healthservices.common.storage.model.DistanceDataPointEntity).\n Expected:\n" + _infoDistance.toString() + "\n Found:\n" + _existingDistance.toString());
                    } else {
                        HashMap<String, TableInfo.Column> _columnsElevationMap = new HashMap<String, TableInfo.Column>(2);
                        _columnsElevationMap.put("tile_key", new TableInfo.Column("tile_key", "TEXT", true, 1, null, 1));
                        _columnsElevationMap.put("tile_data", new TableInfo.Column("tile_data", "BLOB", true, 0, null, 1));
                        HashSet _foreignKeysElevationMap = new HashSet(0);
                        HashSet _indicesElevationMap = new HashSet(0);
                        TableInfo _infoElevationMap = new TableInfo("ElevationMap", _columnsElevationMap, _foreignKeysElevationMap, _indicesElevationMap);
                        TableInfo _existingElevationMap = TableInfo.read(_db, "ElevationMap");
                        return !_infoElevationMap.equals(_existingElevationMap) ? new RoomOpenHelper.ValidationResult(false, "ElevationMap(com.google.android.wearable.healthservices.common.storage.model.ElevationMapEntity).\n Expected:\n" + _infoElevationMap.toString() + "\n Found:\n" + _existingElevationMap.toString()) : new RoomOpenHelper.ValidationResult(true, (String)null);
                    }
                }
            }
        }
    }
}
