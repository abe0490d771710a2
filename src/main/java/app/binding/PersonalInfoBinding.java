/*
 * Binds the personal step by looking up its views under one root in bind and keeping them in final
 * fields. The middle name, email and phone edits and their layouts are each stored under two
 * names, xEdit/xLayout and etX/tilX, set from the same argument. The last and first names have
 * only their xEdit/xLayout names. getRoot returns the scroll view that the root was cast to.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

/**
 * The personal step of the application (layout fragment_registration_personal_info): names,
 * email, phone, the consent box and the next button. Some listeners read the fields as etX/tilX,
 * others as xEdit/xLayout: both name the same views.
 */
public final class PersonalInfoBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    public final TextInputEditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText middleNameEdit;
    public final TextInputLayout middleNameLayout;
    /**
     * The etX and tilX fields have no arguments of their own. The constructor fills them from the
     * matching xEdit and xLayout arguments, so a listener set on either name reaches the same
     * view.
     */
    public final TextInputEditText etMiddleName;
    public final TextInputLayout tilMiddleName;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final TextInputEditText etEmail;
    public final TextInputLayout tilEmail;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText etPhoneNumber;
    public final TextInputLayout tilPhoneNumber;
    /**
     * consentCheck is typed as a plain CheckBox, so any check box subclass that the layout uses
     * fits here.
     */
    public final CheckBox consentCheck;
    public final MaterialButton submitButton;

    public PersonalInfoBinding(NestedScrollView root, TextInputEditText lastNameEdit, TextInputLayout lastNameLayout,
                               TextInputEditText firstNameEdit, TextInputLayout firstNameLayout,
                               TextInputEditText middleNameEdit, TextInputLayout middleNameLayout,
                               TextInputEditText emailEdit, TextInputLayout emailLayout, TextInputEditText phoneEdit,
                               TextInputLayout phoneLayout, CheckBox consentCheck, MaterialButton submitButton) {
        this.root = root;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.middleNameEdit = middleNameEdit;
        this.middleNameLayout = middleNameLayout;
        this.etMiddleName = middleNameEdit;
        this.tilMiddleName = middleNameLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.etEmail = emailEdit;
        this.tilEmail = emailLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.etPhoneNumber = phoneEdit;
        this.tilPhoneNumber = phoneLayout;
        this.consentCheck = consentCheck;
        this.submitButton = submitButton;
    }

    /**
     * The ids are passed in the constructor's order: last name, first name, middle name, email and
     * phone, each edit before its layout, then the consent box (cb_consent) and the next button
     * (btn_next).
     */
    public static PersonalInfoBinding bind(View view) {
        // Casting the root to NestedScrollView makes bind throw ClassCastException if the layout's
        // root has another type. The other views are found by id under the root; if an id is
        // absent, the lookup returns null and the constructor stores that null as it is.
        return new PersonalInfoBinding((NestedScrollView) view,
                view.findViewById(R.id.et_last_name), view.findViewById(R.id.til_last_name),
                view.findViewById(R.id.et_first_name), view.findViewById(R.id.til_first_name),
                view.findViewById(R.id.et_middle_name), view.findViewById(R.id.til_middle_name),
                view.findViewById(R.id.et_email), view.findViewById(R.id.til_email),
                view.findViewById(R.id.et_phone_number), view.findViewById(R.id.til_phone_number),
                view.findViewById(R.id.cb_consent), view.findViewById(R.id.btn_next));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
