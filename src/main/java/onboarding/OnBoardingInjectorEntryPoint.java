/*
 * Contract that the generated component is cast to, so that OnBoardingInjector can inject an
 * OnBoardingActivity.
 */
package onboarding;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;

public interface OnBoardingInjectorEntryPoint {
  void injectActivity(OnBoardingActivity activity);
}
