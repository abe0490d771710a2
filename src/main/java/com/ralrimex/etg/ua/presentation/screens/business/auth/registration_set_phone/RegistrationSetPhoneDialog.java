/*
 * Shows a bottom-sheet dialog that collects a phone number, with ButterKnife wiring its views and
 * its Next, Cancel and text-change handlers through RegistrationSetPhoneDialog_ViewBinding.
 * onCreate sets the modal style and onCreateView inflates the layout. onViewCreated binds the
 * views, stacks two more text watchers on the phone field, then fills the title and number from
 * the arguments. The binding's Next handler reads and checks the number and hands it to
 * phoneSetListener. onDestroyView releases the binding, so unbinder must already have been set by
 * onViewCreated.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.registration_set_phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import java.util.Objects;

import app.ui.dialog.sheet.ModalBottomSheetFragment;
import app.ui.textmask.MaskTextWatcher;

public class RegistrationSetPhoneDialog extends ModalBottomSheetFragment {

    @BindView(R.id.tv_title_drsp)
    public TextView tv_title_drsp;
    @BindView(R.id.et_phone_drsp)
    public TextInputEditText etPhone;
    @BindView(R.id.til_phone_drsp)
    public TextInputLayout tilPhone;

    public interface PhoneSetListener {
        void onPhoneSet(String phone);
    }

    /**
     * Must be non-null whenever Next is tapped with a valid number, because the Next handler calls
     * it directly.
     */
    public RegistrationSetPhoneDialog.PhoneSetListener phoneSetListener;
    /**
     * Filled from the "phoneNumber" argument, then overwritten by the Next handler with the field
     * text, spaces included.
     */
    public String phoneNumber = "";
    public Unbinder unbinder;

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, v);

        // Added after ButterKnife.bind, so this mask watcher is registered after the binding's
        // error-clearing watcher and before the prefix watcher below.
        etPhone.addTextChangedListener(new MaskTextWatcher("## ### ### ## ##"));

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //no-op
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Restore the country prefix when it gets erased
                if (charSequence.length() < 4) {
                    // The setText call re-enters this callback with length 4, which fails the
                    // check, so the reset cannot loop. For example, an empty "phoneNumber"
                    // argument turns the field into "38 0" at once.
                    etPhone.setText("38 0");
                    // Moves the cursor after the prefix, to index 4, so typing continues past it.
                    etPhone.setSelection(Objects.requireNonNull(etPhone.getText()).length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //no-op
            }
        });

        if (getArguments() != null) {
            // A missing key yields an empty string, which the prefix watcher replaces with "38 0"
            // once it is set into the field.
            phoneNumber = getArguments().getString("phoneNumber", "");
            // The upper-case "IS_EDIT" flag defaults to false and picks the change-phone title
            // over the registration one.
            tv_title_drsp.setText(
                    getArguments().getBoolean("IS_EDIT", false)
                            ? R.string.change_phone_title
                            : R.string.registration_phone_title);
            etPhone.setText(phoneNumber);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_registration_set_phone, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.AppModalStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the watcher and click listeners the binding attached and nulls the bound fields;
        // a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @OnTextChanged(value = R.id.et_phone_drsp, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    @SuppressWarnings("unused")
    public void onPhoneTextChange() {
        // Runs after every edit; an empty message clears the error state that a failed Next click
        // sets with a single space.
        tilPhone.setError("");
    }
}
