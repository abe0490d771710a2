/*
 * Shows the personal user's profile and connects it with the edit screen and sign-in. The view
 * model loads the user itself, and its userState results are handled by ProfileStateObserver.
 * editProfileEvent opens the edit screen with the user as "arg_personal_user", and logoutEvent
 * restarts at MainAuthActivity in a fresh task. A user saved on the edit screen comes back as the
 * "key_personal_user_update" fragment result, handled by ProfileUserUpdateListener. The static
 * onPrimaryAction and onSecondaryAction take the fragment as an explicit parameter.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

import app.binding.PersonalProfileBinding;
import app.personal.profile.HiltFragmentBase;
import app.personal.profile.ProfileBackClickListener;
import app.personal.profile.ProfileEditClickListener;
import app.personal.profile.ProfileLogoutClickListener;
import app.personal.profile.ProfileStateObserver;
import app.personal.profile.ProfileUserUpdateListener;
import app.ui.dialog.base.EventObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The personal customer's profile: name, phone, email, birthday, dates, account count and
 * language; edit opens the edit screen, logout ends the session and returns to sign-in.
 */
public final class PersonalProfileFragment extends HiltFragmentBase {
    public PersonalProfileViewModel viewModel;
    public PersonalProfileBinding binding;

    public PersonalProfileFragment() {
        super(R.layout.fragment_personal_profile);
    }

    /**
     * The error dialog's retry: the user is loaded again.
     */
    public static void onPrimaryAction(PersonalProfileFragment fragment) {
        fragment.getViewModel().loadUser();
    }

    /**
     * The error dialog's dismiss: back to where the profile was opened from.
     */
    public static void onSecondaryAction(PersonalProfileFragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * Created on first use and scoped to this fragment, so the loaded state survives view
     * recreation.
     */
    public final PersonalProfileViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PersonalProfileViewModel.class);
        }
        return viewModel;
    }

    /**
     * requireView throws without a view, so use this only while the view exists.
     */
    public final PersonalProfileBinding getBinding() {
        if (binding == null) {
            binding = PersonalProfileBinding.bind(requireView());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears a binding from a previous view, so the listeners below are attached to the
        // current views.
        binding = null;
        PersonalProfileBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new ProfileBackClickListener(this));
        binding.editButton.setOnClickListener(new ProfileEditClickListener(this));
        binding.logoutButton.setOnClickListener(new ProfileLogoutClickListener(this));
        // Bound to the view lifecycle, so the listener is removed with the view and registered
        // again for each new one.
        getParentFragmentManager().setFragmentResultListener("key_personal_user_update", getViewLifecycleOwner(),
                new ProfileUserUpdateListener(this));
        getViewModel().userState.observe(getViewLifecycleOwner(), new ProfileStateObserver(this));
        getViewModel().editProfileEvent.observe(getViewLifecycleOwner(), new EventObserver<PersonalUser>(user -> {
            Bundle args = new Bundle();
            // "arg_personal_user" is the key PersonalProfileEditFragment reads to fill its form.
            args.putParcelable("arg_personal_user", user);
            NavHostFragment.findNavController(this).navigate(R.id.action_personalProfileFragment_to_personalProfileEditFragment, args);
            return Unit.INSTANCE;
        }));
        getViewModel().logoutEvent.observe(getViewLifecycleOwner(), new EventObserver<Unit>(unit -> {
            // NEW_TASK together with CLEAR_TASK discards the existing back stack, so back from
            // sign-in cannot return to the signed-out screens; finishing this activity as well
            // ends it explicitly.
            startActivity(new Intent(requireActivity(), MainAuthActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            requireActivity().finish();
            return Unit.INSTANCE;
        }));
    }

    /**
     * An error dialog whose OK retries and whose dismiss leaves the screen.
     */
    public final void showErrorDialog(String message, Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        // Hands the message and both callbacks to the inherited showRetry.
        showRetry(message, onConfirm, onDismiss);
    }
}
