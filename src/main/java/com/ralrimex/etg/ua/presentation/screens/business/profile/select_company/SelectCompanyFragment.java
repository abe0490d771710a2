/*
 * Shows a list of companies in a RecyclerView and hands toolbar navigation clicks and row
 * selection to listener objects built around this fragment. initViews attaches the adapter before
 * asking the presenter to retry. The presenter delivers its result through showCompanies, which
 * swaps the adapter's list.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.select_company;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

import java.util.List;

import app.ui.auth.choosecompany.list.CompanyAdapter;
import app.ui.auth.choosecompany.list.CompanyItem;
import profile.company_picker.CompanyPickerClickListener;
import profile.company_picker.CompanyPickerContract;
import profile.company_picker.CompanyPickerView;
import profile.company_picker.CompanySelectListener;
import app.ui.content.BaseContentFragment;

public class SelectCompanyFragment extends BaseContentFragment<CompanyPickerContract> implements CompanyPickerView {
    @BindView(R.id.toolbar_fsc)
    public Toolbar toolbar_fsc;
    @BindView(R.id.rv_company_list_fsc)
    public RecyclerView rv_company_list_fsc;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_company;
    }

    /**
     * Created together with the fragment, so initViews only has to set its listener and attach it
     * to the list.
     */
    public CompanyAdapter companyAdapter = new CompanyAdapter();

    @Override
    public void initViews() {
        toolbar_fsc.setNavigationOnClickListener(new CompanyPickerClickListener(this));

        companyAdapter.listener = new CompanySelectListener(this);
        rv_company_list_fsc.setAdapter(companyAdapter);

        presenter.retry();
    }

    @Override
    public void showCompanies(List<CompanyItem> companies) {
        companyAdapter.items = companies;
        // The whole list reference is replaced, so every row is redrawn rather than only the
        // changed ones.
        companyAdapter.notifyDataSetChanged();
    }
}
