/*
 * Runs the login screen: it holds email and password fields, shows their error state when the
 * presenter asks, and clears it on each edit. When the presenter reports success, it swaps in the
 * company chooser. For a forgotten password it opens a reminder dialog and then an info dialog,
 * each given a listener that refers back to this fragment. Button taps are wired by
 * LoginFragment_ViewBinding and forwarded to the presenter or the navigator.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.ChooseCompanyFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password_info.RemindPasswordInfoDialog;

import app.ui.content.BaseContentFragment;
import app.ui.fragment.FragmentNavigator;
import app.ui.auth.login.LoginPresenter;
import app.ui.auth.login.LoginRemindPasswordInfoListener;
import app.ui.auth.login.LoginRemindPasswordListener;
import app.ui.auth.login.LoginView;

public class LoginFragment extends BaseContentFragment<LoginPresenter> implements LoginView {

	public static final int DEFAULT_STATE = 0;

	@BindView (R.id.iv_top_logo_fl) public ImageView iv_top_logo_fl;
	@BindView (R.id.ll_input_container_fl) public LinearLayout ll_input_container_fl;
	@BindView (R.id.til_email_fl) public TextInputLayout til_email_fl;
	@BindView (R.id.tiet_email_fl) public TextInputEditText tiet_email_fl;
	@BindView (R.id.til_password_fl) public TextInputLayout til_password_fl;
	@BindView (R.id.tiet_password_fl) public TextInputEditText tiet_password_fl;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_login;
	}

	@Override
	public void initViews() {
		// Both views are set visible here, so their visibility in the layout file does not decide
		// what the user first sees.
		iv_top_logo_fl.setVisibility(View.VISIBLE);
		ll_input_container_fl.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void openMainScreen() {
		FragmentNavigator navigator = activity.navigator;
		Bundle bundle = new Bundle();
		ChooseCompanyFragment fragment = new ChooseCompanyFragment();
		// The chooser gets an empty argument bundle and replaces this screen through the
		// activity's navigator.
		fragment.setArguments(bundle);
		navigator.replace(fragment);
	}

	@Override
	public void showRemindPasswordDialog(String email) {
		Bundle bundle = new Bundle();
		RemindPasswordDialog dialog = new RemindPasswordDialog();
		bundle.putString("email", email);
		// The dialog receives the email exactly as typed, possibly empty, under "email", with
		// "is_edit" set to false.
		bundle.putBoolean("is_edit", false);

		dialog.setArguments(bundle);
		dialog.remindPasswordListener = new LoginRemindPasswordListener(this);
		// The child fragment manager ties the dialog to this fragment, and the tag names the
		// instance within that manager.
		dialog.show(getChildFragmentManager(), "RemindPasswordDialog");
	}

	@Override
	public void showResetSuccessMessage() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("arg_is_email_confirm", false);
		RemindPasswordInfoDialog dialog = new RemindPasswordInfoDialog();

		dialog.setArguments(bundle);
		dialog.listener = new LoginRemindPasswordInfoListener(this);
		dialog.show(getChildFragmentManager(), "RemindPasswordInfoDialog");
	}

	@Override
	public void showEmailError() {
		// A single space is non-empty, so TextInputLayout shows its error styling with no readable
		// message. The empty string set in the text-change handler clears it.
		til_email_fl.setError(" ");
	}

	@OnTextChanged({R.id.tiet_email_fl})
	public void onEmailTextChange() {
		til_email_fl.setError("");
	}

	@Override
	public void showPasswordError() {
		til_password_fl.setError(" ");
	}

	@OnTextChanged({R.id.tiet_password_fl})
	public void onPasswordTextChange() {
		til_password_fl.setError("");
	}
}
