/*
 * Confirms an OTP by passing an IpayOtpConfirmationRequest unchanged to the payment data source's
 * confirmOtp and returning its Single.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class IpayOtpConfirmUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public IpayOtpConfirmUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        IpayOtpConfirmationRequest request = (IpayOtpConfirmationRequest) data;
        // A null request fails here with an exception naming data, so confirmOtp never receives
        // null; a wrongly typed argument has already failed at the cast above.
        Intrinsics.checkNotNullParameter(request, "data");
        return repository.paymentDataSource.confirmOtp(request);
    }
}
