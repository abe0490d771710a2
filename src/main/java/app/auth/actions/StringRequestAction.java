/*
 * Looks up phone users: the String argument is passed to getPhoneUsers on the local data source's
 * API service, and its Single is returned as is.
 */
package app.auth.actions;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class StringRequestAction extends SingleUseCase {
    public LocalStore repository;

    public StringRequestAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        String str = (String) o;
        return ((LocalDataSourceImpl) this.repository).apiService.getPhoneUsers(str);
    }
}
