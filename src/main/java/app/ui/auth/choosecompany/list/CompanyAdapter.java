/*
 * Backs the company list by binding each CompanyItem's name and selected flag to a CompanyVH, and
 * keeps at most one row selected. Each holder is built with the adapter as its selection listener.
 * A chosen index lands in onIndexSelected, which moves the highlight and then forwards the index
 * to the optional outer listener.
 */
package app.ui.auth.choosecompany.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.adapter.CompanyVH;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.IndexSelectionListener;

public class CompanyAdapter extends RecyclerView.Adapter implements IndexSelectionListener {

    public List<CompanyItem> items = new ArrayList<>();
    public IndexSelectionListener listener;

    /**
     * -1 means nothing is selected yet; ChooseCompanyPresenterImpl treats the same value as no
     * choice.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, parent, false);
        return new CompanyVH(rootView, this);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CompanyVH holder = (CompanyVH) viewHolder;
        CompanyItem item = items.get(position);

        holder.tv_company_name.setText(item.company.name);
        holder.tv_company_name.setSelected(item.selected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onIndexSelected(int position) {
        // A first pick only marks one row; later picks clear the old row first, e.g. picking 2
        // then 5 unmarks 2, marks 5 and stores 5. Picking the same row again leaves it marked.
        if (selectedPosition == -1) {
            selectedPosition = position;
            items.get(position).selected = true;
            notifyItemRangeChanged(position, 1, null);
        } else {
            items.get(selectedPosition).selected = false;
            notifyItemChanged(selectedPosition);

            items.get(position).selected = true;
            notifyItemRangeChanged(position, 1, null);

            selectedPosition = position;
        }

        if (listener != null)
            listener.onIndexSelected(position);
    }
}
