/*
 * Connects RegistrationFragment to its inflated layout: the constructor looks up each required
 * view by id and stores it in the fragment's fields, attaches a text watcher to each of the four
 * edit texts, and attaches a click listener to the register button. Each watcher forwards only
 * afterTextChanged to the fragment's matching handler, and the click reads all four fields and
 * passes them to the presenter. unbind reverses this once, so it must follow the constructor and
 * run before the fragment's views are discarded.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  public RegistrationFragment target;

  /**
   * Each edit text and its watcher are kept as a pair so unbind can remove that exact watcher
   * instance from that exact view.
   */
  public View accountNumberView;

  public TextWatcher accountNumberTextWatcher;

  public View emailView;

  public TextWatcher emailTextWatcher;

  public View passwordView;

  public TextWatcher passwordTextWatcher;

  public View passwordConfirmView;

  public TextWatcher passwordConfirmTextWatcher;

  public View registerButton;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextInputEditText; the description string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.et_account_number_fr, "field 'etAccountNumber' and method 'onAccountNumberTextChange'");
    target.etAccountNumber = Utils.castView(view, R.id.et_account_number_fr, "field 'etAccountNumber'", TextInputEditText.class);
    accountNumberView = view;
    accountNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Confirms the Editable is a CharSequence before the handler runs; the handler takes no
        // argument, so the text itself is not passed on.
        Utils.castParam(p0, "afterTextChanged", 0, "onAccountNumberTextChange", 0, CharSequence.class);
        target.onAccountNumberTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(accountNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_email_fr, "field 'etEmail' and method 'onEmailTextChange'");
    target.etEmail = Utils.castView(view, R.id.et_email_fr, "field 'etEmail'", TextInputEditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        Utils.castParam(p0, "afterTextChanged", 0, "onEmailTextChange", 0, CharSequence.class);
        target.onEmailTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password_fr, "field 'etPassword' and method 'onPasswordTextChange'");
    target.etPassword = Utils.castView(view, R.id.et_password_fr, "field 'etPassword'", TextInputEditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        Utils.castParam(p0, "afterTextChanged", 0, "onPasswordTextChange", 0, CharSequence.class);
        target.onPasswordTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password_confirm_fr, "field 'etPasswordConfirm' and method 'onPasswordConfirmTextChange'");
    target.etPasswordConfirm = Utils.castView(view, R.id.et_password_confirm_fr, "field 'etPasswordConfirm'", TextInputEditText.class);
    passwordConfirmView = view;
    passwordConfirmTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        Utils.castParam(p0, "afterTextChanged", 0, "onPasswordConfirmTextChange", 0, CharSequence.class);
        target.onPasswordConfirmTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(passwordConfirmTextWatcher);
    // The input layouts take no listeners, so they are only looked up and cast; they carry the
    // error state that the fragment's show methods set.
    target.tilAccountNumber = Utils.castView(Utils.findRequiredView(source, R.id.til_account_number_fr, "field 'tilAccountNumber'"), R.id.til_account_number_fr, "field 'tilAccountNumber'", TextInputLayout.class);
    target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email_fr, "field 'tilEmail'"), R.id.til_email_fr, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password_fr, "field 'tilPassword'"), R.id.til_password_fr, "field 'tilPassword'", TextInputLayout.class);
    target.tilPasswordConfirm = Utils.castView(Utils.findRequiredView(source, R.id.til_password_confirm_fr, "field 'tilPasswordConfirm'"), R.id.til_password_confirm_fr, "field 'tilPasswordConfirm'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_register_fr, "method 'onBtnRegisterClicked'");
    registerButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Fields are read on each click rather than at bind time, so the presenter gets the
        // current text, in the order account number, email, password, confirmation.
        String accountNumber = target.etAccountNumber.getText().toString();
        String email = target.etEmail.getText().toString();
        String password = target.etPassword.getText().toString();
        String password_confirm = target.etPasswordConfirm.getText().toString();

        target.presenter.submitRegistration(accountNumber, email, password, password_confirm);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // A second call throws instead of passing silently; target is cleared before any other step,
    // so the guard holds even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the destroyed view hierarchy;
    // any later use of them in the fragment throws a NullPointerException.
    target.etAccountNumber = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.tilAccountNumber = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.tilPasswordConfirm = null;

    ((TextView) accountNumberView).removeTextChangedListener(accountNumberTextWatcher);
    // With the watcher removed from its view, edits to the old view no longer reach the fragment;
    // both references are then dropped.
    accountNumberTextWatcher = null;
    accountNumberView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    ((TextView) passwordConfirmView).removeTextChangedListener(passwordConfirmTextWatcher);
    passwordConfirmTextWatcher = null;
    passwordConfirmView = null;

    // Removing the click listener stops a late click from reading the edit-text fields that were
    // just set to null.
    registerButton.setOnClickListener(null);
    registerButton = null;
  }
}
