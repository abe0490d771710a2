/*
 * Shows one bill as an MVP view. The presenter pushes the price, a document URL, a completion
 * state, errors and navigation requests into the methods here. Button clicks are wired in the
 * matching binding class and go straight to the presenter. Both navigation methods pack the bill
 * under the same key and replace the current screen through the activity's navigator.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.proceedBill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;
import com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem.PaySystemFragment;
import com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill.SendBillByEmailFragment;

import app.ui.base.BaseMvpFragment;
import app.core.client.mobile.presentation.screens.business.bill.overview.BillPresenterContract;
import app.core.client.mobile.presentation.screens.business.bill.overview.BillView;
import app.locale.NumberFormatter;

public class ProceedBillFragment extends BaseMvpFragment<BillPresenterContract> implements BillView {
    @BindView(R.id.et_value_fb)
    public ValueEditText et_value_fb;
    @BindView(R.id.v_separator_fb)
    public View v_separator_fb;
    @BindView(R.id.btn_download_fb)
    public Button btn_download_fb;
    @BindView(R.id.btn_send_fb)
    public Button btn_send_fb;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void initViews() {
        // Starts the presenter's work as soon as the views exist; the price field stays empty
        // until the presenter calls showPrice back.
        presenter.retry();
    }

    @Override
    public void showPrice(double price) {
        et_value_fb.setText(NumberFormatter.formatThreeDecimals(price));
    }

    @Override
    public void openUrl(String url) {
        // Hands the URL to any installed app that can view it, for example a browser for an https
        // link; the string is parsed as given, with no checks here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void showCompletion() {
        // Hides the download and send buttons and their separator but leaves pay and cancel
        // visible, so the bill can still be paid or left after completion.
        btn_download_fb.setVisibility(View.GONE);
        btn_send_fb.setVisibility(View.GONE);
        v_separator_fb.setVisibility(View.GONE);
    }

    @Override
    public void openSendBill(CreateBillResponse.BillItem bill) {
        Bundle bundle = new Bundle();
        // The key arg_bill is shared with openPaySystems; the destination screen has to read this
        // exact key to get the bill.
        bundle.putParcelable("arg_bill", bill);
        SendBillByEmailFragment fragment = new SendBillByEmailFragment();
        fragment.setArguments(bundle);
        activity.navigator.replace(fragment);
    }

    @Override
    public void openPaySystems(CreateBillResponse.BillItem bill) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_bill", bill);
        PaySystemFragment fragment = new PaySystemFragment();
        fragment.setArguments(bundle);
        activity.navigator.replace(fragment);
    }

    @Override
    public void showError(String message) {
        showDialog(message);
    }
}
