/*
 * Component interface that HiltInjectedFragment casts to when injecting the web view fragment.
 */
package app.personal.ipay.webview;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

public interface IPayWebViewInjector {

    void inject(PersonalIPayWebViewFragment fragment);
}
