/*
 * Renders one connection point row in the contracts list: bind casts the generic item to
 * ConnectionPointItem and pushes its selection, object number, EIC, address and checkbox state
 * into the row's views. The view fields are filled by ConnectedPointVH_ViewBinding, which also
 * sends taps on the row container to the listener with this holder's adapter position, while the
 * constructor only hands the view and listener to ItemViewHolder.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;
import app.contracts.list.adapter.ConnectionPointItem;
import app.contracts.list.adapter.ItemViewHolder;
import app.contracts.list.adapter.ListItem;

public class ConnectedPointVH extends ItemViewHolder {

    @BindView(R.id.ll_connect_points_icp)
    public LinearLayout ll_connect_points_icp;
    @BindView(R.id.tv_connect_point_title_icp)
    public TextView tv_connect_point_title_icp;
    @BindView(R.id.tv_connect_point_name_icp)
    public TextView tv_connect_point_name_icp;
    @BindView(R.id.tv_connect_point_address_icp)
    public TextView tv_connect_point_address_icp;
    @BindView(R.id.cb_is_checked_icp)
    public CheckBox cb_is_checked_icp;

    public ConnectedPointVH(View v, IndexSelectionListener listener) {
        super(v, listener);
    }

    @Override
    public void bind(ListItem listItem) {
        // Any other ListItem subtype fails here with ClassCastException, so the adapter must pair
        // this holder only with ConnectionPointItem entries.
        ConnectionPointItem item = (ConnectionPointItem) listItem;
        ll_connect_points_icp.setSelected(item.selected);
        // The localized label is concatenated with a %s placeholder that the number fills, so any
        // spacing between label and value must come from the string resource itself.
        tv_connect_point_title_icp.setText(String.format(context.getResources().getString(R.string.request_limit_text_object_number) + "%s", item.connectionPoint.number));
        tv_connect_point_name_icp.setText(String.format(context.getResources().getString(R.string.request_limit_text_eic) + "%s", item.connectionPoint.eic));
        tv_connect_point_address_icp.setText(item.connectionPoint.address);
        // INVISIBLE rather than GONE keeps the checkbox's space, so rows stay aligned whether or
        // not the item is editable; the checked state below is applied even while hidden.
        cb_is_checked_icp.setVisibility(item.editable ? View.VISIBLE : View.INVISIBLE);
        cb_is_checked_icp.setChecked(item.checked);
    }
}
