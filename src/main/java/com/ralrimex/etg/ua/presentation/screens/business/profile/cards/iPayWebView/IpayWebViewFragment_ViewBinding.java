/*
 * Binds IpayWebViewFragment's toolbar, WebView and button container from source. It also wires the
 * cancel button to cancelAndFinish through a DebouncedClickListener. unbind reverses this by
 * nulling the fragment's fields and the button's listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;
import click.DebouncedClickListener;

public class IpayWebViewFragment_ViewBinding implements Unbinder {
	public IpayWebViewFragment target;

	public View cancelView;

	@UiThread
	public IpayWebViewFragment_ViewBinding(final IpayWebViewFragment target, View source) {
		this.target = target;

		View view;
		target.toolbar_fivw = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fivw, "field 'toolbar_fivw'"), R.id.toolbar_fivw, "field 'toolbar_fivw'", Toolbar.class);
		target.wv_verify_3d_fivw = Utils.castView(Utils.findRequiredView(source, R.id.wv_verify_3d_fivw, "field 'wv_verify_3d_fivw'"), R.id.wv_verify_3d_fivw, "field 'wv_verify_3d_fivw'", WebView.class);
		target.fl_button_container_fivw = Utils.castView(Utils.findRequiredView(source, R.id.fl_button_container_fivw, "field 'fl_button_container_fivw'"), R.id.fl_button_container_fivw, "field 'fl_button_container_fivw'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_cancel_fivw, "method 'onBtnCancelClicked'");
		cancelView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				// Takes the same exit as the back press: the target fragment gets RESULT_CANCELED,
				// then navigation goes back.
				target.cancelAndFinish();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		IpayWebViewFragment target = this.target;
		// The null check makes a second unbind fail loudly. Nulling target first means the binding
		// no longer holds the fragment.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar_fivw = null;
		target.wv_verify_3d_fivw = null;
		target.fl_button_container_fivw = null;

		// cancelView is kept only so its click listener can be removed here.
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
