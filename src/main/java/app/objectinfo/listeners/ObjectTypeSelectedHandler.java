/*
 * Runs with the item picked in the object type popup. It logs the choice to analytics with the
 * user's phone and id, stores the item's id and label in the shared request, and shows the label
 * in the type field. It returns Unit, as a one-argument Kotlin function must.
 */
package app.objectinfo.listeners;

import android.os.Bundle;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel;

import app.binding.ObjectInfoBinding;
import app.ui.util.AppUtils;
import ui.selection.popup.item.SelectionItem;

import java.util.Objects;

public final class ObjectTypeSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ObjectInfoFragment fragment;
    public final ObjectInfoBinding binding;

    public ObjectTypeSelectedHandler(ObjectInfoFragment objectInfoFragment, ObjectInfoBinding objectInfoBinding) {
        // The 1 passed up is the Kotlin lambda arity, matching the single item argument that
        // invoke takes.
        super(1);
        this.fragment = objectInfoFragment;
        this.binding = objectInfoBinding;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem selectionItem = (SelectionItem) obj;
        ObjectInfoFragment objectInfoFragment = this.fragment;
        ObjectInfoViewModel viewModel = objectInfoFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        String userPhoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
        String typeId = selectionItem.id;
        String name = selectionItem.label;
        String clientId = viewModel.prefManager.getUser().id;
        Bundle bundle = new Bundle();
        bundle.putString("Phone", userPhoneNumber);
        bundle.putString("TypeId", typeId);
        bundle.putString("Name", name);
        bundle.putString("ClientId", clientId);
        // Each pick is logged with no comparison to the stored type, so picking the type already
        // selected still sends an event.
        AppUtils.logEvent("PhysReqToConObjectType", bundle);
        this.fragment.getActivityViewModel().request.setObjectTypeId(selectionItem.id);
        this.fragment.getActivityViewModel().request.setObjectTypeText(selectionItem.label);
        // The request and the visible field both take the label, which keeps the text shown in
        // step with the value that is sent.
        this.binding.etObjectType.setText(selectionItem.label);
        return kotlin.Unit.INSTANCE;
    }
}
