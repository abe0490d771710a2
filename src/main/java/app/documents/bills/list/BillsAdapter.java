/*
 * Feeds a RecyclerView of archived bills. Each row is inflated from the bill archive layout into a
 * BillVH that receives the shared selection callback. The row is then filled from the BillWrapper
 * at the same position in items.
 */
package app.documents.bills.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.adapter.BillVH;

import java.util.ArrayList;
import java.util.List;

import app.util.BundleBuilder;
import app.locale.NumberFormatter;
import app.ui.listener.IndexSelectionListener;

public class BillsAdapter extends RecyclerView.Adapter {

  public List<BillWrapper> items = new ArrayList<>();
  /**
   * Passed to each holder when it is created, so set it before the list first builds rows;
   * reassigning it later does not reach holders that already exist.
   */
  public IndexSelectionListener callback;

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = BundleBuilder.inflate(parent, R.layout.item_bill_archive, parent, false);
    return new BillVH(view, callback);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    BillVH vh = (BillVH) holder;
    BillWrapper item = items.get(position);
    vh.tv_date_iba.setText(item.item.date);
    vh.tv_period_iba.setText(item.item.period);
    vh.tv_number_iba.setText(item.item.number);
    // Volume is divided by 1000 in float arithmetic before three-decimal formatting, so a volume
    // of 12345 becomes 12.345 before it is formatted.
    vh.tv_thousand_value_iba.setText(NumberFormatter.threeDecimalFormat.format(item.item.volume / 1000.0F));
    // Price is not scaled; it goes straight through a different three-decimal helper.
    vh.tv_amount_iba.setText(NumberFormatter.formatThreeDecimals(item.item.price));
  }

  @Override public int getItemCount() {
    return items.size();
  }

}
