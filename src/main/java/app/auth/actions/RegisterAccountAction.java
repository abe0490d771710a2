/*
 * Submits an account registration by casting the argument to RegistrationAccountRequest and
 * passing it to sendRegisterAccountReq on the API service held by the local data source, and
 * returns that Single unchanged.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.RegistrationAccountRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class RegisterAccountAction extends SingleUseCase {
    public LocalStore repository;

    public RegisterAccountAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        RegistrationAccountRequest registrationAccountRequest = (RegistrationAccountRequest) o;
        return ((LocalDataSourceImpl) this.repository).apiService.sendRegisterAccountReq(registrationAccountRequest);
    }
}
