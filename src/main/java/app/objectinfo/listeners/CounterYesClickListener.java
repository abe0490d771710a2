/*
 * Handles a tap on the "counter present" choice. It logs the change to analytics when it alters
 * the stored answer, ticks only the Yes radio button, and records TRUE in the request shared
 * through the activity view model.
 */
package app.objectinfo.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel;

import app.binding.ObjectInfoBinding;
import app.ui.util.AppUtils;

import java.util.Objects;

public final class CounterYesClickListener implements View.OnClickListener {
    public final ObjectInfoFragment fragment;
    public final ObjectInfoBinding binding;

    public CounterYesClickListener(ObjectInfoFragment objectInfoFragment, ObjectInfoBinding objectInfoBinding) {
        this.fragment = objectInfoFragment;
        this.binding = objectInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObjectInfoFragment objectInfoFragment = this.fragment;
        ObjectInfoBinding objectInfoBinding = this.binding;
        ObjectInfoViewModel viewModel = objectInfoFragment.getViewModel();
        Boolean isCounterPresent = objectInfoFragment.getActivityViewModel().request.isCounterPresent();
        Objects.requireNonNull(viewModel);
        // Logs only when the stored answer is null or false, so tapping Yes again after the answer
        // is already TRUE sends nothing.
        if (isCounterPresent == null || !isCounterPresent.booleanValue()) {
            AppUtils.logPhysReqToConCounter(viewModel.prefManager.getUser().getUserPhoneNumber(), true, viewModel.prefManager.getUser().id);
        }
        objectInfoBinding.rbCounterYes.setChecked(true);
        objectInfoBinding.rbCounterNo.setChecked(false);
        // Stored after the check and the log, because storing first would make the check always
        // see TRUE and the event would never fire.
        objectInfoFragment.getActivityViewModel().request.setCounterPresent(Boolean.TRUE);
    }
}
