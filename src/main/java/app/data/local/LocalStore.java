/*
 * An empty interface with no methods; LocalDataSourceImpl implements it.
 */
package app.data.local;

public interface LocalStore {
}
