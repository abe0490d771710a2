/*
 * Copies each edit of the building field into the registration account of the fragment's parent
 * view model, so the draft always holds the latest text.
 */
package app.objectaddress;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

/**
 * Keeps the application's building number as typed.
 */
public final class BuildingTextWatcher implements TextWatcher {
    public final ObjectAddressFragment fragment;

    public BuildingTextWatcher(ObjectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every change, including text set from code; a null Editable would be
        // stored as the text "null".
        fragment.getParentViewModel().registrationAccount.setBuilding(String.valueOf(s));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
