/*
 * Shows additional agreements in a RecyclerView and answers presenter callbacks from
 * AdditionalAgreementsListView. initViews sets the adapter's callback to an options dialog
 * launcher tied to this fragment, attaches the adapter and calls presenter.retry(). Agreements
 * return through showAgreements. showEmailSent and showDocumentUrl each dismiss the confirmation
 * dialog before reporting the address or opening the link.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;

import java.util.List;

import app.ui.content.BaseContentFragment;
import app.documents.additionalagreements.AdditionalAgreementsListView;
import app.documents.additionalagreements.AgreementActionsListener;
import app.documents.additionalagreements.AgreementOptionsDialogLauncher;
import app.documents.additionalagreements.list.AdditionalAgreementsAdapter;
import app.documents.additionalagreements.list.AgreementListItem;

public class AdditionalAgreementsFragment extends BaseContentFragment<AgreementActionsListener> implements AdditionalAgreementsListView {

    public static final int INITIAL_STATE = 0;

    @BindView(R.id.rv_technical_acts_fta)
    public RecyclerView rv_technical_acts_fta;

    @BindView(R.id.placeholder_documents)
    public LinearLayout placeholder_documents;

    /**
     * Assigned outside this class. It and confirmationDialog must be non-null before initViews,
     * showEmailSent or showDocumentUrl run.
     */
    public AdditionalAgreementsAdapter adapter;

    public ConfirmationDialog confirmationDialog;

    @Override
    public void showAgreements(List<AgreementListItem> agreements) {
        // The list is swapped wholesale and every row is rebound.
        adapter.items = agreements;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmailSent(String email) {
        confirmationDialog.dismiss();
        // The address follows the localized prefix after a single space.
        String fullText = String.format(getString(R.string.document_archive_document_sent_to) + " %s", email);
        activity.showError(fullText);
    }

    @Override
    public void initViews() {
        adapter.callback = new AgreementOptionsDialogLauncher(this);
        rv_technical_acts_fta.setAdapter(adapter);
        presenter.retry();
    }

    @Override
    public void showDocumentUrl(String link) {
        confirmationDialog.dismiss();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // With no app able to view the link, startActivity throws ActivityNotFoundException.
        startActivity(browserIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_additional_agreements;
    }

    @Override
    public void showProgress() {
        super.showProgress();
        placeholder_documents.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearState() {
        super.clearState();
        placeholder_documents.setVisibility(View.GONE);
    }
}
