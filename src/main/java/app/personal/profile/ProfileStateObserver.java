/*
 * Renders the profile screen from a Result value. Loading disables the root view and shows both
 * shimmer placeholders. Success hides them, re-enables the root and fills the text fields from the
 * PersonalUser. Error picks a message and a pair of dialog callbacks by error type and opens the
 * fragment's error dialog.
 */
package app.personal.profile;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.PersonalProfileBinding;
import app.locale.DateUtils2;
import app.session.Region;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileStateObserver implements Observer {

    public final PersonalProfileFragment fragment;

    public ProfileStateObserver(PersonalProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Loading) {
            fragment.getBinding().root.setEnabled(false);
            // Both shimmers stay visible until a Success arrives; the Error branch leaves them and
            // the root's enabled state untouched.
            View personalShimmer = fragment.getBinding().personalDataShimmer.root;
            personalShimmer.setVisibility(View.VISIBLE);
            View profileShimmer = fragment.getBinding().profileDataShimmer.root;
            profileShimmer.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.Success) {
            fragment.getBinding().root.setEnabled(true);
            View personalShimmer = fragment.getBinding().personalDataShimmer.root;
            personalShimmer.setVisibility(View.GONE);
            View profileShimmer = fragment.getBinding().profileDataShimmer.root;
            profileShimmer.setVisibility(View.GONE);
            // The cast assumes the success payload is a PersonalUser.
            PersonalUser user = (PersonalUser) ((Result.Success) result).data;
            PersonalProfileBinding binding = fragment.getBinding();
            TextView fullNameText = binding.fullNameText;
            // Null name parts become empty strings so the text never shows null. For example, last
            // name A, first name B and no middle name give "A B " with a trailing space.
            Object[] args = new Object[3];
            String lastName = user.getLastName();
            args[0] = lastName == null ? "" : lastName;
            String firstName = user.getFirstName();
            args[1] = firstName == null ? "" : firstName;
            String middleName = user.getMiddleName();
            args[2] = middleName != null ? middleName : "";
            // Arrays.copyOf makes a same-length copy, so the format still receives exactly three
            // arguments.
            String fullName = String.format("%s %s %s", Arrays.copyOf(args, 3));
            fullNameText.setText(fullName);
            binding.phoneText.setText(user.getPhoneNumber());
            binding.emailText.setText(user.getEmail());
            // The birthday uses the date-only format, while the created and updated times use the
            // date-time format.
            binding.birthdayText.setText(DateUtils2.formatDate(user.getBirthdayDate()));
            binding.createdAtText.setText(DateUtils2.formatDateTime(user.getCreatedAt()));
            binding.updatedAtText.setText(DateUtils2.formatDateTime(user.getUpdatedAt()));
            binding.accountCountText.setText(String.valueOf(user.getAccountCount()));
            Region region = EtgApp.sharedInstance;
            // sharedInstance is read on every change, so the label follows the region at render
            // time; a null region gives a null ordinal, which counts as not 1.
            Integer ordinal = region == null ? null : region.ordinal();
            // Ordinal 1 shows Russian, anything else Ukrainian.
            binding.languageText.setText(fragment.getString(
                    ordinal == null || ordinal != 1 ? R.string.language_uk : R.string.language_ru));
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // The error type is dispatched by ordinal. 0 shows the message carried by the error, 1
            // the no-connection title and 2 the something-went-wrong title, and each pairs with
            // its own confirm and dismiss callbacks built on the fragment.
            int ordinal = error.type.ordinal();
            String message;
            Function0<Unit> onConfirm;
            Function0<Unit> onDismiss;
            if (ordinal == 0) {
                message = error.message;
                onConfirm = new InvokePrimaryAction(fragment);
                onDismiss = new InvokeSecondaryAction(fragment);
            } else if (ordinal == 1) {
                message = fragment.getString(R.string.global_title_no_connection);
                onConfirm = new InvokePrimaryActionAlt(fragment);
                onDismiss = new InvokeSecondaryActionAlt(fragment);
            } else if (ordinal == 2) {
                message = fragment.getString(R.string.global_title_something_went_wrong);
                onConfirm = new InvokePrimaryActionSecond(fragment);
                onDismiss = new InvokeSecondaryActionSecond(fragment);
            } else {
                // Any other ordinal returns without showing a dialog.
                return;
            }
            // All three handled branches assign the message and both callbacks, so only the early
            // return skips this call.
            fragment.showErrorDialog(message, onConfirm, onDismiss);
        }
    }
}
