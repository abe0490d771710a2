/*
 * Sets up the onboarding slide pager. It builds ViewPagerDotsBinding from the views in the layout,
 * gives the pager its slides adapter and ties the dots to the pager. Next and Skip go to listener
 * classes. The activity ends through FinishResultObserver, which observes the view model's
 * skipEvent. The view model's constructor adds one to the stored view count the first time
 * getViewModel runs.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.ua.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.binding.ViewPagerDotsBinding;
import onboarding.FinishResultObserver;
import onboarding.NextClickListener;
import onboarding.OnBoardingBaseActivity;
import onboarding.SkipClickListener;
import onboarding.slides.OnBoardingSlidesAdapter;

/**
 * The four slides shown to a personal customer before the first sign-ins. Next pages on; Skip,
 * or Next on the last page, ends them with RESULT_OK.
 */
public final class OnBoardingActivity extends OnBoardingBaseActivity {
    public static final Companion Companion = new Companion();
    private OnBoardingViewModel viewModel;

    public static final class Companion {
    }

    public OnBoardingActivity() {
        super(R.layout.activity_onboarding);
    }

    /**
     * The first call makes the view model, whose constructor counts one showing; ViewModelProvider
     * keeps that instance across rotation, so a rotation is not counted again.
     */
    public final OnBoardingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OnBoardingViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPagerDotsBinding binding = new ViewPagerDotsBinding((ConstraintLayout) findViewById(R.id.cl_root),
                (MaterialButton) findViewById(R.id.btn_next), (TextView) findViewById(R.id.tv_title),
                (ConstraintLayout) findViewById(R.id.cl_bottom), (DotsIndicator) findViewById(R.id.dots_indicator),
                (ViewPager) findViewById(R.id.view_pager), (TextView) findViewById(R.id.tv_subtitle),
                (TextView) findViewById(R.id.tv_skip));
        binding.viewPager.setAdapter(new OnBoardingSlidesAdapter());
        // After setAdapter, because the dots indicator reads the pager's adapter when it is
        // attached.
        binding.dotsIndicator.setViewPager(binding.viewPager);
        binding.button.setOnClickListener(new NextClickListener(binding, this));
        binding.skipText.setOnClickListener(new SkipClickListener(this));
        // Observed with the activity as the owner, for as long as the activity lives.
        getViewModel().skipEvent.observe(this, new FinishResultObserver(this));
    }
}
