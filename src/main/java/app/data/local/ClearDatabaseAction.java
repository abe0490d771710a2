/*
 * An RxJava Action that, when run, empties every table of the local data source's database through
 * clearAllTables.
 */
package app.data.local;

public final class ClearDatabaseAction implements io.reactivex.functions.Action {
    public final LocalDataSourceImpl localDataSource;

    @Override
    public final void run() {
        this.localDataSource.database.clearAllTables();
    }

    public ClearDatabaseAction(LocalDataSourceImpl localDataSource) {
        this.localDataSource = localDataSource;
    }
}
