package com.ralrimex.etg.ua.data.local;

import android.content.Context;

import app.chart.dao.ChartDao;
import app.chart.dao.ChartDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase { //Implements the database
    public volatile ChartDao graphDao; //Graph Dao

    @Override
    public void clearAllTables() { //Clears all tables
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();

        try {
            assertNotMainThread();
            beginTransaction();
            _db.execSQL("DELETE FROM `graph_contract_entity`"); //Clean all Graph Contract entities
            _db.execSQL("DELETE FROM `graph_connection_point_entity`"); //Clean all Graph ConnectionPoint entities
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0); //Create shadow table map
        HashMap<String, Set<String>> _viewTables = new HashMap(0); //Create view table map
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "graph_contract_entity", "graph_connection_point_entity");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) { //Database builder
                _db.execSQL("CREATE TABLE IF NOT EXISTS `graph_contract_entity` (`accured` REAL NOT NULL, `balance` REAL NOT NULL, `date` INTEGER NOT NULL, `gasPrice` REAL NOT NULL, `payAmount` REAL NOT NULL, `used` REAL NOT NULL, `contractId` TEXT NOT NULL, `minDate` INTEGER, PRIMARY KEY(`date`, `contractId`))"); //Create table for contract graph entities
                _db.execSQL("CREATE TABLE IF NOT EXISTS `graph_connection_point_entity` (`date` INTEGER NOT NULL, `ordered` REAL NOT NULL, `used` REAL NOT NULL, `connectionPointId` TEXT NOT NULL, `minDate` INTEGER, PRIMARY KEY(`date`, `connectionPointId`))"); //Create table for connection point graph entities
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"); //Creates room master table
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74f3815f37874f605e09d98f6ccdb469')"); //Stores identity hash in room master table
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) { //Database destroyer
                _db.execSQL("DROP TABLE IF EXISTS `graph_contract_entity`"); //Drop table - entities for contract graph
                _db.execSQL("DROP TABLE IF EXISTS `graph_connection_point_entity`"); //Drop table - entities for connection point graph
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size(); //Gets size of callbacks

                    for(int _i = 0; _i < _size; ++_i) { //Iterating through callbacks
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size(); //Gets size of callbacks

                    for(int _i = 0; _i < _size; ++_i) { //Iterating through callbacks
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size(); //Gets size of callbacks

                    for(int _i = 0; _i < _size; ++_i) { //Iterating through callbacks
                        ((androidx.room.RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db); //Pass database to current callback
                    }
                }

            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) { //Database schema validator
                HashMap<String, androidx.room.util.TableInfo.Column> _columnsGraphContractEntity = new HashMap(8); //Creates map of expected columns for contract graph entity
                _columnsGraphContractEntity.put("accured", new androidx.room.util.TableInfo.Column("accured", "REAL", true, 0, (String)null, 1)); //Expected accured column for contract data
                _columnsGraphContractEntity.put("balance", new androidx.room.util.TableInfo.Column("balance", "REAL", true, 0, (String)null, 1)); //Expected balance column for contract data
                _columnsGraphContractEntity.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 1, (String)null, 1)); //Expected date column for contract data
                _columnsGraphContractEntity.put("gasPrice", new androidx.room.util.TableInfo.Column("gasPrice", "REAL", true, 0, (String)null, 1)); //Expected gasPrice column for contract data
                _columnsGraphContractEntity.put("payAmount", new androidx.room.util.TableInfo.Column("payAmount", "REAL", true, 0, (String)null, 1)); //Expected payAmount column for contract data
                _columnsGraphContractEntity.put("used", new androidx.room.util.TableInfo.Column("used", "REAL", true, 0, (String)null, 1)); //Expected used column for contract data
                _columnsGraphContractEntity.put("contractId", new androidx.room.util.TableInfo.Column("contractId", "TEXT", true, 2, (String)null, 1)); //Expected contractId column for contract data
                _columnsGraphContractEntity.put("minDate", new androidx.room.util.TableInfo.Column("minDate", "INTEGER", false, 0, (String)null, 1)); //Expected minDate column for contract data
                HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGraphContractEntity = new HashSet(0); //Creates empty set of contract graph foreign keys
                HashSet<androidx.room.util.TableInfo.Index> _indicesGraphContractEntity = new HashSet(0); //Creates empty set of contract graph indices
                androidx.room.util.TableInfo _infoGraphContractEntity = new androidx.room.util.TableInfo("graph_contract_entity", _columnsGraphContractEntity, _foreignKeysGraphContractEntity, _indicesGraphContractEntity); //Creates contract graph config
                androidx.room.util.TableInfo _existingGraphContractEntity = androidx.room.util.TableInfo.read(_db, "graph_contract_entity"); //Ask database for contract graph config
                if (!_infoGraphContractEntity.equals(_existingGraphContractEntity)) { //Check if contract config is valid
                    return new RoomOpenHelper.ValidationResult(false, "graph_contract_entity(com.ralrimex.etg.ua.data.local.entities.GraphContractEntity).\n Expected:\n" + _infoGraphContractEntity + "\n Found:\n" + _existingGraphContractEntity); //Return error if it isn't
                } else { //Continue validation if it is valid
                    HashMap<String, androidx.room.util.TableInfo.Column> _columnsGraphConnectionPointEntity = new HashMap(5); //Creates map of expected columns for connection point graph entity
                    _columnsGraphConnectionPointEntity.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 1, (String)null, 1)); //Expected date column for connection point data
                    _columnsGraphConnectionPointEntity.put("ordered", new androidx.room.util.TableInfo.Column("ordered", "REAL", true, 0, (String)null, 1)); //Expected ordered column for connection point data
                    _columnsGraphConnectionPointEntity.put("used", new androidx.room.util.TableInfo.Column("used", "REAL", true, 0, (String)null, 1)); //Expected used column for connection point data
                    _columnsGraphConnectionPointEntity.put("connectionPointId", new androidx.room.util.TableInfo.Column("connectionPointId", "TEXT", true, 2, (String)null, 1)); //Expected connectionPointId column for connection point data
                    _columnsGraphConnectionPointEntity.put("minDate", new androidx.room.util.TableInfo.Column("minDate", "INTEGER", false, 0, (String)null, 1)); //Expected minDate column for connection point data
                    HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGraphConnectionPointEntity = new HashSet(0); //Creates empty set of connection point graph foreign keys
                    HashSet<androidx.room.util.TableInfo.Index> _indicesGraphConnectionPointEntity = new HashSet(0); //Creates empty set of connection point graph indices
                    androidx.room.util.TableInfo _infoGraphConnectionPointEntity = new androidx.room.util.TableInfo("graph_connection_point_entity", _columnsGraphConnectionPointEntity, _foreignKeysGraphConnectionPointEntity, _indicesGraphConnectionPointEntity); //Creates connection point graph config
                    androidx.room.util.TableInfo _existingGraphConnectionPointEntity = androidx.room.util.TableInfo.read(_db, "graph_connection_point_entity"); //Ask database for connection point graph config
                    if (!_infoGraphConnectionPointEntity.equals(_existingGraphConnectionPointEntity)) { //Check if connection point config is valid
                        return new RoomOpenHelper.ValidationResult(false, "graph_connection_point_entity(com.ralrimex.etg.ua.data.local.entities.GraphConnectionPointEntity).\n Expected:\n" + _infoGraphConnectionPointEntity + "\n Found:\n" + _existingGraphConnectionPointEntity); //Return error if it isn't
                    } else { //Return ok if it is valid
                        return new RoomOpenHelper.ValidationResult(true, (String)null);
                    }
                }
            }
        }, "74f3815f37874f605e09d98f6ccdb469", "7acf4cbbfa1c4c4113335dc96c711eb2"); //Identity hashes
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build(); //Creates new sqlite app config
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ChartDao.class, Collections.emptyList()); //Graph dao mapped to an empty list
        return _typeConvertersMap;
    }

    @Override
    public ChartDao graphDao() { //Constructs graph dao
        if (this.graphDao != null) { //Check if it already exists
            return this.graphDao; //Return if it exists
        } else { //Construct if it is not
            synchronized(this) {
                if (this.graphDao == null) {
                    this.graphDao = new ChartDaoImpl(this);
                }

                return this.graphDao;
            }
        }
    }
}
