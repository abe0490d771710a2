/*
 * Loads, deletes and updates the company's contact list for the contacts screen. retry fetches the
 * list by company id, splits it into single contacts, maps each to a User through
 * ContactItemMapper, gathers them again and hands the list to ContactsLoadedCallback.
 * ContactItemMapper and ContactsLoadedCallback share selectedContact through this presenter.
 * deleteContact and onContactSaved change single rows without reloading.
 */
package app.profile.users;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.profile.ContactItem;
import com.ralrimex.etg.ua.data.model.profile.DeleteContactRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.presentation.profile.users.adapter.User;
import app.profile.api.DeleteContactTask;
import app.profile.api.StringRequestTask;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class UsersPresenter extends ContentPresenter<UsersView> implements UsersActions {

    /**
     * Supplies the company id used by both the load and the delete request, and the signed-in
     * user's email that ContactItemMapper matches against.
     */
    public SessionStore repository;
    public StringRequestTask loadInteractor;
    public DeleteContactTask deleteInteractor;
    /**
     * Set during mapping to the contact that matches the signed-in user's email, and cleared
     * at the start of each load.
     */
    public ContactItem selectedContact;

    public UsersPresenter(UsersView view, SessionStore sessionStore, StringRequestTask loadInteractor, DeleteContactTask deleteInteractor) {
        super(view);
        this.repository = sessionStore;
        this.loadInteractor = loadInteractor;
        this.deleteInteractor = deleteInteractor;
    }

    @Override
    public void retry() {
        // Cleared first so a match from an earlier load cannot reach rows mapped before this load
        // finds its own, nor set primary visibility when this list has no match.
        selectedContact = null;
        view.showProgress();
        // toList waits for every contact, so the view gets one list; an empty response yields an
        // empty list, and errors go to the presenter itself as the error consumer.
        io.reactivex.disposables.Disposable d = loadInteractor.execute(repository.getCompany().id)
                .flatMapObservable(UserResponseToContactsMapper.INSTANCE)
                .map(new ContactItemMapper(this))
                .toList()
                .subscribe(new ContactsLoadedCallback(this), this);
        disposables.add(d);
    }

    @Override
    public void deleteContact(int position, User item) {
        // No progress is shown; on success ContactDeletedCallback removes the row at position, and
        // on failure this inline ErrorView reports through the view's message methods.
        io.reactivex.disposables.Disposable d = deleteInteractor.execute(new DeleteContactRequest(repository.getCompany().id, item.id))
                .subscribe(new ContactDeletedCallback(this, position), new ErrorView() {
                    @Override
                    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        view.showMessage(error.getMessage());
                    }

                    @Override
                    public void showTimeout() {
                        view.showMessageRes(R.string.global_title_no_connection);
                    }

                    @Override
                    public void showGenericError() {
                        view.showMessageRes(R.string.global_title_something_went_wrong);
                    }

                    // Errors beyond the API, timeout and generic cases are passed to ErrorHandlers
                    // together with this same ErrorView.
                    @Override
                    public void showError(Throwable t) {
                        ErrorHandlers.handleError(this, t);
                    }

                    @Override
                    public void showServerError(RetrofitException e) {
                        ErrorHandlers.onRetrofitError(this, e);
                    }

                    @Override
                    public void onUpgradeRequired() {
                        ErrorHandlers.onFinish(this);
                    }

                    @Override
                    public void showNetworkError(RetrofitException e) {
                        ErrorHandlers.handleHttpError(this, e);
                    }

                    @Override
                    public void logError(Throwable throwable) {
                        ErrorHandlers.onSingleError(this, throwable);
                    }

                    @Override
                    public void accept(Object value) throws Exception {
                        ErrorHandlers.reportError(this, value);
                    }

                    @Override
                    public void showAccessDenied() {
                        ErrorHandlers.onStart(this);
                    }
                });
        disposables.add(d);
    }

    @Override
    public void onItemClick(final int position)
    {
        view.showItemDetails(position);
    }

    @Override
    public void onContactSaved(int position, User item) {
        // The new or edited row gets the signed-in user's contact from the last load, matching
        // rows built by ContactsLoadedCallback; -1 marks a new contact, as set by
        // UsersToolbarMenuListener.
        item.currentContact = selectedContact;
        if(position == -1) {
            view.showNewContact(item);
        } else {
            view.showUpdatedContact(position, item);
        }
    }
}
