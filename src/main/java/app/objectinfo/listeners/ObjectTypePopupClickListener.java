/*
 * Opens the shared selection popup for object types, anchored to the type input layout. It lists
 * the activity view model's object types together with the request's current type id, and
 * ObjectTypeSelectedHandler handles the picked item.
 */
package app.objectinfo.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;

import app.binding.ObjectInfoBinding;
import app.ui.util.AppUtils;
import ui.selection.popup.SelectionPopup;

public final class ObjectTypePopupClickListener implements View.OnClickListener {
    public final ObjectInfoFragment fragment;
    public final ObjectInfoBinding binding;

    public ObjectTypePopupClickListener(ObjectInfoFragment objectInfoFragment, ObjectInfoBinding objectInfoBinding) {
        this.fragment = objectInfoFragment;
        this.binding = objectInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObjectInfoFragment objectInfoFragment = this.fragment;
        ObjectInfoBinding objectInfoBinding = this.binding;
        AppUtils.hideKeyboard(objectInfoFragment);
        SelectionPopup selectionPopup = objectInfoFragment.popupSelection;
        TextInputLayout textInputLayout = objectInfoBinding.tilObjectType;
        // A new handler is created on each click, bound to this fragment and binding, so the
        // choice is written back to the same request and field.
        selectionPopup.show(textInputLayout, objectInfoFragment.getActivityViewModel().objectTypes, objectInfoFragment.getActivityViewModel().request.getObjectTypeId(), new ObjectTypeSelectedHandler(objectInfoFragment, objectInfoBinding));
    }
}
