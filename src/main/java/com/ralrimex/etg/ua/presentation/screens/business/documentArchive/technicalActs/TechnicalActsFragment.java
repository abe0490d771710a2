/*
 * Shows the technical acts of the document archive in a RecyclerView and switches a shared
 * placeholder container between progress, connection-lost and unexpected-error views. initViews
 * gives the adapter an item-actions callback bound to this fragment, attaches the adapter and asks
 * the presenter to load through retry. setupStateViews registers the state views in the switcher,
 * and showProgress and clearState toggle their container around the base behaviour. The other
 * TechActsView methods receive the loaded rows, a URL to open, or the address a document was
 * mailed to.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.core.placeholder.OneButtonHolder;

import java.util.List;

import app.documents.techacts.RetryClickListener;
import app.documents.techacts.TechActItemActions;
import app.documents.techacts.TechActsActions;
import app.documents.techacts.TechActsView;
import app.documents.techacts.ErrorRetryClickListener;
import app.documents.techacts.list.TechActWrapper;
import app.documents.techacts.list.TechActsAdapter;
import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.ui.placeholder.ProgressPlaceholderView;

public class TechnicalActsFragment extends BaseContentFragment<TechActsActions> implements TechActsView {
    @BindView(R.id.rv_technical_acts_fta)
    public RecyclerView rv_technical_acts_fta;
    @BindView(R.id.placeholder_documents)
    public LinearLayout placeholder_documents;

    /**
     * Must be set before initViews runs, because initViews dereferences it to attach the callback
     * and hand it to the list.
     */
    public TechActsAdapter adapter;
    /**
     * showUrl and showEmail dismiss this first, so the confirmation closes before the result is
     * shown.
     */
    public ConfirmationDialog confirmationDialog;

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_technical_acts;
    }

    /**
     * The callback is attached before the adapter reaches the list, and loading starts only once
     * the list can display rows.
     */
    @Override
    public void initViews() {
        TechActsAdapter adapter = this.adapter;
        adapter.callback = new TechActItemActions(this);

        rv_technical_acts_fta.setAdapter(adapter);

        presenter.retry();
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher switcher) {
        // state keys: 0 progress, 2 no connection, 3 unexpected error
        ProgressPlaceholderView progressPlaceholderView = new ProgressPlaceholderView(placeholder_documents);
        switcher.placeholders.put(0, progressPlaceholderView);

        // Both error holders are built on the same container and differ in their texts and in
        // which retry listener the button gets.
        OneButtonHolder vsConnectionLost = new OneButtonHolder(placeholder_documents);
        vsConnectionLost.ivImage.setImageResource(R.mipmap.ic_launcher);
        vsConnectionLost.tvTitle_POB.setText(R.string.global_title_no_connection);
        vsConnectionLost.tvMessage.setText(R.string.global_err_msg_connection_lost);
        ErrorRetryClickListener errorRetryClickListener = new ErrorRetryClickListener(this);
        vsConnectionLost.btnAction.setText(R.string.btn_retry);
        vsConnectionLost.btnAction.setOnClickListener(errorRetryClickListener);
        switcher.placeholders.put(2, vsConnectionLost);

        OneButtonHolder vsUnexpectedError = new OneButtonHolder(placeholder_documents);
        vsUnexpectedError.ivImage.setImageResource(R.mipmap.ic_launcher);
        vsUnexpectedError.tvTitle_POB.setText(R.string.global_title_something_went_wrong);
        vsUnexpectedError.tvMessage.setText(R.string.global_err_msg_ops);
        RetryClickListener retryClickListener = new RetryClickListener(this);
        vsUnexpectedError.btnAction.setText(R.string.btn_reload);
        vsUnexpectedError.btnAction.setOnClickListener(retryClickListener);
        switcher.placeholders.put(3, vsUnexpectedError);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The placeholders built in setupStateViews all live in this container, so it must be
        // visible for progress to show.
        placeholder_documents.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearState() {
        super.clearState();
        placeholder_documents.setVisibility(View.GONE);
    }

    @Override
    public void showTechActs(List<TechActWrapper> wrappers) {
        TechActsAdapter adapter = this.adapter;
        // The list is stored by reference and replaces the previous rows wholesale.
        adapter.items = wrappers;
        // notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUrl(String url) {
        confirmationDialog.dismiss();
        // ACTION_VIEW lets the system pick an app for the parsed URI; if none matches,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void showEmail(String toEmail) {
        confirmationDialog.dismiss();

        // The address follows a space, so resource text T and recipient E give "T E".
        String message = String.format(getString(R.string.document_archive_document_sent_to) + " %s", toEmail);
        activity.showError(message);
    }
}
