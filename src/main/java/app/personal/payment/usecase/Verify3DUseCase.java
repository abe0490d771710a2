/*
 * Submits a Verify3DRequest to the payment data source's verify3D and returns its Single, after
 * rejecting a null repository at construction and a null request at build time.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class Verify3DUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public Verify3DUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        Verify3DRequest request = (Verify3DRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        // The request type is shared with Verify3DResultUseCase and only the data source method
        // differs, so one request object can be passed to either use case.
        return repository.paymentDataSource.verify3D(request);
    }
}
