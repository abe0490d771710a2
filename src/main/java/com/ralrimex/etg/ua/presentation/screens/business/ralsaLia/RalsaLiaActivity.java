/*
 * Screen for sending a text message, driven by the presenter. The presenter shows the progress
 * overlay while it works and marks the field through showEmptyMessageError. On success it triggers
 * a dialog whose OK button hands this activity to a close listener. The toolbar acts as the action
 * bar, and its up arrow finishes the screen.
 */
package com.ralrimex.etg.ua.presentation.screens.business.ralsaLia;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.base.BaseActivity;
import app.ralsalia.RalsaLiaCloseListener;
import app.ralsalia.RalsaLiaInputView;
import app.ralsalia.RalsaLiaView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class RalsaLiaActivity extends BaseActivity<RalsaLiaInputView> implements RalsaLiaView {

    @BindView(R.id.toolbar_apm)
    public Toolbar toolbar_apm;
    @BindView(R.id.til_message_apm)
    public TextInputLayout til_message_apm;
    @BindView(R.id.et_message_apm)
    public TextInputEditText et_message_apm;
    @BindView(R.id.nsv_progress_pp)
    public NestedScrollView nsv_progress_pp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_manager;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Making the toolbar the support action bar is what routes its home button to
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar_apm);
    }

    @Override
    public void showEmptyMessageError() {
        // A single space, not null, puts the field into its error state with no visible text; the
        // binding clears it with null once the text changes.
        til_message_apm.setError(" ");
    }

    @Override
    public void showLoading() {
        nsv_progress_pp.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        nsv_progress_pp.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessageSent() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.personal_manager_msg_your_message_sent)
                .setPositiveButton(R.string.btn_ok, new RalsaLiaCloseListener(this))
                .show();
    }
}
