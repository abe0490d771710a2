package com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.session.SessionStore;

/**
 * [ViewModel] of [OnBoardingActivity]: counts each showing of the slides (the choice of type
 * skips them after the third) and carries the event that ends them.
 */
public final class OnBoardingViewModel extends ViewModel {
    public final MutableLiveData<Object> skipEvent = new MutableLiveData<>();

    public OnBoardingViewModel(SessionStore storage) {
        storage.incrementOnboardingViewCount();
    }
}
