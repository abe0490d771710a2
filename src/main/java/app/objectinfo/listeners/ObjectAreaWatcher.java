/*
 * Keeps the object area on the shared registration request in step with the area field. After each
 * edit it clears the field's error state, then stores the text parsed as a whole number, or 0 when
 * the text does not parse.
 */
package app.objectinfo.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;

import app.ui.util.AppUtils;
import kotlin.text.StringsKt;

public final class ObjectAreaWatcher implements TextWatcher {
    public final ObjectInfoFragment fragment;

    public ObjectAreaWatcher(ObjectInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextInputLayout tilObjectArea = fragment.getBinding().tilObjectArea;
        // The error state is cleared on every edit, even when the new text is not a valid number.
        AppUtils.setErrorState(tilObjectArea, false);
        PersonalRegistrationAccount account = fragment.getActivityViewModel().request;
        // toIntOrNull returns null for "", "12.5" or a value beyond int range, and each of those
        // stores 0; "120" stores 120.
        Integer objectSquare = StringsKt.toIntOrNull(String.valueOf(editable));
        if (objectSquare != null) {
            account.setObjectSquare(objectSquare);
        } else {
            account.setObjectSquare(0);
        }
    }
}
