/*
 * Shows the company's users in a list and drives every per-user action through fragment results.
 * showItemDetails opens UserActionDialog with request code 109, which reports EDIT or DELETE back
 * to onActivityResult. EDIT opens UserActionFragment with request code 104, and its saved user
 * goes to the presenter. DELETE asks for confirmation and hands the position to
 * DeleteContactDialogListener. The view callbacks edit adapter.users in place, so every position
 * passed around must match the adapter's current order.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.users;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.core.placeholder.SimpleHolder;
import com.ralrimex.etg.ua.presentation.screens.business.profile.userAction.UserActionFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.users.dialog.UserActionDialog;

import java.util.List;

import app.presentation.profile.users.adapter.User;
import app.presentation.profile.users.adapter.UserListAdapter;
import app.profile.users.DeleteContactDialogListener;
import app.profile.users.UsersActions;
import app.profile.users.UsersClickListener;
import app.profile.users.UsersItemClickListener;
import app.profile.users.UsersToolbarMenuListener;
import app.profile.users.UsersView;
import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;

/**
 * Company users list screen ui logic.
 */
public class UsersFragment extends BaseContentFragment<UsersActions> implements UsersView {

    @BindView(R.id.toolbar_fu)
    public Toolbar toolbar_fu;
    @BindView(R.id.tv_max_users_fu)
    public TextView tv_max_users_fu;
    @BindView(R.id.rv_list_users_fu)
    public RecyclerView rv_list_users_fu;

    /**
     * Holds the list on screen; each view callback changes its users list directly and then
     * notifies the adapter.
     */
    public UserListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_users;
    }

    @Override
    public void initViews() {
        toolbar_fu.setNavigationOnClickListener(new UsersClickListener(this));
        toolbar_fu.setOnMenuItemClickListener(new UsersToolbarMenuListener(this));

        adapter = new UserListAdapter();
        adapter.userActionListener = new UsersItemClickListener(this);
        rv_list_users_fu.setAdapter(adapter);
        // Called only after the adapter is attached, because the presenter's results land in
        // showContacts, which writes adapter.users.
        presenter.retry();
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        super.setupStateViews(placeholderSwitcher);
        // Key 1 registers the no-users placeholder that removeContact selects with setState(1)
        // once the last user is removed.
        SimpleHolder holder = new SimpleHolder(rv_list_users_fu);
        holder.tvMessage.setText(R.string.company_users_message_no_users);
        placeholderSwitcher.placeholders.put(1, holder);
    }

    @Override
    public void showContacts(List<User> users) {
        // Replaces the whole list, so a full notify is needed; the label is only made visible here
        // and in showNewContact, and hiding is left to removeContact.
        adapter.users = users;
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() >= 3) {
            tv_max_users_fu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNewContact(User user) {
        // Appends to the list set by showContacts, so that list must be non-null and accept add;
        // with two users shown, adding one makes the count 3 and reveals the label.
        adapter.users.add(user);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() >= 3) {
            tv_max_users_fu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUpdatedContact(int position, User user) {
        // position must lie within the current list, or set throws; only that row is rebound.
        adapter.users.set(position, user);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void removeContact(int position) {
        adapter.users.remove(position);
        adapter.notifyItemRemoved(position);
        // getItemCount already reflects the removal, so removing the only user gives 0, shows
        // placeholder 1 and hides the label; the check below also hides it for counts 1 and 2.
        if (adapter.getItemCount() == 0) {
            stateHolder.setState(1);
            tv_max_users_fu.setVisibility(View.GONE);
        }
        if (adapter.getItemCount() < 3) {
            tv_max_users_fu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result from UserActionFragment; a missing position arrives as -1 and reaches the
        // presenter unchanged.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK && data != null) {
            clearState();
            presenter.onContactSaved(data.getIntExtra("arg_position", -1),
                    data.getParcelableExtra("arg_user"));
        }

        // UserActionDialog calls this method directly with request code 109 and always passes an
        // intent.
        if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
            UserActionDialog.UserActionType userAction =
                    (UserActionDialog.UserActionType) data.getSerializableExtra("user_action");
            int pos = data.getIntExtra("arg_position", -1);
            if (userAction == UserActionDialog.UserActionType.EDIT) {
                User user = adapter.getItem(pos);
                Bundle bundle = new Bundle();
                UserActionFragment fragment = new UserActionFragment();
                bundle.putParcelable("arg_user", user);
                bundle.putInt("arg_position", pos);
                fragment.setArguments(bundle);
                // Request code 104 routes the saved user back to the first branch above.
                fragment.setTargetFragment(this, 104);
                activity.navigator.add(fragment);
            } else if (userAction == UserActionDialog.UserActionType.DELETE) {
                String message = getString(R.string.company_users_text_user_will_be_removed);
                String positiveButtonText = getString(R.string.btn_yes_delete);
                String negativeButtonText = getString(R.string.btn_cancel);

                Bundle bundle = new Bundle();
                bundle.putString("arg_message", message);
                bundle.putString("arg_positive_button_text", positiveButtonText);
                bundle.putString("arg_negative_button_text", negativeButtonText);
                ConfirmationDialog dialog = new ConfirmationDialog();
                dialog.setArguments(bundle);
                // The position captured here is the one the listener acts on once the user
                // confirms.
                dialog.positiveListener = new DeleteContactDialogListener(this, pos);
                dialog.negativeListener = null;
                dialog.show(getFragmentManager(), null);
            }
        }
    }

    @Override
    public void showItemDetails(int position) {
        // Admin users are not removable, so the dialog hides its remove button for them.
        boolean isRemovable = !adapter.users.get(position).admin;
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_is_removeable", isRemovable);
        bundle.putInt("arg_position", position);
        UserActionDialog dialog = new UserActionDialog();
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 109);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void setPrimaryVisible(boolean canBeAdd) {
        // Toggles the first toolbar menu item, so the menu must already hold at least one item.
        toolbar_fu.getMenu().getItem(0).setVisible(canBeAdd);
    }
}
