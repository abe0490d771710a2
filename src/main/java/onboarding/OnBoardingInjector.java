/*
 * Runs member injection on the onboarding activity the first time its context becomes available.
 * It does this by casting the activity's generated component to OnBoardingInjectorEntryPoint.
 */
package onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;

/** Injects the activity once its context is available. */
public class OnBoardingInjector implements OnContextAvailableListener {

  public final OnBoardingBaseActivity host;

  public OnBoardingInjector(OnBoardingBaseActivity host) {
    this.host = host;
  }

  @Override
  public void onContextAvailable(Context context) {
    OnBoardingBaseActivity activity = this.host;
    // The flag stops a later context callback from injecting a second time. The host must actually
    // be an OnBoardingActivity, or the cast below throws.
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingInjectorEntryPoint) activity.generatedComponent()).injectActivity((OnBoardingActivity) activity);
    }
  }
}
