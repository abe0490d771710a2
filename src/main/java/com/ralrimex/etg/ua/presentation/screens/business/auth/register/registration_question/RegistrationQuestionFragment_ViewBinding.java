/*
 * Wires the yes and no buttons in RegistrationQuestionFragment's layout to the fragment's
 * presenter. No view is stored in the fragment, so only the two button references are kept, and
 * only so their listeners can be removed in unbind.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class RegistrationQuestionFragment_ViewBinding implements Unbinder {
  public RegistrationQuestionFragment target;

  public View btnYesView;

  public View btnNoView;

  public RegistrationQuestionFragment_ViewBinding(final RegistrationQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    // The layout must contain both buttons, and a missing id makes binding fail here rather than
    // at the first click.
    view = Utils.findRequiredView(source, R.id.btn_yes_frq, "method 'onBtnYesClicked'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onBtnYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_frq, "method 'onBtnNoClicked'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onBtnNoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationQuestionFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the listeners means the detached buttons no longer reach the fragment. A second
    // unbind throws at the null check above.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
