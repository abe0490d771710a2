/*
 * Turns a RegistrationConfirmRequest argument into the confirmation call on the API service held
 * by the local data source, and returns that Single unchanged.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.RegistrationConfirmRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class ConfirmRegistrationAction extends SingleUseCase {
    public LocalStore repository;

    public ConfirmRegistrationAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        RegistrationConfirmRequest registrationConfirmRequest = (RegistrationConfirmRequest) o;
        // The store must be a LocalDataSourceImpl, or this cast throws ClassCastException.
        return ((LocalDataSourceImpl) this.repository).apiService.confirmRegistration(registrationConfirmRequest);
    }
}
