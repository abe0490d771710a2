/*
 * Use case that sends a 3-D verification request to the service's verify3D call and returns its
 * RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import io.reactivex.Single;

public class Verify3DTask extends SingleUseCase {
    public ServiceHolder api;

    public Verify3DTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * Shares Verify3DRequest with Verify3DPaymentTask but calls the non-ipay endpoint.
     */
    @Override
    public Single call(Object o) {
        Verify3DRequest verify3DRequest = (Verify3DRequest) o;
        return api.apiService.verify3D(verify3DRequest);
    }
}
