/*
 * Injection contract through which the application-details fragment receives its dependencies from
 * its Hilt component.
 */
package app.applicationdetail;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;

public interface ViewApplicationDetailsComponent {
  void injectFragment(ViewApplicationDetailsFragment fragment);
}
