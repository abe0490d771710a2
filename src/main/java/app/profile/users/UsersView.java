/*
 * Lists what the contacts screen must do: show the whole list, add, replace or remove one row,
 * open details and toggle primary controls.
 */
package app.profile.users;

import java.util.List;

import app.presentation.profile.users.adapter.User;
import app.ui.content.ContentView;

public interface UsersView extends ContentView
{
    void showNewContact(User contact);

    void showUpdatedContact(int position, User contact);

    void showContacts(List<User> data);

    void showItemDetails(int position);

    void removeContact(int position);

    void setPrimaryVisible(boolean visible);
}
