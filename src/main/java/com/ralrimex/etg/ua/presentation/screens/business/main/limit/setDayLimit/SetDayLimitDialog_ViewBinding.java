/*
 * Wires SetDayLimitDialog to its layout. Two fields are filled and one more view is only checked.
 * A text watcher forwards every edit of the limit input to onInputChange, the set button calls
 * presenter.confirm, and the cancel button dismisses the dialog. unbind works once and removes the
 * watcher and both click listeners before dropping its references.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.setDayLimit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

import app.limit.request2.RequestLimitPresenter;

public class SetDayLimitDialog_ViewBinding implements Unbinder {
  public SetDayLimitDialog target;

  public View limitInputView;

  public TextWatcher textWatcher;

  public View setButton;

  public View cancelButton;

  public SetDayLimitDialog_ViewBinding(final SetDayLimitDialog target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout; the description text is used
    // in that error.
    target.tv_selected_days_fsdl = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_days_fsdl, "field 'tv_selected_days_fsdl'"), R.id.tv_selected_days_fsdl, "field 'tv_selected_days_fsdl'", TextView.class);
    // Only looked up to verify that the view is present and has the expected type
    TextInputLayout til_limit_fsdl;
    til_limit_fsdl = Utils.castView(Utils.findRequiredView(source, R.id.til_limit_fsdl, "field 'til_limit_fsdl'"), R.id.til_limit_fsdl, "field 'til_limit_fsdl'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.et_limit_fsdl, "field 'et_limit_fsdl' and method 'onInputChange'");
    target.et_limit_fsdl = Utils.castView(view, R.id.et_limit_fsdl, "field 'et_limit_fsdl'", ValueEditText.class);
    limitInputView = view;
    // Only afterTextChanged does any work, so onInputChange runs once per change, whether typed or
    // set from code.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputChange();
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    // The method name in this description shows up only in the missing-view error; the click
    // itself calls presenter.confirm.
    view = Utils.findRequiredView(source, R.id.btn_set_fsdl, "method 'onBtnSetClicked'");
    setButton = view;
    // target.presenter must hold a RequestLimitPresenter by the time of a click, or the cast
    // fails.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        ((RequestLimitPresenter) target.presenter).confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_fsdl, "method 'onBtnCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    SetDayLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selected_days_fsdl = null;
    target.et_limit_fsdl = null;

    ((TextView) limitInputView).removeTextChangedListener(textWatcher);
    // The watcher is removed before the references are dropped; otherwise later edits would call
    // onInputChange on a dialog whose et_limit_fsdl is now null.
    textWatcher = null;
    limitInputView = null;

    setButton.setOnClickListener(null);
    setButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
