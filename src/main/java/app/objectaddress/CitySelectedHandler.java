/*
 * Runs when a city is picked from the selection popup. If the id differs from the stored one, it
 * stores the new label and id in the parent account, shows the label, clears the field's error,
 * and resets the street and index that depend on the city.
 */
package app.objectaddress;

import app.ui.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

import ui.selection.popup.item.SelectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class CitySelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ObjectAddressFragment fragment;

    public CitySelectedHandler(ObjectAddressFragment objectAddressFragment) {
        super(1);
        this.fragment = objectAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem selectionItem = (SelectionItem) obj;
        Intrinsics.checkNotNullParameter(selectionItem, "item");
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        // Picking the city that is already stored changes nothing, so the street and index chosen
        // under it survive.
        if (!Intrinsics.areEqual(this.fragment.getParentViewModel().account.getCityId(), selectionItem.id)) {
            this.fragment.getParentViewModel().account.setCityText(selectionItem.label);
            this.fragment.getParentViewModel().account.setCityId(selectionItem.id);
            this.fragment.getBinding().etCity.setText(selectionItem.label);
            TextInputLayout textInputLayout = this.fragment.getBinding().tilCity;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilCity");
            AppUtils.setErrorState(textInputLayout, false);
            // Street and index are cleared only after the new city is stored. Selecting city B
            // after city A, with a street already chosen, leaves the street empty.
            ObjectAddressFragment.clearStreet(this.fragment);
            ObjectAddressFragment.clearIndex(this.fragment);
        }
        // Unit is returned because the class is used as a one-argument Kotlin function.
        return kotlin.Unit.INSTANCE;
    }
}
