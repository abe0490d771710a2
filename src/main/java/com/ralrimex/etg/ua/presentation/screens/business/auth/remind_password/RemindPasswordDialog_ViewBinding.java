/*
 * Binds RemindPasswordDialog's views and handlers for ButterKnife and is built when the dialog's
 * onViewCreated calls ButterKnife.bind. The constructor fills the dialog's view fields, attaches
 * an after-text watcher to the email field and debounced listeners to Send and Cancel, and keeps
 * each listened view here for later removal. Send validates the email and either shows the
 * wrong-email state or passes the address to requestPasswordReset on the listener's fragment
 * presenter and closes the dialog. Cancel only closes it. unbind undoes all of this and throws if
 * called twice.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import app.ui.auth.login.LoginRemindPasswordListener;
import app.ui.util.AppUtils;

public class RemindPasswordDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public RemindPasswordDialog target;

    public RemindPasswordDialog_ViewBinding(
            RemindPasswordDialog target,
            View source) {
        this.target = target;
        target.tv_title_drp = Utils.findRequiredViewAsType(source, R.id.tv_title_drp, "field 'tv_title_drp'", TextView.class);
        target.tv_message_drp = Utils.findRequiredViewAsType(source, R.id.tv_message_drp, "field 'tv_message_drp'", TextView.class);
        View view;
        // A required lookup: a layout without this id makes the constructor throw, and the text is
        // used only in that message.
        view = Utils.findRequiredView(source, R.id.et_email_drp, "field 'etEmail' and method 'onEmailTextChange'");

        target.etEmail = Utils.castView(view, R.id.et_email_drp, "field 'etEmail'", TextInputEditText.class);
        emailView = view;
        emailTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                CharSequence p0_cast = Utils.castParam(p0, "afterTextChanged", 0, "onEmailTextChange", 0, CharSequence.class);
                // Runs on every change to the email, including the setText the dialog makes from
                // its arguments.
                target.onEmailTextChange();
            }

            @Override
            public void beforeTextChanged(CharSequence arg1, int arg2, int arg3, int arg4) {
            }

            @Override
            public void onTextChanged(CharSequence arg1, int arg2, int arg3, int arg4) {
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
        // Bound after the watcher that uses it, but no text changes during construction, so the
        // watcher cannot run before this field is set.
        target.tvWrongEmail = Utils.findRequiredViewAsType(source, R.id.tv_wrong_email_drp, "field 'tvWrongEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_send_drp, "field 'btnSend' and method 'onBtnSendClicked'");
        MaterialButton btnSend = Utils.castView(view, R.id.btn_send_drp, "field 'btnSend'", MaterialButton.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Read at click time, so the latest edit is validated; unlike the phone dialog's
                // handler, this one does not strip whitespace before validation.
                final String email = target.etEmail.getText().toString();
                int status = AppUtils.validateEmail(email);

                // Status 0 or 2 shows the wrong-email text and a one-space error on the layout;
                // values other than 0, 1 and 2 do nothing.
                if (status == 0 || 2 == status) {
                    target.tvWrongEmail.setVisibility(View.VISIBLE);
                    target.tilEmail.setError(" ");
                }
                if (status == 1) {
                    // The listener is expected to be the login screen's router
                    ((LoginRemindPasswordListener) target.remindPasswordListener).fragment.presenter.requestPasswordReset(email);
                    // Dismissed only after the reset request is made; on an invalid address the
                    // dialog stays open for correction.
                    target.dismiss();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_drp, "field 'btnCancel' and method 'onBtnCancelClicked'");
        MaterialButton btnCancel = Utils.castView(view, R.id.btn_cancel_drp, "field 'btnCancel'", MaterialButton.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Closes the dialog without validating or contacting the listener.
                target.dismiss();
            }
        });
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email_drp, "field 'tilEmail'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy before clearing this.target, so the dialog fields below can still be
        // reached.
        RemindPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_drp = null;
        target.tv_message_drp = null;
        target.etEmail = null;
        target.tvWrongEmail = null;
        target.tilEmail = null;

        ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
        emailTextWatcher = null;
        emailView = null;
        // Removing the click listeners drops the anonymous handlers, which capture target, so the
        // detached buttons stop referencing the dialog.
        sendView.setOnClickListener((View.OnClickListener) null);
        sendView = null;
        cancelView.setOnClickListener((View.OnClickListener) null);
        cancelView = null;
    }

    /**
     * Views holding this binding's listeners, kept only so unbind can detach them.
     */
    public View emailView;
    public TextWatcher emailTextWatcher;
    public View sendView;
    public View cancelView;
}
