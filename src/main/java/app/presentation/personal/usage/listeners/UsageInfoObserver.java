/*
 * Reacts to a Result update for the usage step by driving the parent registration view model's
 * shared state. A success stores its list as the parent's bankItems, which UsageInfoClickListener
 * checks before deciding to load, and then calls postSuccess. A loading result calls postLoading.
 * An error also calls postSuccess, with no list stored. Any other Result type changes nothing.
 */
package app.presentation.personal.usage.listeners;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;

import app.ui.dialog.base.Result;

import java.util.List;
import java.util.Objects;

public final class UsageInfoObserver implements Observer {
    public final UsageInfoFragment fragment;

    public UsageInfoObserver(UsageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UsageInfoFragment fragment = this.fragment;
        Result result = (Result) obj;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.LoadStateSuccess) {
            PersonalApplicationRegistrationViewModel parentViewModel = fragment.getParentViewModel();
            List list = (List) ((Result.LoadStateSuccess) result).data;
            Objects.requireNonNull(parentViewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
            // The list replaces bankItems outright, so an empty success list makes
            // UsageInfoClickListener load again on the next click.
            parentViewModel.bankItems = list;
            fragment.getParentViewModel().postSuccess();
        } else if (result instanceof Result.LoadStateLoading) {
            fragment.getParentViewModel().postLoading();
        } else if (result instanceof Result.ErrorState) {
            fragment.getParentViewModel().postSuccess();
        }
    }
}
