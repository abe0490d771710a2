/*
 * Kotlin function object called with the index picked in the selection popup. It stores the item
 * id as the account's index, shows it in the index field and clears that field's error state.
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

public final class IndexSelectionHandler extends Lambda<Unit> implements Function1<SelectionItem, Unit> {

    public final ObjectAddressFragment fragment;

    @Override
    public Unit invoke(SelectionItem item) {
        // Intrinsics.areEqual treats a null stored index as different from any id. Re-picking the
        // current index does nothing, so the field and its error state stay as they are.
        if (!Intrinsics.areEqual(fragment.getParentViewModel().registrationAccount.getIndex(), item.id)) {
            fragment.getParentViewModel().registrationAccount.setIndex(item.id);
            // The field shows item.id, not item.label, unlike the street handler.
            fragment.getBinding().etIndex.setText(item.id);
            TextInputLayout tilIndex = fragment.getBinding().tilIndex;
            AppUtils.setErrorState(tilIndex, false);
        }
        return Unit.INSTANCE;
    }

    public IndexSelectionHandler(ObjectAddressFragment fragment) {
        // super(1) gives the Kotlin lambda an arity of one argument.
        super(1);
        this.fragment = fragment;
    }
}
