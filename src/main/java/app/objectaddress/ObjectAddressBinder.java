/*
 * Single-method contract for code that attaches itself to an ObjectAddressFragment handed in
 * through bindFragment.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

public interface ObjectAddressBinder {

  void bindFragment(final ObjectAddressFragment fragment);
}
