/*
 * Fills the profile edit form and shows the view model's results in it. On first creation the form
 * is filled from the "arg_personal_user" argument; after recreation (savedInstanceState present)
 * that step is skipped so the restored text stays. Each name, email and birthday field has its own
 * focus listener. The birthday field cannot be typed in, and its click listener leads to a date
 * choice that returns as the "arg_selected_date" fragment result. fieldErrors events mark or clear
 * each field's layout, and signOutEvent restarts at MainAuthActivity in a fresh task.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.binding.PersonalProfileEditBinding;
import app.session.Region;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.ProfileField;
import kotlin.Pair;
import kotlin.Unit;
import personal.profile.edit.wiring.BirthdayFocusListener;
import personal.profile.edit.wiring.DeleteAccountOnClickListener;
import personal.profile.edit.wiring.EmailFocusListener;
import personal.profile.edit.wiring.FirstNameFocusListener;
import personal.profile.edit.wiring.LastNameFocusListener;
import personal.profile.edit.wiring.MiddleNameFocusListener;
import personal.profile.edit.wiring.NavigateBackOnClickListener;
import personal.profile.edit.wiring.ProfileEditFragmentBase;
import personal.profile.edit.wiring.SaveProfileOnClickListener;
import personal.profile.edit.wiring.SelectBirthdayOnClickListener;
import personal.profile.edit.wiring.UpdateStateObserver;

/**
 * Editing the personal profile ("arg_personal_user" fills the form). A saved user goes back to
 * the profile as the fragment result "key_personal_user_update".
 */
public final class PersonalProfileEditFragment extends ProfileEditFragmentBase {
    public PersonalProfileEditViewModel viewModel;
    public PersonalProfileEditBinding binding;

    public PersonalProfileEditFragment() {
        super(R.layout.fragment_personal_profile_edit);
    }

    /**
     * Created on first use and scoped to this fragment, so language and request state survive view
     * recreation.
     */
    public final PersonalProfileEditViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PersonalProfileEditViewModel.class);
        }
        return viewModel;
    }

    /**
     * requireView throws without a view, so use this only while the view exists.
     */
    public final PersonalProfileEditBinding getBinding() {
        if (binding == null) {
            binding = PersonalProfileEditBinding.bind(requireView());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops a binding from an earlier view before rebinding to the current one.
        binding = null;
        PersonalProfileEditBinding binding = getBinding();
        binding.languageSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.language_uk), getString(R.string.language_ru)}));
        // The index follows the adapter's order, uk then ru: Region.RU selects 1, and any other
        // region selects 0.
        binding.languageSpinner.setSelection(getViewModel().language == Region.RU ? 1 : 0);
        // With no arguments the user is null and the form is left empty.
        PersonalUser user = getArguments() == null ? null : getArguments().getParcelable("arg_personal_user");
        if (user != null && savedInstanceState == null) {
            binding.lastNameInput.setText(user.getLastName());
            binding.firstNameInput.setText(user.getFirstName());
            binding.middleNameInput.setText(user.getMiddleName());
            binding.emailInput.setText(user.getEmail());
            if (user.getBirthdayDate() != null) {
                // An unset birthday leaves the field blank; a set one is written in the default
                // locale, for example "05.03.1990".
                binding.birthdayInput.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(user.getBirthdayDate()));
            }
        }
        binding.toolbar.setNavigationOnClickListener(new NavigateBackOnClickListener(this));
        binding.lastNameInput.setOnFocusChangeListener(new LastNameFocusListener(binding));
        binding.firstNameInput.setOnFocusChangeListener(new FirstNameFocusListener(binding));
        binding.middleNameInput.setOnFocusChangeListener(new MiddleNameFocusListener(binding));
        binding.emailInput.setOnFocusChangeListener(new EmailFocusListener(binding));
        binding.birthdayInput.setOnFocusChangeListener(new BirthdayFocusListener(binding));
        // TYPE_NULL keeps the soft keyboard away, so the date can only change through the click
        // listener below.
        binding.birthdayInput.setInputType(InputType.TYPE_NULL);
        binding.birthdayInput.setOnClickListener(new SelectBirthdayOnClickListener(this));
        // The result holds milliseconds since the epoch under the same key; a missing value reads
        // as 0 and shows the epoch's date.
        getParentFragmentManager().setFragmentResultListener("arg_selected_date", getViewLifecycleOwner(), (key, result) ->
                getBinding().birthdayInput.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        .format(new java.util.Date(result.getLong("arg_selected_date")))));
        binding.saveButton.setOnClickListener(new SaveProfileOnClickListener(this, binding));
        // Sign-out is requested directly; the view model reports success through signOutEvent.
        binding.signOutButton.setOnClickListener(v -> getViewModel().signOut());
        binding.deleteButton.setOnClickListener(new DeleteAccountOnClickListener(this));
        getViewModel().updateState.observe(getViewLifecycleOwner(), new UpdateStateObserver(this));
        getViewModel().fieldErrors.observe(getViewLifecycleOwner(), new EventObserver<Pair<?, Integer>[]>(errors -> {
            // Each pair is a field and a code: code 1 clears that field's error, and any other
            // code sets a single space, which marks the layout as in error without showing text.
            for (Pair<?, Integer> error : errors) {
                TextInputLayout layout = layoutOf((ProfileField) error.getFirst());
                // Fields without a layout on this form are skipped.
                if (layout != null) {
                    layout.setError(error.getSecond() == 1 ? null : " ");
                }
            }
            return Unit.INSTANCE;
        }));
        getViewModel().signOutEvent.observe(getViewLifecycleOwner(), new EventObserver<Unit>(unit -> {
            startActivity(new Intent(requireActivity(), MainAuthActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            requireActivity().finish();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Maps a field to its input layout, or returns null for any other field; the field must not be
     * null, because a switch on a null enum throws NullPointerException.
     */
    private TextInputLayout layoutOf(ProfileField field) {
        switch (field) {
            case LAST_NAME:
                return getBinding().lastNameLayout;
            case FIRST_NAME:
                return getBinding().firstNameLayout;
            case MIDDLE_NAME:
                return getBinding().middleNameLayout;
            case EMAIL:
                return getBinding().emailLayout;
            case BIRTHDAY:
                return getBinding().birthdayLayout;
            default:
                return null;
        }
    }

    /**
     * Hands the message to the inherited showMessage.
     */
    public final void showError(String message) {
        showMessage(message);
    }
}
