/*
 * Use case that sends a contact item to the service's update-contact call instead of add-contact,
 * returned as a Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.ContactItem;

import io.reactivex.Single;

public class ContactUpdateTask extends SingleUseCase {

    public ServiceHolder api;

    public ContactUpdateTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-ContactItem argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        ContactItem contactItem = (ContactItem) o;
        return api.apiService.updateContact(contactItem);
    }
}
