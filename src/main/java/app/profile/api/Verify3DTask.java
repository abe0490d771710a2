package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import i2.b.q;

public class Verify3DTask extends SingleUseCase {
    public ServiceHolder api;

    public Verify3DTask(ServiceHolder api) {
        this.api = api;
    }

    @Override
    public q call(Object o) {
        // Calls verify3D; Verify3DPaymentTask takes the same request type but calls ipayVerify3D.
        Verify3DRequest verify3DRequest = (Verify3DRequest) o;
        return api.apiService.verify3D(verify3DRequest);
    }
}
