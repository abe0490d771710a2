/*
 * Click handler that builds and shows the delete-account confirmation dialog. Confirming routes to
 * DeleteAccountConfirmListener, cancelling uses the shared dismiss listener, and no neutral action
 * is set.
 */
package personal.profile.edit.wiring;

import android.view.View;

import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDeleteAccountDialog;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

public final class DeleteAccountOnClickListener implements View.OnClickListener {
    public final PersonalProfileEditFragment $fragment;

    public DeleteAccountOnClickListener(PersonalProfileEditFragment $receiver) {
        this.$fragment = $receiver;
    }

    @Override
    public final void onClick(View view) {
        PersonalProfileEditViewModel viewModel = this.$fragment.getViewModel();
        DismissDialogOnClickListener cancelListener = DismissDialogOnClickListener.INSTANCE;
        DeleteAccountConfirmListener confirmListener = new DeleteAccountConfirmListener(this.$fragment);
        ConfirmationDeleteAccountDialog dialog = new ConfirmationDeleteAccountDialog();
        dialog.positiveListener = confirmListener;
        dialog.negativeListener = cancelListener;
        dialog.neutralListener = null;
        // The dialog also gets the view model directly, alongside the confirm listener, which
        // reaches it through the fragment.
        dialog.profileEditViewModel = viewModel;
        // Shown through the child fragment manager with no tag, so the dialog belongs to this
        // fragment rather than its parent.
        dialog.show(this.$fragment.getChildFragmentManager(), null);
    }
}
