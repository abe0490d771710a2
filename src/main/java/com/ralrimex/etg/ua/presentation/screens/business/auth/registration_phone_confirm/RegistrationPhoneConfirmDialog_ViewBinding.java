/*
 * Binds RegistrationPhoneConfirmDialog's layout and carries all of its click behavior. The
 * constructor looks up each required view by id and stores the code field, its layout and two text
 * views in the dialog. It then attaches debounced listeners to the check-number text, the send
 * button and the cancel button. Each listener reads the dialog's fields only when clicked, so
 * listeners assigned after binding are still used. unbind clears the stored views and listeners
 * once, and a second call throws.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class RegistrationPhoneConfirmDialog_ViewBinding implements Unbinder {
  public RegistrationPhoneConfirmDialog target;

  /**
   * These three references exist only so unbind can remove the listeners.
   */
  public View tvCheckNumberView;

  public View btnSendView;

  public View btnCancelView;

  public RegistrationPhoneConfirmDialog_ViewBinding(final RegistrationPhoneConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // The scroll view must be present, but the dialog keeps no reference to it.
    Utils.castView(Utils.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'", ScrollView.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code_drpc, "field 'etCode'"), R.id.et_code_drpc, "field 'etCode'", TextInputEditText.class);
    target.tilCode = Utils.castView(Utils.findRequiredView(source, R.id.til_code_drpc, "field 'tilCode'"), R.id.til_code_drpc, "field 'tilCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_number_drpc, "field 'tvCheckNumber' and method 'onTvCheckNumberClicked'");
    target.tvCheckNumber = Utils.castView(view, R.id.tv_check_number_drpc, "field 'tvCheckNumber'", TextView.class);
    tvCheckNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The sheet is dismissed before the listener is called, and it is dismissed even when no
        // listener is set.
        target.dismiss();
        RegistrationPhoneConfirmDialog.CheckNumberListener checkNumberListener = target.checkNumberListener;
        if (checkNumberListener != null) {
          checkNumberListener.onCheckNumberClick();
        }
      }
    });
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message_drpc, "field 'tvMessage'"), R.id.tv_message_drpc, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_drpc, "method 'onBtnSendClicked'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        String code = target.etCode.getText().toString();
        // Only dashes are removed, so a code typed as 12-34 is sent as 1234 and any other
        // character passes through unchanged.
        code = code.replace("-", "");
        ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(target.getView().getWindowToken(), 0);

        // The keyboard was hidden using the window token of the dialog's view, which needs that
        // view to exist. The sheet is not dismissed on send, and with no listener set the code is
        // dropped.
        RegistrationPhoneConfirmDialog.SendCodeListener sendCodeListener = target.sendCodeListener;
        if (sendCodeListener != null) {
          sendCodeListener.onSendCode(code);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_drpc, "method 'onBtnCancelClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(target.getView().getWindowToken(), 0);
        // The keyboard is hidden first, while the dialog's view is still there to supply a window
        // token.
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationPhoneConfirmDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The scroll view was never stored in the dialog, so only these four fields need clearing.
    target.etCode = null;
    target.tilCode = null;
    target.tvCheckNumber = null;
    target.tvMessage = null;

    tvCheckNumberView.setOnClickListener(null);
    tvCheckNumberView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
