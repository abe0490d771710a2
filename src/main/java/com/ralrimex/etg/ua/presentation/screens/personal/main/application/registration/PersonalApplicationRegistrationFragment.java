/*
 * Hosts the connection-application wizard. Its steps live in the child nav host
 * registration_nav_host and share this fragment's view model. loadingState drives the progress
 * through RegistrationProgressObserver, and RegistrationNavListener follows the child
 * destinations. documentIdResult events drive the submission outcome: Loading shows the progress,
 * Success hides it and opens document signing with the returned URL, and ErrorState hides it and
 * shows the error. The binding is rebuilt for each new view.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;

import app.binding.RegistrationHostBinding;
import app.personal.registration.glue.RegistrationFragmentBase;
import app.personal.registration.glue.RegistrationNavListener;
import app.personal.registration.glue.RegistrationProgressObserver;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The application for a connection: a step bar over the wizard's own navigation (personal info,
 * passport, document photos, object, address, usage); the steps share this fragment's
 * PersonalApplicationRegistrationViewModel. After the usage step the application is sent and the
 * document subscription follows.
 */
public final class PersonalApplicationRegistrationFragment extends RegistrationFragmentBase {
    public PersonalApplicationRegistrationViewModel viewModel;
    public RegistrationHostBinding binding;

    public PersonalApplicationRegistrationFragment() {
        super(R.layout.fragment_personal_application_registration);
    }

    /**
     * The arguments of the wizard: the form to start from and where it was opened from.
     */
    public static Bundle newInstance(PersonalRegistrationAccount account, String source) {
        // Returns arguments rather than a fragment; "arg_registration_account" is the key the view
        // model reads from its SavedStateHandle.
        return BundleKt.bundleOf(new Pair<>("arg_registration_account", account), new Pair<>("arg_source", source));
    }

    public final PersonalApplicationRegistrationViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to this fragment, which is the owner the steps reach two parents up, so every
            // step gets this instance.
            viewModel = new ViewModelProvider(this).get(PersonalApplicationRegistrationViewModel.class);
        }
        return viewModel;
    }

    public final RegistrationHostBinding getBinding() {
        if (binding == null) {
            // Binds requireView(), so it is valid only while the view exists.
            binding = RegistrationHostBinding.bind(requireView());
        }
        return binding;
    }

    public final NavController stepsNavController() {
        // The child with that id must already be a NavHostFragment; otherwise the cast or the null
        // result throws.
        return ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.registration_nav_host)).getNavController();
    }

    public final void hideProgress() {
        getBinding().progress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment outlives its view, so the old binding is dropped and getBinding binds the
        // new view.
        binding = null;
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new RegistrationProgressObserver(this));
        stepsNavController().addOnDestinationChangedListener(new RegistrationNavListener(this));
        getViewModel().documentIdResult.observe(getViewLifecycleOwner(), new EventObserver<Result<DocumentId>>(result -> {
            // Result types other than the three checked are ignored.
            if (result instanceof Result.Loading) {
                getBinding().progress.getRoot().setVisibility(View.VISIBLE);
            } else if (result instanceof Result.Success) {
                hideProgress();
                // the saved application's documents are signed on the page the server gives
                NavHostFragment.findNavController(this).navigate(R.id.action_personalApplicationRegistration_to_documentSubscription,
                        BundleKt.bundleOf(new Pair<>("arg_url", ((Result.Success<DocumentId>) result).data.getUrl())));
            } else if (result instanceof Result.ErrorState) {
                hideProgress();
                // The progress is hidden before the error shows, so it never stays over the
                // message.
                showError((Result.ErrorState) result);
            }
            return Unit.INSTANCE;
        }));
    }
}
