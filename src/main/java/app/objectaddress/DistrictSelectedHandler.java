package app.objectaddress;

import app.ui.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

import ui.selection.popup.item.SelectionItem;

import w2.r.c.j;

public final class DistrictSelectedHandler extends w2.r.c.k implements w2.r.b.l {
    public final ObjectAddressFragment fragment;

    public DistrictSelectedHandler(ObjectAddressFragment objectAddressFragment) {
        super(1);
        this.fragment = objectAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem selectionItem = (SelectionItem) obj;
        j.e(selectionItem, "item");
        w2.u.f<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        // Re-selecting the stored district changes nothing.
        if (!j.a(this.fragment.getParentViewModel().account.getDistrictId(), selectionItem.id)) {
            this.fragment.getParentViewModel().account.setDistrictText(selectionItem.label);
            this.fragment.getParentViewModel().account.setDistrictId(selectionItem.id);
            this.fragment.getBinding().etDistrict.setText(selectionItem.label);
            TextInputLayout textInputLayout = this.fragment.getBinding().tilDistrict;
            j.d(textInputLayout, "binding.tilDistrict");
            AppUtils.setErrorState(textInputLayout, false);
            // Only levels below district are cleared; region and the district cache in emailItems
            // stay as they are.
            ObjectAddressFragment.clearCity(this.fragment);
            ObjectAddressFragment.clearStreet(this.fragment);
            ObjectAddressFragment.clearIndex(this.fragment);
        }
        return w2.m.a;
    }
}
