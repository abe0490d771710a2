/*
 * Kotlin function object called with the street picked in the selection popup. On a new pick, it
 * stores the street's label and id in the account and shows the label in the street field. It then
 * clears the field's error and calls ObjectAddressFragment.clearIndex.
 */
package app.objectaddress;

import com.google.android.material.textfield.TextInputLayout;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.selection.popup.item.SelectionItem;

public final class StreetSelectionHandler extends Lambda<Unit> implements Function1<SelectionItem, Unit> {

    public final ObjectAddressFragment fragment;

    @Override
    public Unit invoke(SelectionItem item) {
        // The check uses the id, so picking the same street again changes nothing and keeps the
        // current index.
        if (!Intrinsics.areEqual(fragment.getParentViewModel().registrationAccount.getStreetId(), item.id)) {
            // The label is kept as street text for display; the id is what the next pick is
            // compared against.
            fragment.getParentViewModel().registrationAccount.setStreetText(item.label);
            fragment.getParentViewModel().registrationAccount.setStreetId(item.id);
            fragment.getBinding().etStreet.setText(item.label);
            TextInputLayout tilStreet = fragment.getBinding().tilStreet;
            AppUtils.setErrorState(tilStreet, false);
            // clearIndex runs only after the street has actually changed.
            ObjectAddressFragment.clearIndex(fragment);
        }
        return Unit.INSTANCE;
    }

    public StreetSelectionHandler(ObjectAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
