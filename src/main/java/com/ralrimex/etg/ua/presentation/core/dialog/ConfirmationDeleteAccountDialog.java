/*
 * Bottom-sheet dialog confirming account deletion. In onCreateView ButterKnife fills the bound
 * views, then the positive and negative buttons each get a listener object built with this dialog.
 * Implementing DialogInterface lets the fragment be passed wherever a DialogInterface is expected,
 * and cancel() closes it through dismiss().
 */
package com.ralrimex.etg.ua.presentation.core.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import profile.account.EditProfileView;
import app.ui.dialog.sheet.DeleteAccountCancelListener;
import app.ui.dialog.sheet.DeleteAccountConfirmListener;
import app.ui.dialog.sheet.ModalBottomSheetFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDeleteAccountDialog extends ModalBottomSheetFragment implements DialogInterface {

    public static final Companion companion = new Companion(null);
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) { }
    }

    @BindView(com.ralrimex.etg.ua.R.id.btn_positive_ddac)
    public Button btn_positive_ddac;

    @BindView(com.ralrimex.etg.ua.R.id.btn_negative_ddac)
    public Button btn_negative_ddac;

    @BindView(com.ralrimex.etg.ua.R.id.tiet_password_ddac)
    public TextInputEditText tiet_password_ddac;

    public PersonalProfileEditViewModel profileEditViewModel;

    public EditProfileView deleteAccountViewModel;

    /**
     * DialogInterface.OnClickListener callbacks; each receives a DialogInterface and a button id.
     */
    public OnClickListener positiveListener, negativeListener;

    /** The dialog has no neutral button; its callers may set none. */
    public OnClickListener neutralListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes, to AppModalStyle.
        setStyle(0, com.ralrimex.etg.ua.R.style.AppModalStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ralrimex.etg.ua.R.layout.dialog_delete_account_confirmation, container, false);
        // Binding must come before the buttons are read below. ButterKnife runs the matching
        // _ViewBinding class, whose plain findViewById lookups leave a field null when the layout
        // lacks that id rather than throwing.
        ButterKnife.bind(this, view);

        Button button = btn_positive_ddac;
        // Throws NullPointerException right here if the layout had no positive button, instead of
        // failing later on a click.
        Intrinsics.checkNotNull(button);
        // The listener is built with this dialog instance as its only argument.
        button.setOnClickListener(new DeleteAccountConfirmListener(this));

        Button btn_negative = btn_negative_ddac;
        // Same fail-fast check for the negative button before its listener is attached.
        Intrinsics.checkNotNull(btn_negative);
        btn_negative.setOnClickListener(new DeleteAccountCancelListener(this));

       return view;
    }

    @Override
    public void cancel() {
        // cancel() just dismisses, so it behaves exactly like dismiss().
        dismiss();
    }

}
