/*
 * Binds the profile edit screen by looking up its views under one root in bind and keeping them in
 * final fields. Each of the five text inputs comes as a layout and edit pair, layout first, in
 * both the fields and the constructor. The language choice is a Spinner, the three action buttons
 * are plain Views, and progress is a nested ProgressBinding. getRoot returns the scroll view that
 * the root was cast to.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

/**
 * The personal profile edit screen (layout fragment_personal_profile_edit): the name, email and
 * birthday fields, the language choice, save, sign out and delete.
 */
public final class PersonalProfileEditBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    public final Toolbar toolbar;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout middleNameLayout;
    public final TextInputEditText middleNameInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout birthdayLayout;
    public final TextInputEditText birthdayInput;
    public final Spinner languageSpinner;
    /**
     * saveButton, signOutButton and deleteButton are plain Views, which is enough for click
     * listeners.
     */
    public final View saveButton;
    public final View signOutButton;
    public final View deleteButton;
    /**
     * progress is a nested binding, not a view; bind builds it from the view under R.id.progress.
     */
    public final ProgressBinding progress;

    /**
     * The parameters alternate layout and edit for each of the five inputs. All the layouts share
     * one type and all the edits another, so swapping two inputs still compiles but binds the
     * wrong field.
     */
    public PersonalProfileEditBinding(NestedScrollView root, Toolbar toolbar,
                                      TextInputLayout lastNameLayout, TextInputEditText lastNameInput,
                                      TextInputLayout firstNameLayout, TextInputEditText firstNameInput,
                                      TextInputLayout middleNameLayout, TextInputEditText middleNameInput,
                                      TextInputLayout emailLayout, TextInputEditText emailInput,
                                      TextInputLayout birthdayLayout, TextInputEditText birthdayInput,
                                      Spinner languageSpinner, View saveButton, View signOutButton,
                                      View deleteButton, ProgressBinding progress) {
        this.root = root;
        this.toolbar = toolbar;
        this.lastNameLayout = lastNameLayout;
        this.lastNameInput = lastNameInput;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.middleNameLayout = middleNameLayout;
        this.middleNameInput = middleNameInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.birthdayLayout = birthdayLayout;
        this.birthdayInput = birthdayInput;
        this.languageSpinner = languageSpinner;
        this.saveButton = saveButton;
        this.signOutButton = signOutButton;
        this.deleteButton = deleteButton;
        this.progress = progress;
    }

    public static PersonalProfileEditBinding bind(View view) {
        // Casting to NestedScrollView makes bind throw ClassCastException for a root of another
        // type. The delete button is found under btn_delete_account and the language spinner under
        // sp_language. Any id missing from the layout leaves its field null, which shows only when
        // that field is used.
        return new PersonalProfileEditBinding((NestedScrollView) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.til_last_name), view.findViewById(R.id.et_last_name),
                view.findViewById(R.id.til_first_name), view.findViewById(R.id.et_first_name),
                view.findViewById(R.id.til_middle_name), view.findViewById(R.id.et_middle_name),
                view.findViewById(R.id.til_email), view.findViewById(R.id.et_email),
                view.findViewById(R.id.til_birthday), view.findViewById(R.id.et_birthday),
                view.findViewById(R.id.sp_language), view.findViewById(R.id.btn_save),
                view.findViewById(R.id.btn_sign_out), view.findViewById(R.id.btn_delete_account),
                ProgressBinding.bind(view.findViewById(R.id.progress)));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
