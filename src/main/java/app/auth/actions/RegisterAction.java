/*
 * Sends a RegistrationRequest through sendRegisterReq on the local data source's API service. The
 * cast has no check, so a wrong type throws ClassCastException, while null passes the cast and is
 * sent on.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.RegistrationRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class RegisterAction extends SingleUseCase {
    public LocalStore repository;

    public RegisterAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        RegistrationRequest registrationRequest = (RegistrationRequest) o;
        return ((LocalDataSourceImpl) this.repository).apiService.sendRegisterReq(registrationRequest);
    }
}
