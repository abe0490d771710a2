/*
 * Lists what the contact form screen must show: the blank or prefilled form, per-field validation
 * errors, create and update results, and two ways to close.
 */
package app.profile.useraction;

import app.presentation.profile.users.adapter.User;
import app.ui.content.ContentView;

public interface UserActionView extends ContentView
{
    void showCreateForm();

    void showEditForm(User contact);

    void showContactUpdated(User contact, int position);

    void showContactCreated(User contact);

    void showFirstNameError();

    void showPhoneError();

    void showEmailError();

    void showNameError();

    void close();

    void closeWithResult();
}
