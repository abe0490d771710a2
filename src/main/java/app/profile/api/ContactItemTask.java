/*
 * Use case that turns a contact item argument into the service's add-contact call, returned as an
 * RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.ContactItem;

import io.reactivex.Single;

public class ContactItemTask extends SingleUseCase {
    public ServiceHolder api;

    public ContactItemTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-ContactItem argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        ContactItem contactItem = (ContactItem) o;
        return api.apiService.addContact(contactItem);
    }
}
