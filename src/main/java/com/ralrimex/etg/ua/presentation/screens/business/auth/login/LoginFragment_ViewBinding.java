/*
 * Binds a LoginFragment to its inflated view. It fills the six view fields, attaches text watchers
 * to the email and password inputs, and installs debounced click handlers for remind, register,
 * login and back. Each handler reads the fragment's fields when tapped, so the presenter and
 * activity must be set before the first tap rather than at binding time. unbind reverses every
 * step once and throws if called again.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_question.RegistrationQuestionFragment;

import app.ui.auth.login.LoginPresenter;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  /**
   * Each view that gets a listener is kept together with that listener, so unbind can detach
   * exactly the same object.
   */
  public View emailView;
  public TextWatcher emailWatcher;

  public View passwordView;
  public TextWatcher passwordWatcher;

  public View remindView;

  public View registerView;

  public View loginView;

  public View backView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.iv_top_logo_fl = Utils.castView(Utils.findRequiredView(source, R.id.iv_top_logo_fl, "field 'iv_top_logo_fl'"), R.id.iv_top_logo_fl, "field 'iv_top_logo_fl'", ImageView.class);
    target.ll_input_container_fl = Utils.castView(Utils.findRequiredView(source, R.id.ll_input_container_fl, "field 'll_input_container_fl'"), R.id.ll_input_container_fl, "field 'll_input_container_fl'", LinearLayout.class);
    view = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo_fl, "field 'iv_logo_fl'"), R.id.iv_logo_fl, "field 'iv_logo_fl'", ImageView.class);
    target.til_email_fl = Utils.castView(Utils.findRequiredView(source, R.id.til_email_fl, "field 'til_email_fl'"), R.id.til_email_fl, "field 'til_email_fl'", TextInputLayout.class);
    // One lookup serves both the field and the watcher, so the description string names both; it
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tiet_email_fl, "field 'tiet_email_fl' and method 'onEmailTextChange'");
    target.tiet_email_fl = Utils.castView(view, R.id.tiet_email_fl, "field 'tiet_email_fl'", TextInputEditText.class);
    emailView = view;
    // Only afterTextChanged does work, so the error is cleared once per edit, after the text has
    // changed.
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam only checks that the Editable is a CharSequence. onEmailTextChange takes no
        // argument, so nothing is passed on.
        Utils.castParam(s, "afterTextChanged", 0, "onEmailTextChange", 0, CharSequence.class);
        target.onEmailTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    target.til_password_fl = Utils.castView(Utils.findRequiredView(source, R.id.til_password_fl, "field 'til_password_fl'"), R.id.til_password_fl, "field 'til_password_fl'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_password_fl, "field 'tiet_password_fl' and method 'onPasswordTextChange'");
    target.tiet_password_fl = Utils.castView(view, R.id.tiet_password_fl, "field 'tiet_password_fl'", TextInputEditText.class);
    passwordView = view;
    passwordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        Utils.castParam(s, "afterTextChanged", 0, "onPasswordTextChange", 0, CharSequence.class);
        target.onPasswordTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    view = Utils.findRequiredView(source, R.id.tv_remind_password_fl, "method 'onRemindClicked'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter is fetched at tap time, so it must be set on the fragment before the first
        // tap.
        LoginPresenter presenter = target.presenter;

        // The field's current text goes to the presenter. The reminder dialog is opened through
        // showRemindPasswordDialog with that email.
        presenter.onRemindClicked(target.tiet_email_fl.getText().toString());
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_fl, "method 'onRegisterClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Registration replaces this screen in the activity's navigator. The typed email and
        // password are not passed along, since newInstance receives null.
        target.activity.navigator.replace(RegistrationQuestionFragment.newInstance(null));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_fl, "method 'onBtnLoginClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        LoginPresenter presenter = target.presenter;

        // Both inputs are read as strings at the moment of the tap and passed as they are; this
        // binding does no checking of them.
        presenter.onLoginClick(target.tiet_email_fl.getText().toString(), target.tiet_password_fl.getText().toString());
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBtnBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back is handled by the activity's navigator rather than by this fragment.
        target.activity.navigator.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a repeated unbind stops at the check above.
    this.target = null;

    target.iv_top_logo_fl = null;
    target.ll_input_container_fl = null;
    target.til_email_fl = null;
    target.tiet_email_fl = null;
    target.til_password_fl = null;
    target.tiet_password_fl = null;

    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    // The watcher was kept so the same instance could be removed just above; the references are
    // dropped only after that removal.
    emailWatcher = null;
    emailView = null;

    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;

    // Clearing each click listener releases the anonymous handlers, each of which holds the
    // fragment.
    remindView.setOnClickListener(null);
    remindView = null;

    registerView.setOnClickListener(null);
    registerView = null;

    loginView.setOnClickListener(null);
    loginView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
