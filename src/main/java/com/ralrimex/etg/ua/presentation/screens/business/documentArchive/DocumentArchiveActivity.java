/*
 * Hosts the document archive for one contract as four tabs: bills, acts, additional agreements and
 * technical acts. initViews reads the contract id from the launching intent and gives each tab
 * fragment its own arguments bundle carrying that id. It then hands the pages and titles to a
 * TabsAdapter, attaches the adapter to the view pager, and links the tab strip to the pager.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.DisableableViewPager;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.AdditionalAgreementsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;

import java.util.Arrays;
import java.util.List;

import app.ui.content.BaseContentActivity;
import app.ui.base.BaseMvpFragment;
import app.core.client.mobile.presentation.screens.business.archive.ArchiveCloseListener;
import app.core.client.mobile.presentation.screens.business.archive.ArchiveViewContract;
import app.documents.tabs.TabsAdapter;

public class DocumentArchiveActivity extends BaseContentActivity<Object> implements ArchiveViewContract {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.toolbar_fda)
    public Toolbar toolbar_fda;
    @BindView(R.id.tl_document_type_fda)
    public TabLayout tl_document_type_fda;
    @BindView(R.id.vp_document_type_fda)
    public DisableableViewPager vp_document_type_fda;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_document_archive;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        toolbar_fda.setNavigationOnClickListener(new ArchiveCloseListener(this));
        vp_document_type_fda.disabled = true;

        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), 1);
        // Titles are matched to pages by position, so this order must follow the pages array
        // below.
        String[] titlesRaw = {
                getString(R.string.document_archive_bills),
                getString(R.string.document_archive_acts),
                getString(R.string.document_archive_added_agreements),
                getString(R.string.document_archive_tech_acts)
        };
        // This is null when the intent lacks arg_contract_id, and it is passed on unchanged to
        // every tab.
        String contractId = getIntent().getStringExtra("arg_contract_id");
        Bundle billsArgs = new Bundle();
        billsArgs.putString("arg_contract_id", contractId);
        BillsFragment billsFragment = new BillsFragment();
        billsFragment.setArguments(billsArgs);
        Bundle actsArgs = new Bundle();
        actsArgs.putString("arg_contract_id", contractId);
        ActsFragment actsFragment = new ActsFragment();
        actsFragment.setArguments(actsArgs);
        Bundle agreementsArgs = new Bundle();
        agreementsArgs.putString("arg_contract_id", contractId);
        AdditionalAgreementsFragment agreementsFragment = new AdditionalAgreementsFragment();
        agreementsFragment.setArguments(agreementsArgs);
        Bundle technicalActsArgs = new Bundle();
        technicalActsArgs.putString("arg_contract_id", contractId);
        TechnicalActsFragment technicalActsFragment = new TechnicalActsFragment();
        technicalActsFragment.setArguments(technicalActsArgs);
        BaseMvpFragment[] pages = {billsFragment, actsFragment, agreementsFragment,
                technicalActsFragment};
        adapter.pages = Arrays.asList(pages);
        List<String> titles = Arrays.asList(titlesRaw);
        adapter.titles = titles;
        adapter.notifyDataSetChanged();
        vp_document_type_fda.setAdapter(adapter);
        // With four pages the limit is 3, which is enough for every other tab to stay alive
        // whichever tab is selected.
        vp_document_type_fda.setOffscreenPageLimit(pages.length - 1); // сохраняем все ранее открытые страницы
        // The tab strip takes its tabs from the pager's adapter, so the adapter must already be
        // set at this point.
        tl_document_type_fda.setupWithViewPager(vp_document_type_fda);
    }
}
