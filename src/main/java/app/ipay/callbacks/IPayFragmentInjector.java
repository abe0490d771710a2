package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;

/**
 * Implemented by the object generatedComponent() returns; InjectableIPayFragment casts to it and injects each
 * fragment once.
 */
public interface IPayFragmentInjector {
	void inject(PersonalIPayFragment fragment);
}
