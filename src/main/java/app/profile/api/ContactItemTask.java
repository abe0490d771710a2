package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.ContactItem;

import i2.b.q;

public class ContactItemTask extends SingleUseCase {
    public ServiceHolder api;

    public ContactItemTask(ServiceHolder api) {
        this.api = api;
    }

    @Override
    public q call(Object o) {
        // Non-ContactItem arguments throw ClassCastException here; null passes the cast into
        // addContact.
        ContactItem contactItem = (ContactItem) o;
        return api.apiService.addContact(contactItem);
    }
}
