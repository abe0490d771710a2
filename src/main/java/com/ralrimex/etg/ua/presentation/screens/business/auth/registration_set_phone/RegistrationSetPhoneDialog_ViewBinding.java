/*
 * Wires RegistrationSetPhoneDialog's views and handlers for ButterKnife, which constructs this
 * class from ButterKnife.bind in the dialog's onViewCreated. The constructor looks up each
 * required view and stores the bound ones on the dialog. It also adds an after-text watcher to the
 * phone field and debounced click listeners to Next and Cancel, keeping each listened view in a
 * field here. Next reads the field, validates it and reports it through the dialog's
 * phoneSetListener. unbind reverses every attachment and may run only once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.registration_set_phone;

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

import app.ui.util.AppUtils;

public class RegistrationSetPhoneDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which uses that null to detect a repeated call.
     */
    public RegistrationSetPhoneDialog target;

    public RegistrationSetPhoneDialog_ViewBinding(
            RegistrationSetPhoneDialog target,
            View source) {
        this.target = target;
        target.tv_title_drsp = Utils.findRequiredViewAsType(source, R.id.tv_title_drsp, "field 'tv_title_drsp'", TextView.class);
        View view;
        // Throws if the id is absent from the inflated layout; the description string only feeds
        // that error message.
        view = Utils.findRequiredView(source, R.id.et_phone_drsp, "field 'etPhone' and method 'onPhoneTextChange'");

        target.etPhone = Utils.castView(view, R.id.et_phone_drsp, "field 'etPhone'", TextInputEditText.class);
        // Kept so that unbind removes exactly this watcher instance.
        phoneView = view;
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                CharSequence p0_cast = Utils.castParam(p0, "afterTextChanged", 0, "onPhoneTextChange", 0, CharSequence.class);
                // Fires on every change, including those made by the dialog's own mask and prefix
                // watchers, so any error from the last Next click disappears.
                target.onPhoneTextChange();
            }

            @Override
            public void beforeTextChanged(CharSequence arg1, int arg2, int arg3, int arg4) {
            }

            @Override
            public void onTextChanged(CharSequence arg1, int arg2, int arg3, int arg4) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_next_drsp, "field 'btnNext' and method 'onBtnNextClicked'");
        MaterialButton btnNext = Utils.castView(view, R.id.btn_next_drsp, "field 'btnNext'", MaterialButton.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The stored text keeps its spaces; only the copy passed to the validator below
                // has whitespace removed.
                target.phoneNumber = target.etPhone.getText().toString();

                // For example, "38 050 123 45 67" is validated as "380501234567", while the
                // listener still receives the spaced form.
                int status = AppUtils.validatePasswordMinLength12(target.phoneNumber.replaceAll("\\s", ""));

                // Status 0 or 2 marks the field with a one-space error; a value other than 0, 1 or
                // 2 leaves the dialog unchanged.
                if (status == 0 || 2 == status) {
                    target.tilPhone.setError(" ");
                }
                if (status == 1) {
                    // The dialog is not dismissed here, unlike in the Cancel handler.
                    target.phoneSetListener.onPhoneSet(target.phoneNumber);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_drsp, "field 'btnCancel' and method 'onBtnCancelClicked'");
        MaterialButton btnCancel = Utils.castView(view, R.id.btn_cancel_drsp, "field 'btnCancel'", MaterialButton.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
        // Bound last, but nothing in the constructor changes the text, so the watcher above cannot
        // run before this field is set.
        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone_drsp, "field 'tilPhone'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        RegistrationSetPhoneDialog target = this.target;
        // A second call stops here with a clear message instead of reaching the listener fields
        // already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's view fields makes later use of them after unbind fail fast instead
        // of touching a destroyed view.
        target.tv_title_drsp = null;
        target.etPhone = null;
        target.tilPhone = null;

        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        // Passing null drops the debounced handlers, which capture target, so the detached buttons
        // no longer reference the dialog.
        nextView.setOnClickListener((View.OnClickListener) null);
        nextView = null;
        cancelView.setOnClickListener((View.OnClickListener) null);
        cancelView = null;
    }

    /**
     * Views that received listeners, kept so unbind can detach them; all four are set in the
     * constructor and nulled by unbind.
     */
    public View phoneView;
    public TextWatcher phoneTextWatcher;
    public View nextView;
    public View cancelView;
}
