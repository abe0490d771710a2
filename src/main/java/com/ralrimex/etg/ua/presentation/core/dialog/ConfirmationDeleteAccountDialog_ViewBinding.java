/*
 * ButterKnife binding for the delete-account dialog: the constructor looks up views in the
 * inflated layout and stores the two buttons and the password field on the dialog, and unbind()
 * clears them. Lookups use findViewById, so an absent view gives a null field, not an exception;
 * the dialog's own null checks catch that.
 */
package com.ralrimex.etg.ua.presentation.core.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.etg.ua.R;

import java.util.Objects;

import butterknife.internal.Utils;

public final class ConfirmationDeleteAccountDialog_ViewBinding implements Unbinder {
    public ConfirmationDeleteAccountDialog target;

    public ConfirmationDeleteAccountDialog_ViewBinding(ConfirmationDeleteAccountDialog target, View source) {
        this.target = target;

        // The value is not used
        int ignored = 0;
        // castView only checks the type: a view of another class throws IllegalStateException
        // naming the field, while a null lookup passes through as null.
        TextView messageView = Utils.castView(source.findViewById(R.id.tv_message_ddac), R.id.tv_message_ddac, "field 'tv_message_ddac'", TextView.class);
        // Throws NullPointerException before any field is written if no dialog was passed.
        Objects.requireNonNull(target);
        target.btn_positive_ddac = Utils.castView(source.findViewById(R.id.btn_positive_ddac), R.id.btn_positive_ddac, "field 'btn_positive_ddac'", Button.class);
        target.btn_negative_ddac = Utils.castView(source.findViewById(R.id.btn_negative_ddac), R.id.btn_negative_ddac, "field 'btn_negative_ddac'", Button.class);
        target.tiet_password_ddac = Utils.castView(source.findViewById(R.id.tiet_password_ddac), R.id.tiet_password_ddac, "field 'tiet_password_ddac'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        ConfirmationDeleteAccountDialog target = this.target;
        // A second unbind() throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets the check above catch any repeat call.
        this.target = null;

        // After this the dialog must not touch these views; its fields are null.
        target.btn_positive_ddac = null;
        target.btn_negative_ddac = null;
        target.tiet_password_ddac = null;
    }
}
