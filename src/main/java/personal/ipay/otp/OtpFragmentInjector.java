package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

/**
 * The component returned by generatedComponent() is cast to this type in injectIfNeeded, so it must implement this
 * interface.
 */
public interface OtpFragmentInjector {
    void inject(PersonalIPayOtpFragment personalIPayOtpFragment);
}
