/*
 * Connects RegistrationDoneFragment to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type, stores it in the fragment, and sends the done button's
 * clicks to the fragment's presenter. unbind undoes this once, and the held target shows whether
 * binding is still active.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_done;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.ua.R;

public class RegistrationDoneFragment_ViewBinding implements Unbinder {
  public RegistrationDoneFragment target;

  /**
   * Kept separately from target.btnDone so unbind can still remove the click listener after it has
   * nulled the fragment's field.
   */
  public View btnDoneView;

  public RegistrationDoneFragment_ViewBinding(final RegistrationDoneFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_frd, "field 'tvTitle'"), R.id.tv_title_frd, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon_frd, "field 'ivIcon'"), R.id.iv_icon_frd, "field 'ivIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_done_frd, "field 'btnDone' and method 'onBtnDoneClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done_frd, "field 'btnDone'", MaterialButton.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter is read from the fragment at click time, so a presenter assigned after
        // binding is still the one called.
        target.presenter.onBtnDoneClicked();
      }
    });
    target.tvArticle = Utils.castView(Utils.findRequiredView(source, R.id.tv_article_frd, "field 'tvArticle'"), R.id.tv_article_frd, "field 'tvArticle'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationDoneFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a second unbind fail at the check above instead
    // of reaching views that are already null.
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.btnDone = null;
    target.tvArticle = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
