/*
 * Binds the profile screen by finding its views under one root in bind and keeping them in final
 * fields for the screen to fill. The two shimmers are nested ProgressBinding objects, each bound
 * from its own included view, so their inner views are reached through them. getRoot returns the
 * scroll view that the root was cast to.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.ralrimex.etg.ua.R;

/**
 * The personal profile screen (layout fragment_personal_profile): the user's data, the two
 * shimmers shown while it loads, and the edit and logout buttons.
 */
public final class PersonalProfileBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    public final Toolbar toolbar;
    public final ProgressBinding personalDataShimmer;
    public final ProgressBinding profileDataShimmer;
    public final TextView fullNameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView birthdayText;
    public final TextView createdAtText;
    public final TextView updatedAtText;
    public final TextView accountCountText;
    public final TextView languageText;
    /**
     * editButton and logoutButton are kept as plain Views. That is enough for click listeners and
     * visibility, but it gives no button-specific calls.
     */
    public final View editButton;
    public final View logoutButton;

    public PersonalProfileBinding(NestedScrollView root, Toolbar toolbar, ProgressBinding personalDataShimmer,
                                  ProgressBinding profileDataShimmer, TextView fullNameText, TextView phoneText,
                                  TextView emailText, TextView birthdayText, TextView createdAtText,
                                  TextView updatedAtText, TextView accountCountText, TextView languageText,
                                  View editButton, View logoutButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.personalDataShimmer = personalDataShimmer;
        this.profileDataShimmer = profileDataShimmer;
        this.fullNameText = fullNameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.birthdayText = birthdayText;
        this.createdAtText = createdAtText;
        this.updatedAtText = updatedAtText;
        this.accountCountText = accountCountText;
        this.languageText = languageText;
        this.editButton = editButton;
        this.logoutButton = logoutButton;
    }

    public static PersonalProfileBinding bind(View view) {
        // The root is cast to NestedScrollView, so a layout with another root type fails here with
        // ClassCastException. Each view is looked up once, and an id absent from the layout leaves
        // its field null. The arguments follow the constructor's order with the TextViews all in a
        // row, so a misplaced id still compiles but fills the wrong field.
        return new PersonalProfileBinding((NestedScrollView) view, view.findViewById(R.id.toolbar),
                ProgressBinding.bind(view.findViewById(R.id.personal_data_shimmer)),
                ProgressBinding.bind(view.findViewById(R.id.profile_data_shimmer)),
                view.findViewById(R.id.tv_full_name), view.findViewById(R.id.tv_phone),
                view.findViewById(R.id.tv_email), view.findViewById(R.id.tv_birthday),
                view.findViewById(R.id.tv_created_at), view.findViewById(R.id.tv_updated_at),
                view.findViewById(R.id.tv_account_count), view.findViewById(R.id.tv_language),
                view.findViewById(R.id.btn_edit), view.findViewById(R.id.btn_logout));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
