/*
 * Declares the Room access to the two chart tables: list inserts per table, and reads that return
 * every cached row for one contract or connection point id inside an RxJava Single.
 */
package app.chart.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.chart.entity.ConnectionPointEntity;
import app.chart.entity.ContractEntity;

import io.reactivex.Single;

/**
 * The chart cache. A row saved again for the same day and id replaces the old one.
 */
@Dao
public interface ChartDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContracts(List<ContractEntity> contracts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConnectionPoints(List<ConnectionPointEntity> connectionPoints);

    /**
     * Matches on contractId alone, so rows for every cached day of that contract come back; an
     * unknown id gives an empty list.
     */
    @Query("SELECT * FROM graph_contract_entity WHERE contractId = :contractId")
    Single<List<ContractEntity>> getContractFlows(String contractId);

    @Query("SELECT * FROM graph_connection_point_entity WHERE connectionPointId = :connectionPointId")
    Single<List<ConnectionPointEntity>> getConnectionPoints(String connectionPointId);
}
