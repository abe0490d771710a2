/*
 * Sends a GPay token by passing a SendGPayTokenRequest unchanged to the payment data source and
 * returning the Single it produces.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.personal.payment.SendGPayTokenRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SendGPayTokenUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public SendGPayTokenUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // Wrongly typed input fails at this cast, while null passes it and is rejected by the
        // check below, so sendGPayToken always receives a non-null request.
        SendGPayTokenRequest request = (SendGPayTokenRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        return repository.paymentDataSource.sendGPayToken(request);
    }
}
