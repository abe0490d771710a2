/*
 * Connects RegistrationAccountFragment to its layout: the constructor looks up the title, the four
 * edit texts, the agreement check box, the four input layouts and the send button. It attaches a
 * text watcher to each edit text and a click listener to the button. Each watcher forwards
 * afterTextChanged to the fragment's matching handler, which resets that field's error, and the
 * click submits only when the agreement box is checked. unbind releases everything once and throws
 * if called again.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class RegistrationAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses a null value to detect a repeated
   * call.
   */
  public RegistrationAccountFragment target;

  /**
   * View and watcher are stored together so unbind removes the same watcher instance that was
   * added.
   */
  public View nameView;

  public TextWatcher nameTextWatcher;

  public View phoneView;

  public TextWatcher phoneTextWatcher;

  public View emailView;

  public TextWatcher emailTextWatcher;

  public View townView;

  public TextWatcher townTextWatcher;

  public View sendButton;

  public RegistrationAccountFragment_ViewBinding(final RegistrationAccountFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and castView throws when the
    // view has another type; the quoted text names the field for that message.
    target.tvTitleFra = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_fra, "field 'tvTitleFra'"), R.id.tv_title_fra, "field 'tvTitleFra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_name_fra, "field 'etName' and method 'onNameTextChange'");
    target.etName = Utils.castView(view, R.id.et_name_fra, "field 'etName'", TextInputEditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Checks the Editable is a CharSequence; the fragment's handler takes no argument, so only
        // the fact of a change is passed on.
        Utils.castParam(p0, "afterTextChanged", 0, "onNameTextChange", 0, CharSequence.class);
        target.onNameTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // The phone field also gets the fragment's mask watcher and focus listener in initViews; this
    // watcher only clears the phone error.
    view = Utils.findRequiredView(source, R.id.et_phone_fra, "field 'etPhone' and method 'onPhoneTextChange'");
    target.etPhone = Utils.castView(view, R.id.et_phone_fra, "field 'etPhone'", TextInputEditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        Utils.castParam(p0, "afterTextChanged", 0, "onPhoneTextChange", 0, CharSequence.class);
        target.onPhoneTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_email_fra, "field 'etEmail' and method 'onEmailTextChange'");
    target.etEmail = Utils.castView(view, R.id.et_email_fra, "field 'etEmail'", TextInputEditText.class);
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
    view = Utils.findRequiredView(source, R.id.et_town_fra, "field 'etTown' and method 'onTownTextChange'");
    target.etTown = Utils.castView(view, R.id.et_town_fra, "field 'etTown'", TextInputEditText.class);
    townView = view;
    townTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        Utils.castParam(p0, "afterTextChanged", 0, "onTownTextChange", 0, CharSequence.class);
        target.onTownTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(townTextWatcher);
    // The check box and input layouts take no listeners; they are bound only so the fragment and
    // the click handler can read or mark them.
    target.cbAgreement = Utils.castView(Utils.findRequiredView(source, R.id.cb_agreement_fra, "field 'cbAgreement'"), R.id.cb_agreement_fra, "field 'cbAgreement'", MaterialCheckBox.class);
    target.tilName = Utils.castView(Utils.findRequiredView(source, R.id.til_name_fra, "field 'tilName'"), R.id.til_name_fra, "field 'tilName'", TextInputLayout.class);
    target.tilPhone = Utils.castView(Utils.findRequiredView(source, R.id.til_phone_fra, "field 'tilPhone'"), R.id.til_phone_fra, "field 'tilPhone'", TextInputLayout.class);
    target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email_fra, "field 'tilEmail'"), R.id.til_email_fra, "field 'tilEmail'", TextInputLayout.class);
    target.tilTown = Utils.castView(Utils.findRequiredView(source, R.id.til_town_fra, "field 'tilTown'"), R.id.til_town_fra, "field 'tilTown'", TextInputLayout.class);
    // btnSendFra is bound both as a field, which showAccountTypePicker relabels, and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_send_fra, "field 'btnSendFra' and method 'onBtnSendClicked'");
    target.btnSendFra = Utils.castView(view, R.id.btn_send_fra, "field 'btnSendFra'", Button.class);
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // With the agreement unchecked the click stops here: the fragment shows the agreement
        // error message, no field is read and the presenter is not called.
        if (target.cbAgreement.isChecked()){
        String name = target.etName.getText().toString();
        String email = target.etEmail.getText().toString();
        String phone = target.etPhone.getText().toString();
        String town = target.etTown.getText().toString();

        // Arguments go in the order name, phone, email, town, unlike the order the fields are
        // read; the phone text is taken as displayed in the field.
        target.presenter.submitRegistration(name, phone, email, town);
        } else {
          target.showMessageRes(R.string.registration_account_agreement_error);
        }
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationAccountFragment target = this.target;
    // A second call throws; target is cleared first so the guard holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the destroyed views, including the
    // title and button that showAccountTypePicker writes to.
    target.tvTitleFra = null;
    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etTown = null;
    target.cbAgreement = null;
    target.tilName = null;
    target.tilPhone = null;
    target.tilEmail = null;
    target.tilTown = null;
    target.btnSendFra = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    // Each watcher is removed from the view it was added to before both references are dropped, so
    // later edits to the old views no longer reach the fragment.
    nameTextWatcher = null;
    nameView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) townView).removeTextChangedListener(townTextWatcher);
    townTextWatcher = null;
    townView = null;

    // Removing the click listener stops a late click from reading check box and edit-text fields
    // that are now null.
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
