/*
 * Loads URLs chosen by the presenter into a WebView with JavaScript on, and reports link
 * navigations to presenter.onUrlChanged while letting the WebView follow them. The presenter
 * reacts through the IpayWebViewView methods: retitling the toolbar, switching between the toolbar
 * and the bottom button container, or ending the flow. newInstance stores the URL, flow and action
 * under "arg_url", "arg_flow" and "arg_action". Each ending hands a result to the target fragment
 * set by the caller; for CardsFragment that is request code 114 or 115.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

import cards.payment.ipay.IpayWebViewCloseListener;
import cards.payment.ipay.IpayWebViewPresenterContract;
import cards.payment.ipay.IpayWebViewView;
import app.ui.content.BaseContentFragment;
import app.util.BundleBuilder;

/**
 * Shows an iPay page in a WebView and reports the outcome through getTargetFragment().onActivityResult with RESULT_OK or
 * RESULT_CANCELED before leaving the screen.
 */
public class IpayWebViewFragment extends BaseContentFragment<IpayWebViewPresenterContract> implements IpayWebViewView {
	public static final int DEFAULT_CODE = 0;

	@BindView(R.id.toolbar_fivw)
	public Toolbar toolbar_fivw;


	@BindView(R.id.wv_verify_3d_fivw)
	public WebView wv_verify_3d_fivw;


	@BindView(R.id.fl_button_container_fivw)
	public FrameLayout fl_button_container_fivw;


	public static IpayWebViewFragment newInstance(String flow, String action, String ipayUrl) {
		final Bundle bundle = BundleBuilder.of("arg_url", ipayUrl, "arg_flow", flow);
		bundle.putString("arg_action", action);
		IpayWebViewFragment fragment = new IpayWebViewFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_ipay_webview;
	}

	@Override
	public boolean handleBackPressed() {
		cancelAndFinish();
		// Returning true consumes the back press, so it takes the same path as cancel and reports
		// RESULT_CANCELED when getTargetFragment() is set.
		return true;
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void initViews() {
		toolbar_fivw.setNavigationOnClickListener(new IpayWebViewCloseListener(this));
		wv_verify_3d_fivw.getSettings().setJavaScriptEnabled(true);
		wv_verify_3d_fivw.getSettings().setBuiltInZoomControls(false);

		wv_verify_3d_fivw.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Any value below 100 shows progress and 100 clears it. A load reporting 10, 60
				// and 100 shows progress twice, then clears.
				if (newProgress != 100) {
					showProgress();
				} else {
					clearState();
				}
			}
		});

		wv_verify_3d_fivw.setWebViewClient(new WebViewClient() {
			@Override
			@TargetApi(Build.VERSION_CODES.N)
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				final String url = request.getUrl().toString();
				presenter.onUrlChanged(url);
				return false;
			}


			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				presenter.onUrlChanged(url);
				return false;
			}
		});

		// Called after both clients are installed, so progress and navigation callbacks are in
		// place before any URL the presenter passes to openUrl loads.
		presenter.retry();
	}

	@Override
	public void openUrl(String redirectUrl) {
		wv_verify_3d_fivw.loadUrl(redirectUrl);
	}

	@Override
	public void showProfileCards() {
		// The toolbar and the button container are shown one at a time; this method and
		// showPaymentScreen swap them.
		toolbar_fivw.setVisibility(View.VISIBLE);
		fl_button_container_fivw.setVisibility(View.GONE);
	}

	@Override
	public void showPaymentScreen() {
		toolbar_fivw.setVisibility(View.GONE);
		fl_button_container_fivw.setVisibility(View.VISIBLE);
	}

	// results are reported to the target fragment with this fragment's target request code
	@Override
	public void showPaymentSuccess() {
		// When getTargetFragment() is null nothing is reported and the screen stays open, unlike cancelAndFinish.
		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
			activity.navigator.goBack();
		}
	}

	@Override
	public void showPaymentFailed() {
		// As with success, a missing target leaves this screen open here.
		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
			activity.navigator.goBack();
		}
	}

	@Override
	public void closeFlow() {}

	@Override
	public void showNewCardScreen() {
		toolbar_fivw.setTitle(R.string.payment_title_ipay_card_add);
	}

	/**
	 * Shared by the back press and the cancel button. The target, if any, gets RESULT_CANCELED
	 * first, and goBack runs even when there is no target.
	 */
	public final void cancelAndFinish() {
		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
		}
		activity.navigator.goBack();
	}

	@Override
	public void showIpayRegistration() {
		toolbar_fivw.setTitle(R.string.payment_title_ipay_registration);
	}

	@Override
	public void showIpaySuccess() {
		// Same reporting as showPaymentSuccess: RESULT_OK goes to the target under its request
		// code, then navigation goes back.
		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
			activity.navigator.goBack();
		}
	}
}
