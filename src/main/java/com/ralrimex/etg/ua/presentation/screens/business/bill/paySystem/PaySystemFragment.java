/*
 * Offers the payment methods for a bill and carries out the Google Pay flow. initViews builds a
 * payments client and asks whether Google Pay is available, passing the answer to a visibility
 * listener on the main thread. showAmount then builds a payment request with that client and opens
 * the Google Pay sheet with request code 101. The token read from that result goes to the
 * presenter; the 3-D Secure screen opened by open3DSecure reports back with code 102, and its
 * result is passed to verify3D. openCardBill and openVelvetecBill replace this screen with a
 * payment screen, giving it the bill under arg_bill.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.holder.SuccefulPayHolder;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.IPayFragment;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.velvetecPay.VelvetecPayFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.content.BaseContentFragment;
import app.ui.fragment.FragmentNavigator;
import app.ui.placeholder.PlaceholderSwitcher;
import app.payment.gpay.json.GPayJsonFactory;
import app.bill.pay.paysystem.GooglePayVisibilityListener;
import app.bill.pay.paysystem.PaySystemCloseClickListener;
import app.bill.pay.paysystem.PaySystemContract;
import app.bill.pay.paysystem.PaySystemView;

public class PaySystemFragment extends BaseContentFragment<PaySystemContract>
        implements PaySystemView {
    @BindView(R.id.btn_google_pay_fps)
    public ImageView btn_google_pay_fps;
    /**
     * Set in initViews and used by showAmount, so showAmount depends on initViews having run
     * first.
     */
    public PaymentsClient paymentsClient;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_system;
    }

    @Override
    public void initViews() {
        FragmentActivity fragmentActivity = getActivity();
        Wallet.WalletOptions.Builder optionsBuilder = new Wallet.WalletOptions.Builder();
        // 1 is the production environment
        optionsBuilder.setEnvironment(1);
        Wallet.WalletOptions walletOptions = optionsBuilder.build();
        // The client is kept in the field for later payment requests and is also used right away
        // for the readiness check.
        PaymentsClient client = paymentsClient = Wallet.getPaymentsClient(fragmentActivity, walletOptions);
        IsReadyToPayRequest readyToPayRequest = IsReadyToPayRequest
                .fromJson(GPayJsonFactory.INSTANCE.isReadyToPayRequest().toString());
        Task<Boolean> task = client.isReadyToPay(readyToPayRequest);
        GooglePayVisibilityListener listener = new GooglePayVisibilityListener(this);
        // Completion is delivered on the main thread, so the listener can change views directly.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void showAmount(String totalPrice, String merchantId) {
        try {
            // The request is the shared base request plus one tokenized card method and
            // transaction info built from totalPrice.
            JSONObject request = GPayJsonFactory.INSTANCE.getBaseRequest()
                    .put("allowedPaymentMethods", new JSONArray()
                            .put(GPayJsonFactory.INSTANCE.tokenizedCardMethod("YOUR_GATEWAY_MERCHANT_ID")))
                    .put("transactionInfo", GPayJsonFactory.INSTANCE.getTransactionInfo(totalPrice));
            PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(request.toString());
            // resolveTask opens the Google Pay sheet from the activity, and its outcome comes back
            // to onActivityResult with request code 101.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(paymentDataRequest),
                    requireActivity(), 101);
        } catch (JSONException e) {
            // A JSON error while building the request is rethrown unchecked, so it surfaces as a
            // crash and is not swallowed.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void openVelvetecBill(CreateBillResponse.BillItem billItem) {
        FragmentNavigator navigator = activity.navigator;
        Bundle options = new Bundle();
        // The bill goes under arg_bill, the same key openCardBill uses.
        options.putParcelable("arg_bill", billItem);

        VelvetecPayFragment fragment = new VelvetecPayFragment();
        fragment.setArguments(options);
        navigator.replace(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base fragment sees every result before it is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // 101: Google Pay payment data, 102: 3-D Secure confirmation
        switch (requestCode) {
            case 101:

                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        String paymentInformation = paymentData.toJson();
                        try {
                            // The token is read from paymentMethodData.tokenizationData.token in
                            // the returned JSON; if any of these keys is missing, the
                            // JSONException is only printed and no token is sent to the presenter.
                            JSONObject paymentMethodData = new JSONObject(paymentInformation)
                                    .getJSONObject("paymentMethodData");
                            String token = paymentMethodData
                                    .getJSONObject("tokenizationData")
                                    .getString("token");
                            presenter.requestGPayToken(token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // A cancelled sheet is ignored, leaving the screen as it was.
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        break;
                }
                break;
        }
        // The 3-D Secure result is read from extras, and a missing arg_ptm_id gives -1.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            presenter.verify3D(data.getIntExtra("arg_ptm_id", -1),
                    data.getStringExtra("arg_md"),
                    data.getStringExtra("arg_pares"));
        }
    }

    @Override
    public void open3DSecure(GPayTokenData payTokenData) {
        Bundle options = new Bundle();
        options.putParcelable("arg_gpay_token_data", payTokenData);

        Ipay3dSecureFragment fragment = new Ipay3dSecureFragment();
        fragment.setArguments(options);
        // Making this fragment the target with code 102 lets the 3-D Secure screen hand its result
        // to onActivityResult above.
        fragment.setTargetFragment(this, 102);

        activity.navigator.replace(fragment);
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        super.setupStateViews(placeholderSwitcher);
        SuccefulPayHolder holder = new SuccefulPayHolder(requireView());
        // The close button of the success holder is handled by a listener bound to this fragment.
        holder.cancelClickListener = new PaySystemCloseClickListener(this);
        // state 9 shows the successful payment placeholder
        placeholderSwitcher.placeholders.put(9, holder);
    }

    @Override
    public void openCardBill(CreateBillResponse.BillItem billItem) {
        FragmentNavigator navigator = activity.navigator;
        Bundle options = new Bundle();

        IPayFragment fragment = new IPayFragment();
        // Only the bill is passed; the card screen gets the same arg_bill key as the Velvetec
        // screen.
        options.putParcelable("arg_bill", billItem);
        fragment.setArguments(options);
        navigator.replace(fragment);
    }

    // Rethrows a checked exception unchecked, since the view method declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the checked exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
