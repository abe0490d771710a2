/*
 * Shows the last registration screen and takes its instructions through the PaymentOptionsView
 * callbacks. Nothing in this class calls the show or open methods itself, so whoever calls them
 * decides what appears. Three show methods pass a set of resources to setContent, which fills the
 * four views bound by the companion binding class, so those calls must come after binding.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_done;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;

import app.ui.content.BaseContentFragment;
import app.bill.payment.options.PaymentOptionsListener;
import app.bill.payment.options.PaymentOptionsView;

/**
 * Shows the result of registration. Each show method fills the same title, article, button and
 * icon views, except showRecurringCash and openLogin, which navigate instead.
 */
public class RegistrationDoneFragment extends BaseContentFragment<PaymentOptionsListener> implements PaymentOptionsView {

    private static final String ARG_HAVE_ACCOUNT = "arg_have_account";

    @BindView(R.id.tv_title_frd)
    public TextView tvTitle;
    @BindView(R.id.iv_icon_frd)
    public AppCompatImageView ivIcon;
    @BindView(R.id.btn_done_frd)
    public MaterialButton btnDone;
    @BindView(R.id.tv_article_frd)
    public TextView tvArticle;

    /**
     * Stores the flag in the arguments bundle under ARG_HAVE_ACCOUNT, so it stays with the
     * fragment if the fragment is recreated from its arguments.
     */
    public static RegistrationDoneFragment newInstance(boolean haveAccount) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_HAVE_ACCOUNT, haveAccount);

        RegistrationDoneFragment fragment = new RegistrationDoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_done;
    }

    @Override
    public void initViews() {
        // This is the only setup step, so the layout's own text and icon stay on screen until a
        // show method runs.
        presenter.retry();
    }

    @Override
    public void showOneTimeCash() {
        setContent(R.string.registration_done_account_title,
                R.string.registration_done_account_article,
                R.string.btn_done,
                R.drawable.ic_register_account_done);
    }

    @Override
    public void showOneTimeCard() {
        setContent(R.string.registration_done_private_account_title,
                R.string.registration_done_private_account_article,
                R.string.btn_done,
                R.drawable.ic_register_account_done);
    }

    @Override
    public void showRecurringCard() {
        setContent(R.string.registration_done_title,
                R.string.registration_done_article,
                R.string.btn_log_in,
                R.drawable.ic_register_done);
    }

    @Override
    public void showRecurringCash() {
        // Go back two screens, but only when there is more history behind them.
        FragmentManager fragmentManager = activity.navigator.fragmentManager;
        // The count is read once, before any pop. With 3 entries both pops run and one entry
        // remains; with 2 or fewer entries nothing is popped and this screen stays.
        if (fragmentManager.getBackStackEntryCount() > 2) {
            for (int i = 0; i < 2; i++) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void openLogin() {
        // Login gets an empty bundle that is not null, so it carries nothing over from this
        // screen.
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        activity.navigator.replace(fragment);
    }

    /**
     * All four arguments are resource ids: the first three are string ids for the title, the
     * article and the button label, and the last is a drawable id. Swapping their order shows the
     * wrong text or fails to resolve.
     */
    public final void setContent(int title, int description, int buttonText, int imageRes) {
        tvTitle.setText(title);
        tvArticle.setText(description);
        btnDone.setText(buttonText);
        ivIcon.setImageResource(imageRes);
    }
}
