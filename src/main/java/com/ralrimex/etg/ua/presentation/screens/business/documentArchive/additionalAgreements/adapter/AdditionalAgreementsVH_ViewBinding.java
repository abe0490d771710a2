/*
 * Wires one agreement row by filling the four text fields of an AdditionalAgreementsVH. It also
 * makes the more icon report the row's adapter position to the holder's moreListener. unbind nulls
 * those fields and detaches the click handler, which is why the icon view is kept in moreView.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class AdditionalAgreementsVH_ViewBinding implements Unbinder {
  public AdditionalAgreementsVH target;

  public View moreView;

  public AdditionalAgreementsVH_ViewBinding(AdditionalAgreementsVH target, View source) {
    this.target = target;

    target.tv_agreement_number_value_iaa = Utils.castView(Utils.findRequiredView(source, R.id.tv_agreement_number_value_iaa, "field 'tv_agreement_number_value_iaa'"), R.id.tv_agreement_number_value_iaa, "field 'tv_agreement_number_value_iaa'", TextView.class);
    target.tv_agreement_date_value_iaa = Utils.castView(Utils.findRequiredView(source, R.id.tv_agreement_date_value_iaa, "field 'tv_agreement_date_value_iaa'"), R.id.tv_agreement_date_value_iaa, "field 'tv_agreement_date_value_iaa'", TextView.class);
    target.tv_agreement_valid_from_value_iaa = Utils.castView(Utils.findRequiredView(source, R.id.tv_agreement_valid_from_value_iaa, "field 'tv_agreement_valid_from_value_iaa'"), R.id.tv_agreement_valid_from_value_iaa, "field 'tv_agreement_valid_from_value_iaa'", TextView.class);
    target.tv_agreement_valid_till_value_iaa = Utils.castView(Utils.findRequiredView(source, R.id.tv_agreement_valid_till_value_iaa, "field 'tv_agreement_valid_till_value_iaa'"), R.id.tv_agreement_valid_till_value_iaa, "field 'tv_agreement_valid_till_value_iaa'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more_iaa, "method 'onMoreClicked'");
    moreView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // triggers doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // moreListener is read at click time, and a null value means the click is ignored.
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no current
        // adapter position, and that value is passed on unchanged.
        IndexSelectionListener moreListener = target.moreListener;
        if (moreListener != null) {
          moreListener.onIndexSelected(target.getAdapterPosition());
        }
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalAgreementsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agreement_number_value_iaa = null;
    target.tv_agreement_date_value_iaa = null;
    target.tv_agreement_valid_from_value_iaa = null;
    target.tv_agreement_valid_till_value_iaa = null;

    // Removing the handler stops clicks made after unbind from reaching the holder.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
