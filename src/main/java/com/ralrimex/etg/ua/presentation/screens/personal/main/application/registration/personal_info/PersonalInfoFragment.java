/*
 * Fills the first wizard step's name, email and phone fields from the account kept in the
 * wizard-wide registration ViewModel. It then attaches text watchers, focus listeners, the consent
 * check listener and the submit listener, each built with the binding. The step's own ViewModel
 * answers through two LiveData events: navigateEvent moves on to the passport step, and
 * validationErrors marks the fields named in its pairs. All text is set before any watcher is
 * attached.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import app.binding.PersonalInfoBinding;
import app.presentation.personal.info.watchers.EmailFocusListener;
import app.presentation.personal.info.watchers.EmailWatcher;
import app.presentation.personal.info.watchers.EnableOnCheckListener;
import app.presentation.personal.info.watchers.FirstNameFocusListener;
import app.presentation.personal.info.watchers.FirstNameWatcher;
import app.presentation.personal.info.watchers.LastNameFocusListener;
import app.presentation.personal.info.watchers.LastNameWatcher;
import app.presentation.personal.info.watchers.MiddleNameFocusListener;
import app.presentation.personal.info.watchers.MiddleNameWatcher;
import app.presentation.personal.info.watchers.PersonalInfoFragmentBase;
import app.presentation.personal.info.watchers.PhoneFocusListener;
import app.presentation.personal.info.watchers.PhoneNumberWatcher;
import app.presentation.personal.info.watchers.SubmitClickListener;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.ProfileField;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The first step of the application: the applicant's names, email and phone.
 */
public final class PersonalInfoFragment extends PersonalInfoFragmentBase {
    public PersonalInfoViewModel personalInfoViewModel;
    public PersonalApplicationRegistrationViewModel registrationViewModel;

    public PersonalInfoFragment() {
        super(R.layout.fragment_registration_personal_info);
    }

    /**
     * Lazily takes the ViewModel from the grandparent fragment's store, so it outlives this step
     * and any fragment asking that same owner gets the same instance. requireParentFragment throws
     * if the fragment has no parent yet, so this must run after attachment.
     */
    public final PersonalApplicationRegistrationViewModel getRegistrationViewModel() {
        if (registrationViewModel == null) {
            registrationViewModel = new ViewModelProvider(requireParentFragment().requireParentFragment())
                    .get(PersonalApplicationRegistrationViewModel.class);
        }
        return registrationViewModel;
    }

    /**
     * Scoped to this fragment, so the step's events last only as long as this fragment does.
     */
    public final PersonalInfoViewModel getPersonalInfoViewModel() {
        if (personalInfoViewModel == null) {
            personalInfoViewModel = new ViewModelProvider(this).get(PersonalInfoViewModel.class);
        }
        return personalInfoViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PersonalInfoBinding binding = PersonalInfoBinding.bind(view);
        // The prefill happens before any watcher is added, so these setText calls never reach the
        // watchers.
        binding.lastNameEdit.setText(getRegistrationViewModel().account.getLastName());
        binding.firstNameEdit.setText(getRegistrationViewModel().account.getFirstName());
        binding.middleNameEdit.setText(getRegistrationViewModel().account.getMiddleName());
        binding.emailEdit.setText(getRegistrationViewModel().account.getEmail());
        String phone = getRegistrationViewModel().account.getPhoneNumber();
        // Strips a leading "+380" so the field holds only the rest. For example, "+380123456789"
        // shows as "123456789", and any other number is shown whole.
        binding.phoneEdit.setText(phone.startsWith("+380") ? phone.substring(4) : phone);
        binding.lastNameEdit.addTextChangedListener(new LastNameWatcher(binding, this));
        binding.firstNameEdit.addTextChangedListener(new FirstNameWatcher(binding, this));
        binding.middleNameEdit.addTextChangedListener(new MiddleNameWatcher(binding, this));
        binding.emailEdit.addTextChangedListener(new EmailWatcher(binding, this));
        binding.phoneEdit.addTextChangedListener(new PhoneNumberWatcher(binding, this));
        binding.lastNameEdit.setOnFocusChangeListener(new LastNameFocusListener(binding));
        binding.firstNameEdit.setOnFocusChangeListener(new FirstNameFocusListener(binding));
        binding.middleNameEdit.setOnFocusChangeListener(new MiddleNameFocusListener(binding));
        binding.emailEdit.setOnFocusChangeListener(new EmailFocusListener(binding));
        binding.phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(binding));
        binding.consentCheck.setOnCheckedChangeListener(new EnableOnCheckListener(binding));
        // The check listener fires only on a change, so the button's starting state is copied from
        // the box here, for example when a restored box is already ticked.
        binding.submitButton.setEnabled(binding.consentCheck.isChecked());
        binding.submitButton.setOnClickListener(new SubmitClickListener(this, binding));
        // Bound to the view's lifecycle, so the observer goes away with the view and a re-created
        // view does not add a second one.
        getPersonalInfoViewModel().navigateEvent.observe(getViewLifecycleOwner(), new EventObserver<Object>(it -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_registrationPersonalInfo_to_registrationPassportInfo);
            return Unit.INSTANCE;
        }));
        // Each pair is a ProfileField and an Integer. Fields with no layout on this step are
        // skipped, and a second value of 1 leaves the field untouched.
        getPersonalInfoViewModel().validationErrors.observe(getViewLifecycleOwner(), new EventObserver<Pair[]>(errors -> {
            for (Pair error : errors) {
                TextInputLayout layout = layoutOf(binding, (ProfileField) error.getFirst());
                if (layout != null && ((Integer) error.getSecond()) != 1) {
                    // A single space puts the layout into its error state while showing no message
                    // text.
                    layout.setError(" ");
                }
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Maps the five fields of this step to their layouts; any other ProfileField gives null.
     */
    private static TextInputLayout layoutOf(PersonalInfoBinding binding, ProfileField field) {
        switch (field) {
            case LAST_NAME:
                return binding.lastNameLayout;
            case FIRST_NAME:
                return binding.firstNameLayout;
            case MIDDLE_NAME:
                return binding.middleNameLayout;
            case EMAIL:
                return binding.emailLayout;
            case PHONE:
                return binding.phoneLayout;
            default:
                return null;
        }
    }
}
