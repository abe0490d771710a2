/*
 * Runs when a district is picked from the selection popup. A new district id is written to the
 * parent account and shown in the field, the field's error is cleared, and every lower address
 * level (city, street, index) is reset.
 */
package app.objectaddress;

import app.ui.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

import ui.selection.popup.item.SelectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ObjectAddressFragment fragment;

    public DistrictSelectedHandler(ObjectAddressFragment objectAddressFragment) {
        super(1);
        this.fragment = objectAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem selectionItem = (SelectionItem) obj;
        Intrinsics.checkNotNullParameter(selectionItem, "item");
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        // The check compares ids only, so re-picking the same district keeps everything below it.
        if (!Intrinsics.areEqual(this.fragment.getParentViewModel().account.getDistrictId(), selectionItem.id)) {
            this.fragment.getParentViewModel().account.setDistrictText(selectionItem.label);
            this.fragment.getParentViewModel().account.setDistrictId(selectionItem.id);
            this.fragment.getBinding().etDistrict.setText(selectionItem.label);
            TextInputLayout textInputLayout = this.fragment.getBinding().tilDistrict;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilDistrict");
            AppUtils.setErrorState(textInputLayout, false);
            // The three clears go from the top level down, matching the order of dependence city,
            // street, index.
            ObjectAddressFragment.clearCity(this.fragment);
            ObjectAddressFragment.clearStreet(this.fragment);
            ObjectAddressFragment.clearIndex(this.fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
