/*
 * Wires SetMonthLimitDialog to its layout. Four fields are filled. A text watcher forwards every
 * edit of the limit input to onInputChange, the set button calls presenter.confirm, and the cancel
 * button dismisses the dialog. unbind works once, clearing the fields and detaching the watcher
 * and both click listeners.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.setMonthLimit;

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

import app.limit.change.ChangeLimitPresenter;

public class SetMonthLimitDialog_ViewBinding implements Unbinder {
  public SetMonthLimitDialog target;

  public View limitInputView;

  public TextWatcher textWatcher;

  public View setButton;

  public View cancelButton;

  public SetMonthLimitDialog_ViewBinding(final SetMonthLimitDialog target, View source) {
    this.target = target;

    target.tv_selected_days_fml = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_days_fml, "field 'tv_selected_days_fml'"), R.id.tv_selected_days_fml, "field 'tv_selected_days_fml'", TextView.class);
    // The TextInputLayout is kept in a field here because onInputChange and showError use it.
    target.til_limit_fml = Utils.castView(Utils.findRequiredView(source, R.id.til_limit_fml, "field 'til_limit_fml'"), R.id.til_limit_fml, "field 'til_limit_fml'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.et_limit_fml, "field 'et_limit_fml' and method 'onInputChange'");
    target.et_limit_fml = Utils.castView(view, R.id.et_limit_fml, "field 'et_limit_fml'", ValueEditText.class);
    limitInputView = view;
    // Only afterTextChanged does any work, so onInputChange runs after each change, whether typed
    // or set from code through showLimit.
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
    // Attaching the watcher before this lookup does no harm, because addTextChangedListener does
    // not fire for text already present.
    target.tv_not_used_fml = Utils.castView(Utils.findRequiredView(source, R.id.tv_not_used_fml, "field 'tv_not_used_fml'"), R.id.tv_not_used_fml, "field 'tv_not_used_fml'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_fml, "method 'onBtnSetClicked'");
    setButton = view;
    // target.presenter must hold a ChangeLimitPresenter by the time of a click, or the cast fails.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        ((ChangeLimitPresenter) target.presenter).confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_fml, "method 'onBtnCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    SetMonthLimitDialog target = this.target;
    // A second call fails, because target is cleared at once on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selected_days_fml = null;
    target.til_limit_fml = null;
    target.et_limit_fml = null;
    target.tv_not_used_fml = null;

    ((TextView) limitInputView).removeTextChangedListener(textWatcher);
    // The watcher is removed before the fields are dropped, since a later edit would otherwise
    // reach onInputChange with til_limit_fml and et_limit_fml null.
    textWatcher = null;
    limitInputView = null;

    setButton.setOnClickListener(null);
    setButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
