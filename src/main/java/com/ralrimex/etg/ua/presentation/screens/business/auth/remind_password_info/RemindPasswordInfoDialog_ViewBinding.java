/*
 * Binds RemindPasswordInfoDialog's views by id and attaches their click handlers. The constructor
 * looks up three required views, wires debounced clicks on the check-email text and close button,
 * and assigns tv_article_drpi to the dialog. unbind detaches those listeners and clears the field.
 * It may be called only once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.ua.R;

import app.ui.auth.login.LoginRemindPasswordInfoListener;

public class RemindPasswordInfoDialog_ViewBinding implements Unbinder {
    private RemindPasswordInfoDialog target;

    /**
     * Kept only so unbind can remove the click listener from the check-email view.
     */
    private View checkEmailView;

    private View closeView;

    public RemindPasswordInfoDialog_ViewBinding(final RemindPasswordInfoDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, using the quoted text in
        // its message.
        view = Utils.findRequiredView(source, R.id.tv_check_email_drpi,
                "field 'tvCheckEmail' and method 'onTvCheckEmailClicked'");
        // The cast only verifies the view type; the result is not kept.
        Utils.castView(view, R.id.tv_check_email_drpi,
                "field 'tvCheckEmail'", TextView.class);
        checkEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The sheet is dismissed first. The listener must be a LoginRemindPasswordInfoListener
                // with its fragment set, or the cast or field access throws.
                target.dismiss();
                ((LoginRemindPasswordInfoListener) target.listener).fragment.presenter.onForgotPasswordClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_drpi,
                "field 'btnClose' and method 'onBtnCloseClicked'");
        // As above, the cast only checks that the close view is a MaterialButton.
        Utils.castView(view, R.id.btn_close_drpi,
                "field 'btnClose'", MaterialButton.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Closing only dismisses the sheet; the listener is not consulted.
                target.dismiss();
            }
        });
        // This is the only dialog field assigned; the two clickable views stay local to the
        // binding.
        target.tv_article_drpi = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_article_drpi,
                        "field 'tv_article_drpi'"),
                R.id.tv_article_drpi,
                "field 'tv_article_drpi'",
                TextView.class);
    }

    @Override
    public void unbind() {
        RemindPasswordInfoDialog target = this.target;
        // A second unbind fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the views are released, so a later unbind fails fast.
        this.target = null;

        target.tv_article_drpi = null;

        checkEmailView.setOnClickListener(null);
        checkEmailView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
