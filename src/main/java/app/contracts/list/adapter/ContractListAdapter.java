/*
 * RecyclerView adapter that shows contract rows and connection-point rows in one list;
 * getItemViewType reads each item's own type to choose the layout and holder. Every holder gets
 * the adapter as its listener, so row taps come back to onIndexSelected. In normal mode a tap
 * moves the single selection tracked by selectedPosition, and in edit mode it toggles that row's
 * check mark. Each tap is then passed on to the outer clickListener.
 */
package app.contracts.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.adapter.ConnectedPointVH;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.adapter.ContractVH;

import app.ui.listener.IndexSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter implements IndexSelectionListener{

    /**
     * Row models in display order; every position passed to onIndexSelected or setEditMode's
     * selection restore indexes into this list.
     */
    public List<? extends ListItem> items = new ArrayList<>();
    /**
     * Position of the selected row, or -1 before any row has been selected; taps in edit mode
     * leave it unchanged.
     */
    public int selectedPosition = -1;
    public IndexSelectionListener clickListener;
    public boolean editMode = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        View itemView;

        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract, parent, false);
            // Passing this as the listener sends each row tap back into onIndexSelected.
            holder = new ContractVH(itemView, this);
        } else
        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connected_point, parent, false);
            holder = new ConnectedPointVH(itemView, this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder)holder).bind(items.get(position));
    }

    @Override
    public void onIndexSelected(int position) {
        // In edit mode a tap only toggles that row's check mark, so a checked row becomes
        // unchecked and the other way round.
        if (editMode) {
            items.get(position).setChecked(!items.get(position).isChecked());
            notifyItemRangeChanged(position, 1);
        }
        else if (selectedPosition != -1) {
            items.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
            items.get(position).setSelected(true);
            notifyItemRangeChanged(position, 1);
            selectedPosition = position;
        }
        else {
            selectedPosition = position;
            items.get(position).setSelected(true);
            notifyItemRangeChanged(position, 1);
        }
        // The outer listener hears about every tap in either mode, after the rows have been
        // updated.
        if (clickListener != null) {
            clickListener.onIndexSelected(position);
        }
    }

    /**
     * Every mode switch clears all check marks. Leaving edit mode restores the remembered
     * selection, if a row has been selected.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        for (ListItem item : items) {
            item.setChecked(false);
            item.setEditable(this.editMode);
        }
        if (!this.editMode && selectedPosition != -1) {
            items.get(selectedPosition).setSelected(true);
        }
        // Full refresh, because the checked and editable flags of every row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Builds a new list of checked rows in display order; it is empty right after any setEditMode
     * call, since that call clears every check.
     */
    public List<ListItem> getCheckedItems() {
        ArrayList<ListItem> checked = new ArrayList<>();
        for (ListItem item : items) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }
}
