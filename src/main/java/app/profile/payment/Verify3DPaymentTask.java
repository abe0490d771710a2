/*
 * Use case that sends a 3-D verification request to the ipay verify endpoint and returns its
 * RxJava Single.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import io.reactivex.Single;

public class Verify3DPaymentTask extends SingleUseCase {

    public final ServiceHolder api;

    public Verify3DPaymentTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * Uses the same Verify3DRequest type as Verify3DTask but calls ipayVerify3D.
     */
    @Override
    public Single call(Object o) {
        Verify3DRequest request = (Verify3DRequest) o;
        return api.apiService.ipayVerify3D(request);
    }

}
