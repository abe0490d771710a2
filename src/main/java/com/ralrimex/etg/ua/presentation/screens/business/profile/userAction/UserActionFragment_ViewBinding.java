/*
 * Looks up every view of the user-action form in an inflated layout, assigns the fragment's fields
 * and attaches listeners. Each of the four edit fields gets a text watcher that calls the
 * fragment's matching error-clearing method. The save click passes the four field texts to the
 * presenter, and the cancel click calls the presenter's cancel. Every listened view and its
 * listener are stored in fields here, so that unbind can detach them and clear the fragment's
 * fields.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.userAction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class UserActionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the bindings as already released.
   */
  public UserActionFragment target;

  public View positionView;

  /**
   * Stored because removeTextChangedListener in unbind needs this exact watcher instance, paired
   * with the view it was added to.
   */
  public TextWatcher positionTextWatcher;

  public View usernameView;

  public TextWatcher usernameTextWatcher;

  public View phoneView;

  public TextWatcher phoneTextWatcher;

  public View emailView;

  public TextWatcher emailTextWatcher;

  /**
   * The save and cancel views are kept only so their click listeners can be detached in unbind.
   */
  public View saveView;

  public View cancelView;

  public UserActionFragment_ViewBinding(final UserActionFragment target, View source) {
    this.target = target;

    // Reused for every view that gets a listener, so each value is copied into its own field
    // before view is reassigned.
    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view has
    // another type, so a mismatched layout fails at bind time.
    target.toolbar_fua = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fua, "field 'toolbar_fua'"), R.id.toolbar_fua, "field 'toolbar_fua'", Toolbar.class);
    // Only checked for presence; the fragment keeps no field for it
    NestedScrollView nsc_scroll_container_fua = Utils.castView(Utils.findRequiredView(source, R.id.nsc_scroll_container_fua, "field 'nsc_scroll_container_fua'"), R.id.nsc_scroll_container_fua, "field 'nsc_scroll_container_fua'", NestedScrollView.class);
    target.til_position_fua = Utils.castView(Utils.findRequiredView(source, R.id.til_position_fua, "field 'til_position_fua'"), R.id.til_position_fua, "field 'til_position_fua'", TextInputLayout.class);
    // One lookup feeds both the fragment field and the watcher, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tiet_position_fua, "field 'tiet_position_fua' and method 'onPositionTextChange'");
    target.tiet_position_fua = Utils.castView(view, R.id.tiet_position_fua, "field 'tiet_position_fua'", TextInputEditText.class);
    positionView = view;
    positionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "onPositionTextChange", 0, CharSequence.class);
        // Runs once the edit is in place, so the error is also cleared when the fragment sets text
        // from code, for example in showEditForm.
        target.onPositionTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(positionTextWatcher);
    // The username, phone and email fields below repeat the position pattern, each with its own
    // handler and stored watcher.
    target.til_username_fua = Utils.castView(Utils.findRequiredView(source, R.id.til_username_fua, "field 'til_username_fua'"), R.id.til_username_fua, "field 'til_username_fua'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_username_fua, "field 'tiet_username_fua' and method 'onUsernameTextChange'");
    target.tiet_username_fua = Utils.castView(view, R.id.tiet_username_fua, "field 'tiet_username_fua'", TextInputEditText.class);
    usernameView = view;
    usernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "onUsernameTextChange", 0, CharSequence.class);
        target.onUsernameTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(usernameTextWatcher);
    target.til_phone_fua = Utils.castView(Utils.findRequiredView(source, R.id.til_phone_fua, "field 'til_phone_fua'"), R.id.til_phone_fua, "field 'til_phone_fua'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_phone_fua, "field 'tiet_phone_fua' and method 'onPhoneTextChange'");
    target.tiet_phone_fua = Utils.castView(view, R.id.tiet_phone_fua, "field 'tiet_phone_fua'", TextInputEditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "onPhoneTextChange", 0, CharSequence.class);
        // Edits made by the fragment's own prefix watcher also reach this watcher and clear the
        // phone error.
        target.onPhoneTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.til_email_fua = Utils.castView(Utils.findRequiredView(source, R.id.til_email_fua, "field 'til_email_fua'"), R.id.til_email_fua, "field 'til_email_fua'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_email_fua, "field 'tiet_email_fua' and method 'onEmailTextChange'");
    target.tiet_email_fua = Utils.castView(view, R.id.tiet_email_fua, "field 'tiet_email_fua'", TextInputEditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "onEmailTextChange", 0, CharSequence.class);
        target.onEmailTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_save_fua, "field 'btn_save_fua' and method 'onBtnSaveClicked'");
    // Only checked for type; the fragment keeps no field for it
    Button btn_save_fua = Utils.castView(view, R.id.btn_save_fua, "field 'btn_save_fua'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the four fields at click time and passes their text to the presenter in this
        // order: position, user name, phone, email.
        target.presenter.saveContact(
            target.tiet_position_fua.getText().toString(),
            target.tiet_username_fua.getText().toString(),
            target.tiet_phone_fua.getText().toString(),
            target.tiet_email_fua.getText().toString());
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_fua, "field 'btn_cancel_fua' and method 'onBtnCancelClicked'");
    // Unlike save, this button is also assigned to the fragment, which relabels it in
    // showCreateForm.
    target.btn_cancel_fua = Utils.castView(view, R.id.btn_cancel_fua, "field 'btn_cancel_fua'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter decides what cancel leads to; this binding only forwards the click.
        target.presenter.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    UserActionFragment target = this.target;
    // Calling unbind twice fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment method that touches these views throws NullPointerException.
    target.toolbar_fua = null;
    target.til_position_fua = null;
    target.tiet_position_fua = null;
    target.til_username_fua = null;
    target.tiet_username_fua = null;
    target.til_phone_fua = null;
    target.tiet_phone_fua = null;
    target.til_email_fua = null;
    target.tiet_email_fua = null;
    target.btn_cancel_fua = null;

    ((TextView) positionView).removeTextChangedListener(positionTextWatcher);
    // Each watcher is removed from the view it was added to before both references are dropped, so
    // later text changes no longer call into the fragment.
    positionTextWatcher = null;
    positionView = null;
    ((TextView) usernameView).removeTextChangedListener(usernameTextWatcher);
    usernameTextWatcher = null;
    usernameView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;

    // Click listeners are cleared the same way, so taps after unbind reach neither the presenter
    // nor the fragment.
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
