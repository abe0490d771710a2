/*
 * Shows a form for a contact's position, user name, phone and email, driven by its presenter
 * through the view methods here. initViews wires the toolbar and phone listeners, masks the phone
 * number and keeps its prefix, then calls presenter.retry. Editing a field clears the error mark
 * on that field's own layout. After a saved or created contact, the result goes to the target
 * fragment through onActivityResult before navigating back, while close navigates back with no
 * result.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.userAction;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import java.util.Objects;

import app.profile.useraction.UserActionClickListener;
import app.profile.useraction.UserActionPhoneFocusListener;
import app.profile.useraction.UserActionView;
import app.ui.content.BaseContentFragment;
import app.ui.textmask.MaskTextWatcher;
import app.profile.useraction.UserActionContract;
import app.presentation.profile.users.adapter.User;

public class UserActionFragment extends BaseContentFragment<UserActionContract> implements UserActionView {
    @BindView(R.id.toolbar_fua)
    public Toolbar toolbar_fua;
    @BindView(R.id.til_position_fua)
    public TextInputLayout til_position_fua;
    @BindView(R.id.tiet_position_fua)
    public TextInputEditText tiet_position_fua;
    @BindView(R.id.til_username_fua)
    public TextInputLayout til_username_fua;
    @BindView(R.id.tiet_username_fua)
    public TextInputEditText tiet_username_fua;
    @BindView(R.id.til_phone_fua)
    public TextInputLayout til_phone_fua;
    @BindView(R.id.tiet_phone_fua)
    public TextInputEditText tiet_phone_fua;
    @BindView(R.id.til_email_fua)
    public TextInputLayout til_email_fua;
    @BindView(R.id.tiet_email_fua)
    public TextInputEditText tiet_email_fua;
    @BindView(R.id.btn_cancel_fua)
    public Button btn_cancel_fua;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_action;
    }

    /**
     * Each of these four handlers fires on a text change of its edit field and removes only the
     * error of the matching layout.
     */
    @OnTextChanged(R.id.tiet_position_fua)
    public void onPositionTextChange() {
        til_position_fua.setError(null);
    }

    @OnTextChanged(R.id.tiet_email_fua)
    public void onEmailTextChange() {
        til_email_fua.setError(null);
    }

    @OnTextChanged(R.id.tiet_phone_fua)
    public void onPhoneTextChange() {
        til_phone_fua.setError(null);
    }

    @OnTextChanged(R.id.tiet_username_fua)
    public void onUsernameTextChange() {
        til_username_fua.setError(null);
    }

    @Override
    public void initViews() {
        toolbar_fua.setNavigationOnClickListener(new UserActionClickListener(this));
        tiet_phone_fua.setOnFocusChangeListener(new UserActionPhoneFocusListener(this));
        // The mask watcher is registered before the prefix watcher below, so both run on every
        // phone edit.
        tiet_phone_fua.addTextChangedListener(new MaskTextWatcher("## ### ### ## ##"));
        tiet_phone_fua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep the country prefix from being erased
                if (s.length() < 4) {
                    // Replacing the text fires the watchers again, but the new value has four
                    // characters, so the check fails and there is no loop; deleting back to "38 "
                    // (three characters) restores "38 0".
                    tiet_phone_fua.setText("38 0");
                    // Puts the cursor after the restored prefix so typing continues at the end.
                    tiet_phone_fua.setSelection(Objects.requireNonNull(tiet_phone_fua.getText()).length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called once the listeners are in place, so text the presenter sets next already gets
        // masking and prefix handling.
        presenter.retry();
    }

    @Override
    public void showFirstNameError() {
        // A single space puts the position layout into its error state without a readable message;
        // the next edit of that field clears it.
        til_position_fua.setError(" ");
    }

    @Override
    public void showNameError() {
        // This method and the next two mark, in order, the email, username and phone layouts with
        // the same blank error.
        til_email_fua.setError(" ");
    }

    @Override
    public void showPhoneError() {
        til_username_fua.setError(" ");
    }

    @Override
    public void showEmailError() {
        til_phone_fua.setError(" ");
    }

    @Override
    public void showEditForm(User user) {
        tiet_position_fua.setText(user.position);
        tiet_username_fua.setText(user.name);
        // A phone value shorter than four characters, or null, is turned into "38 0" by the prefix
        // watcher.
        tiet_phone_fua.setText(user.phone);
        tiet_email_fua.setText(user.email);
    }

    @Override
    public void showCreateForm() {
        // Only the title and cancel label change; the fields keep whatever text they have.
        toolbar_fua.setTitle(R.string.company_profile_title_new_user);
        btn_cancel_fua.setText(R.string.btn_cancel);
    }

    @Override
    public void closeWithResult() {
        // The email stays visible in a muted colour but can no longer be edited.
        toolbar_fua.setTitle(R.string.company_profile_title_edit_contact);
        tiet_email_fua.setTextColor(Color.parseColor("#aac3d7"));
        tiet_email_fua.setEnabled(false);
        til_email_fua.setEnabled(false);
    }

    @Override
    public void showContactUpdated(User user, int position) {
        // Without a target fragment nothing is sent and the screen stays open.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("arg_user", user);
            intent.putExtra("arg_position", position);
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, intent);
            activity.navigator.goBack();
        }
    }

    @Override
    public void showContactCreated(User user) {
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("arg_user", user);
            // Unlike an update, a creation returns no position extra.
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, intent);
            activity.navigator.goBack();
        }
    }

    @Override
    public void close() {
        // Leaves without calling onActivityResult, so the target fragment receives no result.
        activity.navigator.goBack();
    }
}
