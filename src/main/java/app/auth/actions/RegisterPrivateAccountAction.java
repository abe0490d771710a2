/*
 * Registers a private account: the argument is cast to RegisterPrivateAccountRequest and passed to
 * sendRegisterPrivateAccountReq on the API service of the store, which must be a
 * LocalDataSourceImpl. The returned Single is handed back unchanged.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.RegisterPrivateAccountRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class RegisterPrivateAccountAction extends SingleUseCase {
    public final LocalStore repository;

    public RegisterPrivateAccountAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        RegisterPrivateAccountRequest registerPrivateAccountRequest = (RegisterPrivateAccountRequest) o;
        return ((LocalDataSourceImpl) this.repository).apiService.sendRegisterPrivateAccountReq(registerPrivateAccountRequest);
    }
}
