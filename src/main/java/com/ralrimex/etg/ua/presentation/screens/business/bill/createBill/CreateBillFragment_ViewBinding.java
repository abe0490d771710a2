/*
 * Binds CreateBillFragment's views and routes their events. The constructor assigns five view
 * fields, adds a TextWatcher on the amount field, and wires four debounced clicks. The month
 * container calls onMonthsRequested, the form and pay buttons call onPayByCash and onPayByCard,
 * and cancel finishes the activity. unbind undoes each of these and may run only once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.createBill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

public class CreateBillFragment_ViewBinding implements Unbinder {
  private CreateBillFragment target;

  private View gasValueView;

  /**
   * Kept so unbind can remove the same watcher instance it added.
   */
  private TextWatcher gasValueTextWatcher;

  private View paymentMonthView;

  private View formBillView;

  private View payBillView;

  private View cancelView;

  public CreateBillFragment_ViewBinding(final CreateBillFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar_fcb = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fcb, "field 'toolbar_fcb'"), R.id.toolbar_fcb, "field 'toolbar_fcb'", Toolbar.class);
    target.tv_paying_month_dfc = Utils.castView(Utils.findRequiredView(source, R.id.tv_paying_month_fcb, "field 'tv_paying_month_dfc'"), R.id.tv_paying_month_fcb, "field 'tv_paying_month_dfc'", TextView.class);
    target.tv_paying_value_dfc = Utils.castView(Utils.findRequiredView(source, R.id.tv_paying_value_fcb, "field 'tv_paying_value_dfc'"), R.id.tv_paying_value_fcb, "field 'tv_paying_value_dfc'", TextView.class);
    target.til_gas_value_fcb = Utils.castView(Utils.findRequiredView(source, R.id.til_gas_value_fcb, "field 'til_gas_value_fcb'"), R.id.til_gas_value_fcb, "field 'til_gas_value_fcb'", TextInputLayout.class);
    // One lookup serves both the field assignment and the watcher registration.
    view = Utils.findRequiredView(source, R.id.et_gas_value_fcb, "field 'et_gas_value_fcb' and method 'onTextChanged'");
    target.et_gas_value_fcb = Utils.castView(view, R.id.et_gas_value_fcb, "field 'et_gas_value_fcb'", ValueEditText.class);
    gasValueView = view;
    // Only afterTextChanged forwards to the fragment, so it is told once per edit, after the text
    // is final.
    gasValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(gasValueTextWatcher);
    // The month container has no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.fl_payment_month_container_fcb, "method 'onPaymentMonthClicked'");
    paymentMonthView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open two month dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        (target.presenter).onMonthsRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_form_bill_fcb, "method 'onBtnFormBillClicked'");
    formBillView = view;
    // The form-bill button maps to the presenter's cash path, the pay button below to the card
    // path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        (target.presenter).onPayByCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_bill_fcb, "method 'onBtnPayBillCLicked'");
    payBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        (target.presenter).onPayByCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_fcb, "method 'onBtnCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel bypasses the presenter and finishes the host directly; the fragment must still be
        // attached or getActivity() is null.
        target.getActivity().finish();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBillFragment target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.toolbar_fcb = null;
    target.tv_paying_month_dfc = null;
    target.tv_paying_value_dfc = null;
    target.til_gas_value_fcb = null;
    target.et_gas_value_fcb = null;

    ((TextView) gasValueView).removeTextChangedListener(gasValueTextWatcher);
    gasValueTextWatcher = null;
    gasValueView = null;

    // Each click listener is cleared so the views stop reaching the fragment or its presenter.
    paymentMonthView.setOnClickListener(null);
    paymentMonthView = null;
    formBillView.setOnClickListener(null);
    formBillView = null;
    payBillView.setOnClickListener(null);
    payBillView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
