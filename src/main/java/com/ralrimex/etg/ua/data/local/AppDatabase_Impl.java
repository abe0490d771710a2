package com.ralrimex.etg.ua.data.local;

import android.content.Context;

import app.chart.dao.ChartDao;
import app.chart.dao.ChartDaoImpl;

import i0.t.j;
import i0.t.k;
import i0.t.l;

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
    public void c() { //Clears all tables
        a();
        i0.v.a.b _db = c_4.t0();

        try {
            a();
            j();
            _db.p("DELETE FROM `graph_contract_entity`"); //Clean all Graph Contract entities
            _db.p("DELETE FROM `graph_connection_point_entity`"); //Clean all Graph ConnectionPoint entities
            o();
        } finally {
            k();
            _db.w0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.O()) {
                _db.p("VACUUM");
            }
        }
    }

    @Override
    public j d() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0); //Create shadow table map
        HashMap<String, Set<String>> _viewTables = new HashMap(0); //Create view table map
        return new j(this, _shadowTablesMap, _viewTables, "graph_contract_entity", "graph_connection_point_entity");
    }

    @Override
    public i0.v.a.c e(i0.t.c configuration) {
        l _openCallback = new l(configuration, new l.a(5) {
            @Override
            public void a(i0.v.a.b _db) { //Database builder
                _db.p("CREATE TABLE IF NOT EXISTS `graph_contract_entity` (`accured` REAL NOT NULL, `balance` REAL NOT NULL, `date` INTEGER NOT NULL, `gasPrice` REAL NOT NULL, `payAmount` REAL NOT NULL, `used` REAL NOT NULL, `contractId` TEXT NOT NULL, `minDate` INTEGER, PRIMARY KEY(`date`, `contractId`))"); //Create table for contract graph entities
                _db.p("CREATE TABLE IF NOT EXISTS `graph_connection_point_entity` (`date` INTEGER NOT NULL, `ordered` REAL NOT NULL, `used` REAL NOT NULL, `connectionPointId` TEXT NOT NULL, `minDate` INTEGER, PRIMARY KEY(`date`, `connectionPointId`))"); //Create table for connection point graph entities
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"); //Creates room master table
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74f3815f37874f605e09d98f6ccdb469')"); //Stores identity hash in room master table
            }

            @Override
            public void b(i0.v.a.b _db) { //Database destroyer
                _db.p("DROP TABLE IF EXISTS `graph_contract_entity`"); //Drop table - entities for contract graph
                _db.p("DROP TABLE IF EXISTS `graph_connection_point_entity`"); //Drop table - entities for connection point graph
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size(); //Gets size of callbacks

                    for(int _i = 0; _i < _size; ++_i) { //Iterating through callbacks
                        Objects.requireNonNull(AppDatabase_Impl.this.f.get(_i));
                    }
                }

            }

            @Override
            public void c(i0.v.a.b _db) {
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size(); //Gets size of callbacks

                    for(int _i = 0; _i < _size; ++_i) { //Iterating through callbacks
                        Objects.requireNonNull(AppDatabase_Impl.this.f.get(_i));
                    }
                }

            }

            @Override
            public void d(i0.v.a.b _db) {
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.l(_db);
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size(); //Gets size of callbacks

                    for(int _i = 0; _i < _size; ++_i) { //Iterating through callbacks
                        ((i0.t.k.b)AppDatabase_Impl.this.f.get(_i)).a(_db); //Pass database to current callback
                    }
                }

            }

            @Override
            public void e(i0.v.a.b _db) {
            }

            @Override
            public void f(i0.v.a.b _db) {
                i0.t.r.b.a(_db);
            }

            @Override
            public l.b g(i0.v.a.b _db) { //Database schema validator
                HashMap<String, i0.t.r.c.a> _columnsGraphContractEntity = new HashMap(8); //Creates map of expected columns for contract graph entity
                _columnsGraphContractEntity.put("accured", new i0.t.r.c.a("accured", "REAL", true, 0, (String)null, 1)); //Expected accured column for contract data
                _columnsGraphContractEntity.put("balance", new i0.t.r.c.a("balance", "REAL", true, 0, (String)null, 1)); //Expected balance column for contract data
                _columnsGraphContractEntity.put("date", new i0.t.r.c.a("date", "INTEGER", true, 1, (String)null, 1)); //Expected date column for contract data
                _columnsGraphContractEntity.put("gasPrice", new i0.t.r.c.a("gasPrice", "REAL", true, 0, (String)null, 1)); //Expected gasPrice column for contract data
                _columnsGraphContractEntity.put("payAmount", new i0.t.r.c.a("payAmount", "REAL", true, 0, (String)null, 1)); //Expected payAmount column for contract data
                _columnsGraphContractEntity.put("used", new i0.t.r.c.a("used", "REAL", true, 0, (String)null, 1)); //Expected used column for contract data
                _columnsGraphContractEntity.put("contractId", new i0.t.r.c.a("contractId", "TEXT", true, 2, (String)null, 1)); //Expected contractId column for contract data
                _columnsGraphContractEntity.put("minDate", new i0.t.r.c.a("minDate", "INTEGER", false, 0, (String)null, 1)); //Expected minDate column for contract data
                HashSet<i0.t.r.c.b> _foreignKeysGraphContractEntity = new HashSet(0); //Creates empty set of contract graph foreign keys
                HashSet<i0.t.r.c.d> _indicesGraphContractEntity = new HashSet(0); //Creates empty set of contract graph indices
                i0.t.r.c _infoGraphContractEntity = new i0.t.r.c("graph_contract_entity", _columnsGraphContractEntity, _foreignKeysGraphContractEntity, _indicesGraphContractEntity); //Creates contract graph config
                i0.t.r.c _existingGraphContractEntity = i0.t.r.c.a(_db, "graph_contract_entity"); //Ask database for contract graph config
                if (!_infoGraphContractEntity.equals(_existingGraphContractEntity)) { //Check if contract config is valid
                    return new l.b(false, "graph_contract_entity(com.ralrimex.etg.ua.data.local.entities.GraphContractEntity).\n Expected:\n" + _infoGraphContractEntity + "\n Found:\n" + _existingGraphContractEntity); //Return error if it isn't
                } else { //Continue validation if it is valid
                    HashMap<String, i0.t.r.c.a> _columnsGraphConnectionPointEntity = new HashMap(5); //Creates map of expected columns for connection point graph entity
                    _columnsGraphConnectionPointEntity.put("date", new i0.t.r.c.a("date", "INTEGER", true, 1, (String)null, 1)); //Expected date column for connection point data
                    _columnsGraphConnectionPointEntity.put("ordered", new i0.t.r.c.a("ordered", "REAL", true, 0, (String)null, 1)); //Expected ordered column for connection point data
                    _columnsGraphConnectionPointEntity.put("used", new i0.t.r.c.a("used", "REAL", true, 0, (String)null, 1)); //Expected used column for connection point data
                    _columnsGraphConnectionPointEntity.put("connectionPointId", new i0.t.r.c.a("connectionPointId", "TEXT", true, 2, (String)null, 1)); //Expected connectionPointId column for connection point data
                    _columnsGraphConnectionPointEntity.put("minDate", new i0.t.r.c.a("minDate", "INTEGER", false, 0, (String)null, 1)); //Expected minDate column for connection point data
                    HashSet<i0.t.r.c.b> _foreignKeysGraphConnectionPointEntity = new HashSet(0); //Creates empty set of connection point graph foreign keys
                    HashSet<i0.t.r.c.d> _indicesGraphConnectionPointEntity = new HashSet(0); //Creates empty set of connection point graph indices
                    i0.t.r.c _infoGraphConnectionPointEntity = new i0.t.r.c("graph_connection_point_entity", _columnsGraphConnectionPointEntity, _foreignKeysGraphConnectionPointEntity, _indicesGraphConnectionPointEntity); //Creates connection point graph config
                    i0.t.r.c _existingGraphConnectionPointEntity = i0.t.r.c.a(_db, "graph_connection_point_entity"); //Ask database for connection point graph config
                    if (!_infoGraphConnectionPointEntity.equals(_existingGraphConnectionPointEntity)) { //Check if connection point config is valid
                        return new l.b(false, "graph_connection_point_entity(com.ralrimex.etg.ua.data.local.entities.GraphConnectionPointEntity).\n Expected:\n" + _infoGraphConnectionPointEntity + "\n Found:\n" + _existingGraphConnectionPointEntity); //Return error if it isn't
                    } else { //Return ok if it is valid
                        return new l.b(true, (String)null);
                    }
                }
            }
        }, "74f3815f37874f605e09d98f6ccdb469", "7acf4cbbfa1c4c4113335dc96c711eb2"); //Identity hashes
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        i0.v.a.c.b _sqliteConfig = new i0.v.a.c.b(context, name, _openCallback, false); //Creates new sqlite app config
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public List<i0.t.q.b> f(Map<Class<? extends i0.t.q.a>, i0.t.q.a> autoMigrationSpecs) {
        return Arrays.asList(new i0.t.q.b[0]);
    }

    @Override
    public Set<Class<? extends i0.t.q.a>> g() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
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
