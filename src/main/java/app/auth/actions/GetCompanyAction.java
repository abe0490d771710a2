/*
 * Fetches the companies list by calling getCompaniesList on the local data source's API service;
 * it takes no argument and returns the Single typed as CompanyResponse.
 */
package app.auth.actions;

import com.ralrimex.etg.ua.data.model.auth.CompanyResponse;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.noarg.NoArgSingleUseCase;

import io.reactivex.Single;

public class GetCompanyAction extends NoArgSingleUseCase<CompanyResponse> {
    public LocalStore repository;

    public GetCompanyAction(LocalStore localStore) {
        this.repository = localStore;
    }

    @Override // app.common.usecase.noarg.NoArgSingleUseCase
    public Single<CompanyResponse> buildSingle() {
        return ((LocalDataSourceImpl) this.repository).apiService.getCompaniesList();
    }
}
