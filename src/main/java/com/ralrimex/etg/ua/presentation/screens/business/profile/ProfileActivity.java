/*
 * Hosts the profile screen in a layout whose container the BaseContentActivity navigator fills. On
 * a fresh start, initViews adds an EditProfileFragment with an empty argument Bundle.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;

import app.payment.cards.CardsSupportView;
import app.ui.content.BaseContentActivity;

public class ProfileActivity extends BaseContentActivity<Object> implements CardsSupportView {

	@Override
	public int getLayoutId() {
		return R.layout.activity_profile;
	}

	@Override
	public int getContainerId() {
		return R.id.fl_container_ap;
	}

	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		// Skipped when state is restored, because Android restores the existing fragment and
		// adding another would stack a second copy.
		if (savedInstanceState == null) {
			Bundle args = new Bundle();
			EditProfileFragment fragment = new EditProfileFragment();
			fragment.setArguments(args);
			navigator.add(fragment);
		}
	}
}
