/*
 * Closes the onboarding screen with an OK result each time the observed value changes; the emitted
 * value itself is ignored.
 */
package onboarding;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishResultObserver implements Observer {

  public final OnBoardingActivity activity;

  public FinishResultObserver(OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object t) {
    Activity this$0 = this.activity;
    OnBoardingActivity.Companion companion = OnBoardingActivity.Companion;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The result is set before finish() so that the activity that started this one receives
    // RESULT_OK when it closes.
    this$0.setResult(Activity.RESULT_OK);
    this$0.finish();
  }
}
