/*
 * Sends a login request: the argument is cast to LoginRequest and passed to sendLoginReq on the
 * API service reached through the LocalStore, and that Single is returned directly.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.LoginRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class LoginAction extends SingleUseCase {
    public LocalStore repository;

    public LoginAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        LoginRequest loginRequest = (LoginRequest) o;
        return ((LocalDataSourceImpl) this.repository).apiService.sendLoginReq(loginRequest);
    }
}
