/*
 * Runs the chart DAO against an in-memory Room database under Robolectric: it inserts one contract
 * row twice for the same id and date, inserts one connection point row, reads both back, then
 * clears the database and checks that both reads come back empty.
 */
package app.chart.dao;

import android.app.Application;

import androidx.room.Room;

import com.ralrimex.etg.ua.data.local.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.chart.entity.ConnectionPointEntity;
import app.chart.entity.ContractEntity;

import static org.junit.Assert.*;

/**
 * The chart cache on the Room database: rows of one id read back, a row saved again for the same
 * day replaces the old one, and the logout clear empties both tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartDaoTest {

    @Test
    public void cacheKeepsOneRowPerDayAndIdAndIsClearedOnLogout() {
        // The database lives in memory, so nothing outlives the test; allowMainThreadQueries lets
        // Room run queries on the test's thread, which Robolectric treats as the main thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        ChartDao dao = db.graphDao();

        ContractEntity flow = new ContractEntity();
        // 86,400,000 ms is one day after the epoch, so both inserts share this date.
        flow.date = new Date(86_400_000L);
        flow.contractId = "k1";
        flow.accrued = 1.5;
        dao.insertContracts(Collections.singletonList(flow));
        // The second insert has the same contract id and date but new values, and it is expected
        // to replace the first row, as the size-1 and 2.5 checks below show.
        flow.accrued = 2.5;
        flow.minDate = new Date(0L);
        dao.insertContracts(Collections.singletonList(flow));

        ConnectionPointEntity point = new ConnectionPointEntity();
        point.date = new Date(86_400_000L);
        point.connectionPointId = "p1";
        point.used = 3;
        dao.insertConnectionPoints(Collections.singletonList(point));

        List<ContractEntity> flows = dao.getContractFlows("k1").blockingGet();
        assertEquals(1, flows.size());
        assertEquals(2.5, flows.get(0).accrued, 0);
        assertEquals(86_400_000L, flows.get(0).date.getTime());
        assertEquals(0L, flows.get(0).minDate.getTime());
        assertTrue(dao.getContractFlows("k2").blockingGet().isEmpty());
        assertEquals(3, dao.getConnectionPoints("p1").blockingGet().get(0).used, 0);
        // The connection point never set minDate, so it reads back as null.
        assertNull(dao.getConnectionPoints("p1").blockingGet().get(0).minDate);

        db.clearAllTables();
        assertTrue(dao.getContractFlows("k1").blockingGet().isEmpty());
        assertTrue(dao.getConnectionPoints("p1").blockingGet().isEmpty());
        db.close();
    }
}
