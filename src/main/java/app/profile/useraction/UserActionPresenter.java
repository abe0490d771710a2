/*
 * Validates and submits the add-or-edit contact form. saveContact runs four validators and, only
 * when all pass, either creates a contact through createInteractor or updates the stored one
 * through updateInteractor, choosing by position. Results come back through CreateContactCallback,
 * ContactSavedCallback and ContactErrorCallback, which read this presenter's view, contact and
 * position fields. retry reopens the create or edit form, making the same choice.
 */
package app.profile.useraction;

import com.ralrimex.etg.ua.data.model.profile.ContactItem;

import app.presentation.profile.users.adapter.User;
import app.profile.api.ContactItemTask;
import app.profile.api.ContactUpdateTask;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import app.ui.util.AppUtils;

public class UserActionPresenter extends ContentPresenter<UserActionView> implements UserActionContract {

    public SessionStore sessionStore;
    public ContactItemTask createInteractor;
    public ContactUpdateTask updateInteractor;

    public User contact;
    /**
     * Index of the edited contact in the caller's list, or -1 when the form creates a new one; the
     * index is also passed back through showContactUpdated.
     */
    public int position;

    public UserActionPresenter(UserActionView view,
                               SessionStore sessionStore,
                               ContactItemTask createInteractor,
                               ContactUpdateTask updateInteractor,
                               User contact,
                               int position) {
        super(view);
        this.sessionStore = sessionStore;
        this.createInteractor = createInteractor;
        this.updateInteractor = updateInteractor;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void saveContact(final String firstName, final String phone, final String email, final String name) {
        // Every check runs even after one fails, so all invalid fields show their errors together;
        // for example an empty first name and a bad fourth value flag two fields and send nothing.
        boolean isValid = true;

        // The validators return 1 for a valid value
        if (AppUtils.validateNotEmpty(firstName) != 1) {
            isValid = false;
            view.showFirstNameError();
        }
        if (AppUtils.validateNotEmpty(phone) != 1) {
            isValid = false;
            view.showPhoneError();
        }
        if (AppUtils.validatePasswordMinLength12(email) != 1) {
            isValid = false;
            view.showEmailError();
        }
        if (AppUtils.validateEmail(name) != 1) {
            isValid = false;
            view.showNameError();
        }

        if (isValid) {
            // A position of -1 means a new contact is being created
            if(position == -1) {
                // A new local User shadows the contact field; it is passed to
                // CreateContactCallback, which writes the returned id into it.
                final User contact = new User(firstName, phone, email, name, false, null);
                view.showProgress();
                // The request carries no id and a non-primary flag, and errors go to the presenter
                // itself as the error consumer.
                io.reactivex.disposables.Disposable d = createInteractor.execute(new ContactItem(sessionStore.getCompany().id, null, contact.position, contact.name, contact.phone, contact.email, false))
                        .subscribe(new CreateContactCallback(this, contact), this);
                disposables.add(d);
            } else {
                // The stored contact is changed in place before the request, so
                // ContactSavedCallback reports this same object; only the first three arguments
                // are copied, and email and admin keep their stored values.
                contact.position = firstName;
                contact.name = phone;
                contact.phone = email;
                io.reactivex.disposables.Disposable d = updateInteractor.execute(new ContactItem(sessionStore.getCompany().id, contact.id, contact.position, contact.name, contact.phone, contact.email, contact.admin))
                        .subscribe(new ContactSavedCallback(this), new ContactErrorCallback(this));
                disposables.add(d);
            }
        }
    }

    @Override
    public void cancel()
    {
        view.close();
    }

    @Override
    public void retry() {
        if(position != -1) {
            view.showEditForm(contact);
            view.closeWithResult();
        }  else {
            view.showCreateForm();

        }
    }
}
