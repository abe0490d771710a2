/*
 * Validates the object step when the button is tapped and picks one of five outcomes from the EIC
 * code, the known operator id and the state of the operator lookup. Each branch also checks the
 * object area through validateObjectArea, which adds error string ids to a shared set. Any
 * collected errors go out as one Errors event on validationState, after the branch's own event.
 */
package app.objectinfo.listeners;

import android.view.View;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel;

import app.binding.ObjectInfoBinding;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class EicSearchClickListener implements View.OnClickListener {
    public final ObjectInfoFragment fragment;
    public final ObjectInfoBinding binding;

    public EicSearchClickListener(ObjectInfoFragment objectInfoFragment, ObjectInfoBinding objectInfoBinding) {
        this.fragment = objectInfoFragment;
        this.binding = objectInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObjectInfoFragment objectInfoFragment = this.fragment;
        ObjectInfoBinding objectInfoBinding = this.binding;
        ObjectInfoViewModel viewModel = objectInfoFragment.getViewModel();
        String eicCode = String.valueOf(objectInfoBinding.etEicCode.getText());
        String objectOperatorId = objectInfoFragment.getActivityViewModel().request.getObjectOperatorId();
        String objectArea = String.valueOf(objectInfoBinding.etObjectArea.getText());
        Objects.requireNonNull(viewModel);
        // Collects the string resources of all validation errors
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // An empty code still gets its area checked, so one tap reports both the missing code and
        // any area errors.
        if (eicCode.length() == 0) {
            linkedHashSet.add(Integer.valueOf(R.string.application_form_text_fill_eic_code));
            viewModel.validationState.postValue(new Event<>(ObjectInfoViewModel.ObjectInfoViewEvent.EmptyEicCode.INSTANCE));
            viewModel.validateObjectArea(objectArea, linkedHashSet);
            // true ^ isEmpty is simply !isEmpty; in this branch the set is never empty, because
            // the EIC message was added first.
            if (true ^ linkedHashSet.isEmpty()) {
                viewModel.validationState.postValue(new Event<>(new ObjectInfoViewModel.ObjectInfoViewEvent.Errors(linkedHashSet)));
            }
        } else if (eicCode.length() < 16) {
            linkedHashSet.add(Integer.valueOf(R.string.application_form_text_eic_not_correct));
            viewModel.validationState.postValue(new Event<>(ObjectInfoViewModel.ObjectInfoViewEvent.IncorrectEicCode.INSTANCE));
            viewModel.validateObjectArea(objectArea, linkedHashSet);
            if (true ^ linkedHashSet.isEmpty()) {
                viewModel.validationState.postValue(new Event<>(new ObjectInfoViewModel.ObjectInfoViewEvent.Errors(linkedHashSet)));
            }
        } else if (objectOperatorId.length() > 0) {
            // With a full code and a known operator, Valid is posted only when validateObjectArea
            // returns false; otherwise only the collected errors go out.
            if (!viewModel.validateObjectArea(objectArea, linkedHashSet)) {
                viewModel.validationState.postValue(new Event<>(ObjectInfoViewModel.ObjectInfoViewEvent.Valid.INSTANCE));
            }
            if (true ^ linkedHashSet.isEmpty()) {
                viewModel.validationState.postValue(new Event<>(new ObjectInfoViewModel.ObjectInfoViewEvent.Errors(linkedHashSet)));
            }
        } else {
            // GrmResponseSubscriber publishes successes here when its flag is true; a null event
            // or null content fails the instanceof check and falls to the else branch.
            Event event = viewModel.grmResultAlt.getValue();
            // The operator lookup for this EIC code is still running
            if ((event == null ? null : (Result) event.content) instanceof Result.LoadStateLoading) {
                if (!viewModel.validateObjectArea(objectArea, linkedHashSet)) {
                    // The pending-validation message is added only when the area check returns
                    // false, so the area errors and this message never appear together.
                    linkedHashSet.add(Integer.valueOf(R.string.application_form_text_eic_validation));
                    viewModel.validationState.postValue(new Event<>(ObjectInfoViewModel.ObjectInfoViewEvent.EicValidationPending.INSTANCE));
                }
                if (true ^ linkedHashSet.isEmpty()) {
                    viewModel.validationState.postValue(new Event<>(new ObjectInfoViewModel.ObjectInfoViewEvent.Errors(linkedHashSet)));
                }
            } else {
                if (!viewModel.validateObjectArea(objectArea, linkedHashSet)) {
                    // The code is complete, no operator is known and no lookup is loading: a
                    // lookup with flag false starts only when the area check returns false,
                    // otherwise the area errors are posted instead.
                    viewModel.loadObjectInfo(eicCode, false);
                }
                if (true ^ linkedHashSet.isEmpty()) {
                    viewModel.validationState.postValue(new Event<>(new ObjectInfoViewModel.ObjectInfoViewEvent.Errors(linkedHashSet)));
                }
            }
        }
    }
}
