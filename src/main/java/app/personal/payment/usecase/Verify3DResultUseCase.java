/*
 * Fetches a 3D verification result by handing a Verify3DRequest to the payment data source's
 * verify3DResult and returning its Single.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class Verify3DResultUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public Verify3DResultUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        Verify3DRequest request = (Verify3DRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        // This takes the same Verify3DRequest type as Verify3DUseCase but calls verify3DResult
        // instead of verify3D.
        return repository.paymentDataSource.verify3DResult(request);
    }
}
