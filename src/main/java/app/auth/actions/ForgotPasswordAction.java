/*
 * Passes a ForgotPasswordRequest argument to sendForgotPasswordReq on the data source's API
 * service and returns its Single as is, with no scheduling or error handling added.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.ForgotPasswordRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class ForgotPasswordAction extends SingleUseCase {
    public LocalStore repository;

    public ForgotPasswordAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        // An argument of any other type throws ClassCastException here, before any request is
        // made.
        ForgotPasswordRequest forgotPasswordRequest = (ForgotPasswordRequest) o;
        return ((LocalDataSourceImpl) this.repository).apiService.sendForgotPasswordReq(forgotPasswordRequest);
    }
}
