/*
 * Shows a list of acts as bills in a RecyclerView and answers presenter callbacks declared by
 * ActsView. initViews sets the adapter's callback, attaches the adapter and calls
 * presenter.retry(). Loaded items come back through showActs. showEmail and openUrl both dismiss
 * the confirmation dialog. setupStateViews builds the progress, no-connection and error
 * placeholders inside placeholder_documents, and showProgress and clearState show or hide that
 * container.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts;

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

import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.ui.placeholder.ProgressPlaceholderView;
import app.core.client.mobile.presentation.screens.business.archive.acts.ActsDialogFactory;
import app.core.client.mobile.presentation.screens.business.archive.acts.ActsItemContract;
import app.core.client.mobile.presentation.screens.business.archive.acts.ActsLoadClickListener;
import app.core.client.mobile.presentation.screens.business.archive.acts.ActsReloadClickListener;
import app.core.client.mobile.presentation.screens.business.archive.acts.ActsView;
import app.documents.bills.list.BillWrapper;
import app.documents.bills.list.BillsAdapter;

public class ActsFragment extends BaseContentFragment<ActsItemContract> implements ActsView {

    /**
     * Equals the key under which setupStateViews registers the progress placeholder.
     */
    public static final int INITIAL_STATE = 0;
    @BindView(R.id.rv_bills_list_fb)
    public RecyclerView rv_bills_list_fb;
    @BindView(R.id.placeholder_documents)
    public LinearLayout placeholder_documents;
    /**
     * Neither this nor confirmationDialog is assigned in this class. Both must be non-null before
     * initViews, showEmail or openUrl run, since those methods dereference them.
     */
    public BillsAdapter adapter;
    public ConfirmationDialog confirmationDialog;

    @Override
    public void showActs(List<BillWrapper> billWrappers) {
        // Replaces the whole list and rebinds every row. An empty list leaves the recycler with no
        // rows.
        adapter.items = billWrappers;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmail(String text) {
        String fullText = String.format(getString(R.string.document_archive_document_sent_to) + " %s", text);
        activity.showError(fullText);
        confirmationDialog.dismiss();
    }

    @Override
    public void initViews() {
        adapter.callback = new ActsDialogFactory(this);
        rv_bills_list_fb.setAdapter(adapter);
        // Loading is requested only after the adapter is attached to the recycler.
        presenter.retry();
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        // placeholders are keyed by screen state
        placeholderSwitcher.placeholders.put(0, new ProgressPlaceholderView(placeholder_documents));
        // The no-connection holder (key 2) gets the reload listener, and the generic error holder
        // (key 3) gets the load listener. Both holders are drawn into the same
        // placeholder_documents container.
        OneButtonHolder noConnectionHolder = new OneButtonHolder(placeholder_documents);
        noConnectionHolder.ivImage.setImageResource(R.mipmap.ic_launcher);
        noConnectionHolder.tvTitle_POB.setText(R.string.global_title_no_connection);
        noConnectionHolder.tvMessage.setText(R.string.global_err_msg_connection_lost);
        noConnectionHolder.btnAction.setText(R.string.btn_retry);
        noConnectionHolder.btnAction.setOnClickListener(new ActsReloadClickListener(this));
        placeholderSwitcher.placeholders.put(2, noConnectionHolder);
        OneButtonHolder errorHolder = new OneButtonHolder(placeholder_documents);
        errorHolder.ivImage.setImageResource(R.mipmap.ic_launcher);
        errorHolder.tvTitle_POB.setText(R.string.global_title_something_went_wrong);
        errorHolder.tvMessage.setText(R.string.global_err_msg_ops);
        errorHolder.btnAction.setText(R.string.btn_reload);
        errorHolder.btnAction.setOnClickListener(new ActsLoadClickListener(this));
        placeholderSwitcher.placeholders.put(3, errorHolder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acts;
    }

    @Override
    public void openUrl(String link) {
        confirmationDialog.dismiss();
        // If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
        // ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(browserIntent);
    }

    @Override
    public void showProgress() {
        // Every placeholder holder lives inside this container, so it must be visible for the
        // progress view to appear.
        super.showProgress();
        placeholder_documents.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearState() {
        super.clearState();
        // Runs after the base class clears its state, hiding the container along with any
        // placeholder in it.
        placeholder_documents.setVisibility(View.GONE);
    }
}
