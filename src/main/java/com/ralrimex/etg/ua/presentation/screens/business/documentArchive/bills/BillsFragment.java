/*
 * Shows the bill list of the document archive in a RecyclerView and switches a shared placeholder
 * container between progress, connection-lost and unexpected-error views. initViews gives the
 * adapter a callback bound to this fragment, attaches the adapter to the list and asks the
 * presenter to load through retry. setupStateViews registers the placeholder views in the
 * switcher, and showProgress and clearState show or hide their container around the base
 * behaviour. The other BillsListView methods receive the loaded rows, a document URL to open, or
 * the address a document was mailed to.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills;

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

import app.documents.bills.BillActionsListener;
import app.documents.bills.BillOptionsDialogLauncher;
import app.documents.bills.BillsListView;
import app.documents.bills.BillsRefreshClickListener;
import app.documents.bills.BillsReloadClickListener;
import app.documents.bills.list.BillWrapper;
import app.documents.bills.list.BillsAdapter;
import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.ui.placeholder.ProgressPlaceholderView;

public class BillsFragment extends BaseContentFragment<BillActionsListener> implements BillsListView {
    @BindView(R.id.rv_bills_list_fb)
    public RecyclerView rv_bills_list_fb;
    @BindView(R.id.placeholder_documents)
    public LinearLayout placeholder_documents;
    /**
     * Must be set before initViews runs, because initViews dereferences it to attach the callback
     * and hand it to the list.
     */
    public BillsAdapter adapter;
    /**
     * Both result methods dismiss this first, so the open confirmation closes before the document
     * opens or the notice appears.
     */
    public ConfirmationDialog confirmationDialog;

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bills;
    }


    /**
     * The adapter gets its callback before it is attached, and loading starts only after the list
     * can display rows.
     */
    @Override
    public void initViews() {
        BillsAdapter adapter = this.adapter;
        adapter.callback = new BillOptionsDialogLauncher(this);

        rv_bills_list_fb.setAdapter(adapter);

        presenter.retry();
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher switcher) {
        // state keys: 0 progress, 2 no connection, 3 unexpected error
        ProgressPlaceholderView progressPlaceholderView = new ProgressPlaceholderView(placeholder_documents);
        switcher.placeholders.put(0, progressPlaceholderView);

        // Both error holders are built on the same container and differ only in their texts and in
        // the listener behind the button.
        OneButtonHolder vsConnectionLost = new OneButtonHolder(placeholder_documents);
        vsConnectionLost.ivImage.setImageResource(R.mipmap.ic_launcher);
        vsConnectionLost.tvTitle_POB.setText(R.string.global_title_no_connection);
        vsConnectionLost.tvMessage.setText(R.string.global_err_msg_connection_lost);
        BillsRefreshClickListener refreshClickListener = new BillsRefreshClickListener(this);
        vsConnectionLost.btnAction.setText(R.string.btn_retry);
        vsConnectionLost.btnAction.setOnClickListener(refreshClickListener);
        switcher.placeholders.put(2, vsConnectionLost);

        OneButtonHolder vsUnexpectedError = new OneButtonHolder(placeholder_documents);
        vsUnexpectedError.ivImage.setImageResource(R.mipmap.ic_launcher);
        vsUnexpectedError.tvTitle_POB.setText(R.string.global_title_something_went_wrong);
        vsUnexpectedError.tvMessage.setText(R.string.global_err_msg_ops);
        BillsReloadClickListener reloadClickListener = new BillsReloadClickListener(this);
        vsUnexpectedError.btnAction.setText(R.string.btn_reload);
        vsUnexpectedError.btnAction.setOnClickListener(reloadClickListener);
        switcher.placeholders.put(3, vsUnexpectedError);
    }

    @Override
    public void showBills(List<BillWrapper> wrappers) {
        BillsAdapter adapter = this.adapter;
        // The list is stored by reference and replaces the previous rows wholesale.
        adapter.items = wrappers;
        // notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDocumentUrl(String url) {
        confirmationDialog.dismiss();
        // ACTION_VIEW lets the system choose an installed app for the parsed URI; if none matches,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void showEmailSent(String toEmail) {
        confirmationDialog.dismiss();

        // The address is appended after a space, so resource text T and recipient E give the
        // message "T E".
        String message = String.format(getString(R.string.document_archive_document_sent_to) + " %s", toEmail);
        activity.showError(message);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        placeholder_documents.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearState() {
        super.clearState();
        // GONE takes the container out of layout, so it uses no space while no state view is
        // active.
        placeholder_documents.setVisibility(View.GONE);
    }
}
