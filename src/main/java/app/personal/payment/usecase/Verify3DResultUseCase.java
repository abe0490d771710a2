package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Sends a Verify3DRequest to verify3DResult on the payment data source.
 */
public final class Verify3DResultUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public Verify3DResultUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * This takes the same request type as Verify3DUseCase, so the type alone does not tell the two
     * calls apart.
     */
    @Override
    public q buildSingle(Object data) {
        Verify3DRequest request = (Verify3DRequest) data;
        j.e(request, "data");
        return repository.paymentDataSource.verify3DResult(request);
    }
}
