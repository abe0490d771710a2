/*
 * Signs in through the shared stub-server rule and opens the document archive for the signed-in
 * account's contract, passing the contract id in the intent. It keeps the archive's tab pages so
 * each test can pick a fragment by position: bills at 0, acts at 1, additional agreements at 2 and
 * technical acts at 3. The fragments fill their adapters only after the screen is set up, so every
 * check first waits until the lists reach the counts the server holds.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.DocumentArchiveActivity;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.AdditionalAgreementsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.documents.tabs.TabsAdapter;

import static org.junit.Assert.assertEquals;

/**
 * The document archive of the signed-in director's first contract (k1), opened as the main
 * screen opens it: each tab lists that contract's documents from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentArchiveTest {
    private List<?> pages;

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Before
    public void open() throws Exception {
        // The id comes from the sign-in response, so the archive asks for a contract the server
        // actually holds for this user.
        String contractId = BusinessSignIn.signIn().getContract().id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentArchiveActivity.class)
                .putExtra("arg_contract_id", contractId);
        // setup() takes the activity through create, start and resume, so the view pager and its
        // adapter exist by the time the pages are read.
        DocumentArchiveActivity activity = Robolectric.buildActivity(DocumentArchiveActivity.class, intent).setup().get();
        pages = ((TabsAdapter) activity.vp_document_type_fda.getAdapter()).pages;
    }

    @Test
    public void billListShowsTheContractsBills() throws Exception {
        BillsFragment bills = (BillsFragment) pages.get(0);
        // The bills arrive after setup, so the items are read only once the adapter holds both of
        // them.
        BusinessSignIn.await(() -> bills.adapter.items.size() == 2);
        assertEquals("Р-0001", bills.adapter.items.get(0).item.number);
        assertEquals("Р-0002", bills.adapter.items.get(1).item.number);

        // the first row as the user reads it: 3250 m³ shown in thousands, the dates for reading
        RecyclerView list = bills.requireView().findViewById(R.id.rv_bills_list_fb);
        // Rows are laid out later than the adapter fills, so the first child is waited for
        // separately from the item count.
        BusinessSignIn.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("01.10.2026", ((TextView) row.findViewById(R.id.tv_date_iba)).getText().toString());
        assertEquals("жовтень 2026", ((TextView) row.findViewById(R.id.tv_period_iba)).getText().toString());
        assertEquals("3.250", ((TextView) row.findViewById(R.id.tv_thousand_value_iba)).getText().toString());
    }

    @Test
    public void archiveTabsListActsAgreementsAndTechnicalActs() throws Exception {
        ActsFragment acts = (ActsFragment) pages.get(1);
        AdditionalAgreementsFragment agreements = (AdditionalAgreementsFragment) pages.get(2);
        TechnicalActsFragment techActs = (TechnicalActsFragment) pages.get(3);
        // The three tabs load on their own, so a single wait covers all three counts: one act, one
        // agreement and two technical acts.
        BusinessSignIn.await(() -> acts.adapter.items.size() == 1 && agreements.adapter.items.size() == 1
                && techActs.adapter.items.size() == 2);
        assertEquals("АП-1011", acts.adapter.items.get(0).item.number);
        assertEquals("ДУ-1", agreements.adapter.items.get(0).agreement.number);
        assertEquals("56XS0000TD000011", techActs.adapter.items.get(0).item.eic);
    }
}
