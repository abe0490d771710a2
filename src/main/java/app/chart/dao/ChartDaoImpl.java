/*
 * Implements the chart DAO on Room's runtime classes. Two insertion adapters, built once in the
 * constructor, turn entity fields into INSERT OR REPLACE parameters, and two cursor readers turn
 * rows back into entities. Inserts run at once inside one transaction through insertAll. Reads are
 * deferred into RxJava Singles through queryById, which owns the statement and cursor lifetimes.
 * Every step works on the one RoomDatabase passed in.
 */
package app.chart.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.chart.entity.ConnectionPointEntity;
import app.chart.entity.ContractEntity;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * ChartDao on Room's runtime: dates are stored as epoch milliseconds, and every value goes into
 * the SQL as a bound parameter.
 */
public final class ChartDaoImpl implements ChartDao {
    private final RoomDatabase __db;

    /**
     * Each adapter reuses one compiled statement per insert call and rebinds it for every entity
     * in the list.
     */
    private final EntityInsertionAdapter<ContractEntity> __insertionAdapterOfContractEntity;

    private final EntityInsertionAdapter<ConnectionPointEntity> __insertionAdapterOfConnectionPointEntity;

    public ChartDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContractEntity = new EntityInsertionAdapter<ContractEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `graph_contract_entity` (`accured`,`balance`,`date`,`gasPrice`,`payAmount`,`used`,`contractId`,`minDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContractEntity value) {
                // Parameter indexes follow the column list in createQuery, from accured at 1 to
                // minDate at 8; moving a column in one place but not the other writes values into
                // the wrong column.
                stmt.bindDouble(1, value.accrued);
                stmt.bindDouble(2, value.balance);
                // Dates are stored as epoch milliseconds from getTime(); date is part of the
                // primary key and is expected to be non-null.
                stmt.bindLong(3, value.date.getTime());
                stmt.bindDouble(4, value.gasPrice);
                stmt.bindDouble(5, value.payAmount);
                stmt.bindDouble(6, value.used);
                stmt.bindString(7, value.contractId);
                // minDate may be null, so it is stored as SQL NULL rather than as a number; the
                // reader maps NULL back to null.
                if (value.minDate == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.minDate.getTime());
                }
            }
        };
        this.__insertionAdapterOfConnectionPointEntity = new EntityInsertionAdapter<ConnectionPointEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `graph_connection_point_entity` (`date`,`ordered`,`used`,`connectionPointId`,`minDate`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConnectionPointEntity value) {
                // Connection points use the same layout: date at 1, then ordered and used, the id
                // at 4 and minDate at 5.
                stmt.bindLong(1, value.date.getTime());
                stmt.bindDouble(2, value.ordered);
                stmt.bindDouble(3, value.used);
                stmt.bindString(4, value.connectionPointId);
                if (value.minDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.minDate.getTime());
                }
            }
        };
    }

    @Override
    public void insertContracts(List<ContractEntity> contracts) {
        // Goes through insertAll, so one failing row rolls back every row of the call; a row whose
        // day and contract id already exist replaces the stored one.
        insertAll(__insertionAdapterOfContractEntity, contracts);
    }

    @Override
    public void insertConnectionPoints(List<ConnectionPointEntity> connectionPoints) {
        insertAll(__insertionAdapterOfConnectionPointEntity, connectionPoints);
    }

    @Override
    public Single<List<ContractEntity>> getContractFlows(String contractId) {
        // The reader below turns each matching row into a ContractEntity; when nothing matches,
        // the Single emits an empty list rather than an error.
        return queryById("SELECT * FROM graph_contract_entity WHERE contractId = ?", contractId, new Function<Cursor, List<ContractEntity>>() {
            @Override
            public List<ContractEntity> apply(Cursor _cursor) {
                // Column positions are looked up by name once per cursor. The stored name is
                // accured, as the entity's ColumnInfo spells it, and a missing column throws
                // IllegalArgumentException.
                final int _cursorIndexOfAccrued = CursorUtil.getColumnIndexOrThrow(_cursor, "accured");
                final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
                final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payAmount");
                final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
                final int _cursorIndexOfMinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "minDate");
                // Sized to the cursor's row count, so the list does not have to grow while rows
                // are read.
                final List<ContractEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ContractEntity _item = new ContractEntity();
                    _item.accrued = _cursor.getDouble(_cursorIndexOfAccrued);
                    _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
                    _item.date = new Date(_cursor.getLong(_cursorIndexOfDate));
                    _item.gasPrice = _cursor.getDouble(_cursorIndexOfGasPrice);
                    _item.payAmount = _cursor.getDouble(_cursorIndexOfPayAmount);
                    _item.used = _cursor.getDouble(_cursorIndexOfUsed);
                    _item.contractId = _cursor.getString(_cursorIndexOfContractId);
                    // NULL in minDate stays null; any number becomes a Date with exactly that
                    // millisecond value, the reverse of bind().
                    _item.minDate = _cursor.isNull(_cursorIndexOfMinDate) ? null : new Date(_cursor.getLong(_cursorIndexOfMinDate));
                    _result.add(_item);
                }
                return _result;
            }
        });
    }

    @Override
    public Single<List<ConnectionPointEntity>> getConnectionPoints(String connectionPointId) {
        return queryById("SELECT * FROM graph_connection_point_entity WHERE connectionPointId = ?", connectionPointId, new Function<Cursor, List<ConnectionPointEntity>>() {
            @Override
            public List<ConnectionPointEntity> apply(Cursor _cursor) {
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
                final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                final int _cursorIndexOfConnectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionPointId");
                final int _cursorIndexOfMinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "minDate");
                final List<ConnectionPointEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ConnectionPointEntity _item = new ConnectionPointEntity();
                    _item.date = new Date(_cursor.getLong(_cursorIndexOfDate));
                    _item.ordered = _cursor.getDouble(_cursorIndexOfOrdered);
                    _item.used = _cursor.getDouble(_cursorIndexOfUsed);
                    _item.connectionPointId = _cursor.getString(_cursorIndexOfConnectionPointId);
                    _item.minDate = _cursor.isNull(_cursorIndexOfMinDate) ? null : new Date(_cursor.getLong(_cursorIndexOfMinDate));
                    _result.add(_item);
                }
                return _result;
            }
        });
    }

    /**
     * Inserts the rows in one transaction, with the adapter's INSERT OR REPLACE.
     */
    private <T> void insertAll(EntityInsertionAdapter<T> adapter, List<T> entities) {
        // Room's guard against running this blocking transaction from inside a suspending
        // transaction on the same thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful runs only after every entity is inserted, and
            // endTransaction in finally then commits. If insert throws, the transaction ends
            // without that mark and rolls back, and the exception still reaches the caller.
            adapter.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the query with the id bound to its one parameter, when the Single is subscribed, and
     * reads the rows from its cursor.
     */
    private <T> Single<List<T>> queryById(final String sql, final String id, final Function<Cursor, List<T>> readRows) {
        // Nothing touches the database until subscription, and the work runs on whatever scheduler
        // the subscriber uses; each subscription runs the query again.
        return Single.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                // Takes a pooled statement with room for one argument; the id is bound at position
                // 1, which matches the single ? in both SQL strings.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
                _statement.bindString(1, id);
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readRows.apply(_cursor);
                } finally {
                    // The cursor is closed and the statement returned to the pool even when
                    // reading throws; the cursor goes first because it was opened from that
                    // statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        });
    }
}
