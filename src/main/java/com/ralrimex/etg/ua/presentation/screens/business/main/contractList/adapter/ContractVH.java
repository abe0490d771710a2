/*
 * Renders one contract row: bind casts the list item to ContractItem and fills the contract name,
 * a start-date line that also carries the number when one exists, and the company name. It binds
 * its own views through ButterKnife.bind, which applies ContractVH_ViewBinding, and keeps the
 * listener in its own field because that binding's click handler reads target.listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;
import app.contracts.list.adapter.ContractItem;
import app.contracts.list.adapter.ItemViewHolder;
import app.contracts.list.adapter.ListItem;

public class ContractVH extends ItemViewHolder {

    @BindView(R.id.ll_contract_container_ic)
    public LinearLayout ll_contract_container_ic;
    @BindView(R.id.tv_contract_name_ic)
    public TextView tv_contract_name_ic;
    @BindView(R.id.tv_contract_details_ic)
    public TextView tv_contract_details_ic;
    @BindView(R.id.tv_company_name_ic)
    public TextView tv_company_name_ic;

    public IndexSelectionListener listener;

    public ContractVH(View v, IndexSelectionListener listener) {
        super(v, listener);
        // Read at click time by ContractVH_ViewBinding, so a null listener would make the first
        // tap throw NullPointerException.
        this.listener = listener;
        ButterKnife.bind(this, v);
    }

    @Override
    public void bind(ListItem listItem) {
        // Any item that is not a ContractItem fails here with ClassCastException.
        ContractItem contractItem = (ContractItem) listItem;
        ll_contract_container_ic.setSelected(contractItem.selected);
        tv_contract_name_ic.setText(String.format(context.getResources().getString(R.string.contract_text_name) + " %s", contractItem.contract.name));
        // With no number only "from <date>" is shown; with number "15" the line reads "from <date>
        // О.Р. №15", so a missing number never prints as "null".
        if (contractItem.contract.number == null) tv_contract_details_ic.setText(String.format(context.getResources().getString(R.string.text_from) + " %s", contractItem.contract.fromDate));
        else tv_contract_details_ic.setText(String.format(context.getResources().getString(R.string.text_from) + " %s О.Р. №%s", contractItem.contract.fromDate, contractItem.contract.number));
        tv_company_name_ic.setText(contractItem.company.name);
    }
}
