/*
 * Holds the API service and the database for local storage; ClearDatabaseAction reads the database
 * field directly.
 */
package app.data.local;

import app.remote.api.AuthApi;

import com.ralrimex.etg.ua.data.local.AppDatabase;

public class LocalDataSourceImpl implements LocalStore {
    public AuthApi apiService;
    public AppDatabase database;

    public LocalDataSourceImpl(AuthApi apiService, AppDatabase database) {
        this.apiService = apiService;
        this.database = database;
    }
}
