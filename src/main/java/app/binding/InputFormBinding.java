/*
 * Keeps the views of a four-field input form inside a NestedScrollView: four TextInputEditText
 * fields, each with a TextInputLayout, a submit button and a nested ProgressScrollBinding. The
 * caller supplies every view to the constructor, which stores the ones screen code works with.
 * getRoot returns the scroll view.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputEditText surname;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout surnameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final ProgressScrollBinding progress;

    public InputFormBinding(@NonNull NestedScrollView rootView,
                            @NonNull MaterialButton saveButton,
                            @NonNull TextInputEditText etCardOwnerFirstName,
                            @NonNull TextInputEditText etCardOwnerLastName,
                            @NonNull TextInputEditText etCardOwnerTaxNumber,
                            @NonNull TextInputEditText etCardOwnerPhone,
                            @NonNull FrameLayout flProgress,
                            @NonNull LinearLayout contentLayout,
                            @NonNull ProgressScrollBinding include,
                            @NonNull TextInputLayout tilCardOwnerFirstName,
                            @NonNull TextInputLayout tilCardOwnerLastName,
                            @NonNull TextInputLayout tilCardOwnerTaxNumber,
                            @NonNull TextInputLayout tilCardOwnerPhone,
                            @NonNull TextView title) {
        this.root = rootView;
        this.submit = saveButton;
        // name takes etCardOwnerFirstName, surname takes etCardOwnerLastName, phone takes
        // etCardOwnerTaxNumber and email takes etCardOwnerPhone. The four layout fields take the
        // til-prefixed parameters in the same order. All four edit texts share one type, so a call
        // site that swaps them still compiles.
        this.name = etCardOwnerFirstName;
        this.surname = etCardOwnerLastName;
        this.phone = etCardOwnerTaxNumber;
        this.email = etCardOwnerPhone;
        // progress is the include binding, so its scroll view is reached through
        // progress.getRoot().
        this.progress = include;
        this.nameLayout = tilCardOwnerFirstName;
        this.surnameLayout = tilCardOwnerLastName;
        this.phoneLayout = tilCardOwnerTaxNumber;
        this.emailLayout = tilCardOwnerPhone;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
