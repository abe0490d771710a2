/*
 * Posts a new object to the onboarding view model's skipEvent on every click, whatever the current
 * page. Skipping therefore takes the same path as a click on the last page in NextClickListener.
 */
package onboarding;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/** A click listener that sends the skip event. */
public final class SkipClickListener implements View.OnClickListener {

  public final OnBoardingActivity activity;

  public SkipClickListener(OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    OnBoardingActivity this$0 = this.activity;
    OnBoardingActivity.Companion companion = OnBoardingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getViewModel().skipEvent.setValue(new Object());
  }
}
