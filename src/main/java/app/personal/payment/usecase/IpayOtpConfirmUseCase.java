package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Forwards an IpayOtpConfirmationRequest to confirmOtp on the payment data source.
 */
public final class IpayOtpConfirmUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public IpayOtpConfirmUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * The whole request is passed on; data of any other type throws ClassCastException before the
     * call.
     */
    @Override
    public q buildSingle(Object data) {
        IpayOtpConfirmationRequest request = (IpayOtpConfirmationRequest) data;
        j.e(request, "data");
        return repository.paymentDataSource.confirmOtp(request);
    }
}
