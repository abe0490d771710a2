/*
 * Declares the two form actions the contact screen asks of its presenter: save four entered
 * strings, or cancel.
 */
package app.profile.useraction;

import app.ui.base.Presenter;

public interface UserActionContract extends Presenter
{
    void saveContact(
        String firstName,
        String lastName,
        String argument,
        String mail);

    void cancel();
}
