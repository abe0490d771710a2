/*
 * Ends the session on the server and then wipes local data. buildCompletable asks the API service
 * to delete the session and attaches a ClearDatabaseAction, built around the same data source, as
 * the completion hook of that Completable.
 */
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
    public io.reactivex.Completable buildCompletable() {
        LocalDataSourceImpl dataSource = (LocalDataSourceImpl) this.repository;
        io.reactivex.Completable deleteSession = dataSource.apiService.deleteSession();
        ClearDatabaseAction clearDatabase = new ClearDatabaseAction(dataSource);
        Objects.requireNonNull(deleteSession);
        io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // runs clearDatabase once the session deletion completes
        return new io.reactivex.internal.operators.completable.CompletablePeek(deleteSession, emptyConsumer, emptyConsumer, clearDatabase, emptyAction, emptyAction, emptyAction);
    }
}
