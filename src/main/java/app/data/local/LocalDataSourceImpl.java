package app.data.local;

import app.remote.api.KeyValueStore;

import com.ralrimex.etg.ua.data.local.AppDatabase;

public class LocalDataSourceImpl implements LocalStore {
    public KeyValueStore keyValueStore;
    public AppDatabase database;

    public LocalDataSourceImpl(KeyValueStore keyValueStore, AppDatabase database) {
        this.keyValueStore = keyValueStore;
        this.database = database;
    }
}
