/*
 * RecyclerView adapter that shows one row per AgreementListItem, filling four text fields of each
 * row from the wrapped agreement. Rows report selection through the callback, which each view
 * holder receives when it is created.
 */
package app.documents.additionalagreements.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.adapter.AdditionalAgreementsVH;

import java.util.ArrayList;
import java.util.List;

import app.util.BundleBuilder;
import app.ui.listener.IndexSelectionListener;

public class AdditionalAgreementsAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty; the row count is always its size, and the dialog click listeners index into it
     * by position.
     */
    public List<AgreementListItem> items;
    /**
     * Must be set before rows are created, because each holder receives the value current at
     * creation time.
     */
    public IndexSelectionListener callback;

    public AdditionalAgreementsAdapter() {
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public AdditionalAgreementsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = BundleBuilder.inflate(parent, R.layout.item_additional_agreements, parent, false);
        return new AdditionalAgreementsVH(itemView, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdditionalAgreementsVH holder = (AdditionalAgreementsVH) viewHolder;
        AgreementListItem item = items.get(position);
        // Number, date, and the validity start and end are copied as given, with no formatting.
        holder.tv_agreement_number_value_iaa.setText(item.agreement.number);
        holder.tv_agreement_date_value_iaa.setText(item.agreement.date);
        holder.tv_agreement_valid_from_value_iaa.setText(item.agreement.validFrom);
        holder.tv_agreement_valid_till_value_iaa.setText(item.agreement.validUntil);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
