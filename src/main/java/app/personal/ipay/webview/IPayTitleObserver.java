/*
 * Observer of the pending action string; it retitles the iPay web view toolbar through the
 * fragment's binding.
 */
package app.personal.ipay.webview;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

public final class IPayTitleObserver implements Observer {

    public final PersonalIPayWebViewFragment fragment;

    public IPayTitleObserver(PersonalIPayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object o) {
        // The cast assumes the observed value is a String; a null value leaves the title as it is.
        String action = (String) o;
        if (action != null) {
            // Checkout keeps the toolbar title unchanged.
            switch (action) {
                // Only the new-card and registration actions set a title. Any unrecognized action
                // string also falls through and leaves the title alone.
                case "action_new_card":
                    fragment.getBinding().toolbar.setTitle(R.string.payment_title_ipay_card_add);
                    break;
                case "action_ipay_registration":
                    fragment.getBinding().toolbar.setTitle(R.string.payment_title_ipay_registration);
                    break;
            }
        }
    }
}
