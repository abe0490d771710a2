/*
 * Runs a 3-D Secure challenge inside a D3SView web view. initViews attaches the authorization
 * listener to the view and then asks the presenter to retry. loadChallenge, the
 * ThreeDsChallengeView callback, posts a form holding the transaction id, the view's termUrl and
 * the encoded CReq to the ACS URL. completePayment passes the payment id and both 3-D Secure
 * strings to a ThreeDsRunnable on the main thread.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure;

import android.text.TextUtils;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;

import app.ui.base.BaseMvpFragment;
import app.bill.pay.threeds.ThreeDsChallengeView;
import app.bill.pay.threeds.ThreeDsResultView;
import app.bill.pay.threeds.ThreeDsRunnable;
import d3s.web.D3SCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class Ipay3dSecureFragment extends BaseMvpFragment<ThreeDsResultView> implements ThreeDsChallengeView
{
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.wv_verify_3d_fis) public D3SView d3SView;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_ipay_3dsecure;
    }

    @Override
    public void initViews()
    {
        // The listener is attached before presenter.retry(), so it is already in place when a
        // challenge page is posted.
        d3SView.setAuthorizationListener(authorizationListener);

        presenter.retry();
    }

    /**
     * Built when the fragment instance is constructed, so it exists before initViews hands it to
     * the view.
     */
    public D3SCallback authorizationListener = new Ipay3dSecureFragment$D3SListener(this);

    @Override
    public void loadChallenge(String acsUrl, String base64CReq, String threeDSServerTransID)
    {
        D3SView d3SView = this.d3SView;
        // Clears the done flag of the view before the new challenge is posted.
        d3SView.authorizationDone.set(false);
        D3SCallback listener = d3SView.authorizationListener;
        if (listener != null)
        {
            // nothing is reported when the authorization starts
        }
        if (!TextUtils.isEmpty(null))
        {
            d3SView.termUrl = null;
        }
        String postData;
        try
        {
            // Encodes each value before it goes into the form body. MD carries
            // threeDSServerTransID and PaReq carries the base64 CReq. Locale.US stops the device
            // locale from changing the formatting.
            postData = String.format(Locale.US, "MD=%1$s&TermUrl=%2$s&PaReq=%3$s", URLEncoder.encode(threeDSServerTransID, "UTF-8"),
                    URLEncoder.encode(d3SView.termUrl, "UTF-8"), URLEncoder.encode(base64CReq, "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            // Every Java platform supports UTF-8, so this branch is only a checked-exception
            // wrapper.
            throw new RuntimeException(e);
        }
        // After URL-encoding the body holds only ASCII characters, so the default charset used by
        // getBytes() leaves the bytes the same.
        d3SView.postUrl(acsUrl, postData.getBytes());
    }

    @Override
    public void completePayment(int ptmId, String pa_req, String pares)
    {
        // runOnUiThread runs the runnable at once on the main thread and posts it from any other
        // thread. requireActivity() throws if the fragment is no longer attached.
        requireActivity().runOnUiThread(new ThreeDsRunnable(this, ptmId, pa_req, pares));
    }
}
