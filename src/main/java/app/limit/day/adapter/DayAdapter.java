/*
 * RecyclerView adapter that draws one cell per DayItem in days, showing the day number and the
 * amount formatted by the holder's valueFormat. Every holder is inflated from item_day and given
 * the listener current at creation time. Binding maps each item's flags onto the cell: hidden
 * removes the amount, enabled drives the container, selected switches background and text colours.
 * countSelected reports how many items are marked selected.
 */
package app.limit.day.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.IndexSelectionListener;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.adapter.LimitVH;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayAdapter extends RecyclerView.Adapter<LimitVH> {

    public List<DayItem> days = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so set it before the list first lays out; holders already
     * created keep the listener they got.
     */
    public IndexSelectionListener listener;

    public Date month;

    @Override
    public LimitVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
        return new LimitVH(view, listener);
    }

    @Override
    public void onBindViewHolder(LimitVH holder, int position) {
        DayItem dayListItem = days.get(position);
        // A hidden item still shows its day number; only the amount is removed from layout.
        holder.tv_value_id.setVisibility(dayListItem.hidden ? View.GONE : View.VISIBLE);
        holder.ll_day_container_id.setEnabled(dayListItem.enabled);
        holder.tv_day_id.setText(String.valueOf(dayListItem.day));
        holder.tv_value_id.setText(holder.valueFormat.format(dayListItem.amount));
        // Both branches set the background and colours because holders are reused, and a cell once
        // bound as selected would otherwise keep white text.
        if (dayListItem.selected) {
            holder.ll_day_container_id.setBackgroundResource(R.drawable.ic_day_background_selected);
            holder.tv_day_id.setTextColor(Color.WHITE);
            holder.tv_value_id.setTextColor(Color.WHITE);
        } else {
            holder.ll_day_container_id.setBackgroundResource(R.drawable.ic_day_background_selector);
            holder.tv_day_id.setTextColor(holder.tv_day_id.getResources().getColor(R.color.dark_grey));
            holder.tv_value_id.setTextColor(holder.tv_value_id.getResources().getColor(R.color.dark_grey));
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Linear scan of days; an empty list gives 0.
     */
    public int countSelected() {
        int count = 0;
        for (DayItem day : days) {
            if (day.selected) {
                count++;
            }
        }
        return count;
    }
}
