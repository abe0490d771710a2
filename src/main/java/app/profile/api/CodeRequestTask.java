/*
 * Use case that turns a code request argument into the service's request-code call, returned as an
 * RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.CodeRequest;

import io.reactivex.Single;

public class CodeRequestTask extends SingleUseCase {
    public ServiceHolder api;

    public CodeRequestTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-CodeRequest argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        CodeRequest codeRequest = (CodeRequest) o;
        return api.apiService.requestCode(codeRequest);
    }
}
