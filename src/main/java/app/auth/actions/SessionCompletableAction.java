package app.auth.actions;

import java.util.Objects;

import app.data.local.ClearDatabaseAction;
import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.noarg.NoArgCompletableUseCase;

public class SessionCompletableAction extends NoArgCompletableUseCase {
    public LocalStore repository;

    public SessionCompletableAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.noarg.NoArgCompletableUseCase
    public i2.b.b buildCompletable() {
        // The store must be a LocalDataSourceImpl; both the server call and the database clear are
        // built from this one instance.
        LocalDataSourceImpl dataSource = (LocalDataSourceImpl) this.repository;
        i2.b.b deleteSession = dataSource.apiService.deleteSession();
        ClearDatabaseAction clearDatabase = new ClearDatabaseAction(dataSource);
        // Throws NullPointerException here if apiService returned no completable, before anything
        // is chained onto it.
        Objects.requireNonNull(deleteSession);
        i2.b.y.d<Object> emptyConsumer = i2.b.z.b.a.d;
        i2.b.y.a emptyAction = i2.b.z.b.a.c;
        // runs clearDatabase once the session deletion completes
        return new i2.b.z.e.a.d(deleteSession, emptyConsumer, emptyConsumer, clearDatabase, emptyAction, emptyAction, emptyAction);
    }
}
