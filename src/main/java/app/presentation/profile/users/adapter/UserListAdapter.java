/*
 * Shows a list of users in a RecyclerView, one item_user row each. The owner fills the public
 * users list and sets userActionListener before rows are created; onCreateViewHolder hands that
 * listener to each UserVH, and onBindViewHolder copies one User's fields into its row and decides
 * whether the edit controls show.
 */
package app.presentation.profile.users.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.profile.ContactItem;
import app.ui.listener.IndexSelectionListener;
import com.ralrimex.etg.ua.presentation.screens.business.profile.users.adapter.UserVH;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter {

    public List<User> users = new ArrayList<>();
    public IndexSelectionListener userActionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserVH holder = (UserVH) viewHolder;
        User item = users.get(position);

        holder.tv_position_iu.setText(item.position);
        holder.tv_user_name_iu.setText(item.name);
        holder.tv_user_phone_iu.setText(item.phone);
        holder.tv_user_email_iu.setText(item.email);

        ContactItem currentContact = item.currentContact;
        // Edit controls show only when the row has a current contact and that contact either has
        // the row's own id or is primary; a null currentContact hides them.
        boolean canEdit = (currentContact != null
                && (currentContact.id.equals(item.id)
                || item.currentContact.isPrimary));

        holder.iv_edit_iu.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.tv_edit_word_iu).setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // The admin flag is shown through the view's selected state rather than its visibility.
        holder.tv_user_admin_iu.setSelected(item.admin);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new UserVH(itemView, userActionListener);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public User getItem(int position) {
        return users.get(position);
    }

}
