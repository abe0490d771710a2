package app.objectaddress;

import app.ui.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

import ui.selection.popup.item.SelectionItem;

import w2.r.c.j;

public final class CitySelectedHandler extends w2.r.c.k implements w2.r.b.l {
    public final ObjectAddressFragment fragment;

    public CitySelectedHandler(ObjectAddressFragment objectAddressFragment) {
        super(1);
        this.fragment = objectAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem selectionItem = (SelectionItem) obj;
        j.e(selectionItem, "item");
        w2.u.f<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        // Re-selecting the stored city changes nothing.
        if (!j.a(this.fragment.getParentViewModel().account.getCityId(), selectionItem.id)) {
            this.fragment.getParentViewModel().account.setCityText(selectionItem.label);
            this.fragment.getParentViewModel().account.setCityId(selectionItem.id);
            this.fragment.getBinding().etCity.setText(selectionItem.label);
            TextInputLayout textInputLayout = this.fragment.getBinding().tilCity;
            j.d(textInputLayout, "binding.tilCity");
            AppUtils.setErrorState(textInputLayout, false);
            // Only street and index are cleared; region, district and passportItems are left as
            // they are.
            ObjectAddressFragment.clearStreet(this.fragment);
            ObjectAddressFragment.clearIndex(this.fragment);
        }
        return w2.m.a;
    }
}
