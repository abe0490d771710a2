package app.data.local;

public final class ClearDatabaseAction implements i2.b.y.a {
    public final LocalDataSourceImpl localDataSource;

    @Override
    public final void run() {
        this.localDataSource.database.c();
    }

    public ClearDatabaseAction(LocalDataSourceImpl localDataSource) {
        this.localDataSource = localDataSource;
    }
}
