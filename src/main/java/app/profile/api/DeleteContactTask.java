/*
 * Use case that turns a delete-contact request argument into the service's delete-contact call,
 * returned as an RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.DeleteContactRequest;

import io.reactivex.Single;

public class DeleteContactTask extends SingleUseCase {
    public ServiceHolder api;

    public DeleteContactTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * The local is named for cards but holds a DeleteContactRequest; other types throw
     * ClassCastException.
     */
    @Override
    public Single call(Object o) {
        DeleteContactRequest deleteCardRequest = (DeleteContactRequest) o;
        return api.apiService.deleteContact(deleteCardRequest);
    }
}
