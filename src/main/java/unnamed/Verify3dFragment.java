/*
 * Loads the 3-D verification page once from the transaction in the arguments, restores the WebView
 * on recreation, and scrolls the host ScrollView down when the keyboard opens. The WebView keeps
 * this fragment as its error callback and the transaction as its result.
 * KeyboardVisibilityDetector calls back on keyboard changes until onDestroy unregisters this
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.velvetec.ecomsdk.view.VelvetecWebView;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Shows the 3-D verification page in a VelvetecWebView and forwards its errors to a host
 * implementing PaymentView2.
 */
public class Verify3dFragment extends Fragment implements WebViewCallback, Titled, KeyboardVisibilityDetector.SoftKeyboardCallback {

    public static final int STATE;

    public VelvetecWebView webView;

    public KeyboardVisibilityDetector paymentHelper;

    static {
        STATE = 0;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(com.ralrimex.etg.ua.R.layout.fragment_verify_3d, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        VelvetecWebView webView = (VelvetecWebView) view.findViewById(com.ralrimex.etg.ua.R.id.wv_verify_3d);
        this.webView = webView;
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // TRANSACTION entry makes the payerInfo read throw NullPointerException.
        final BasePaymentTransaction transaction = (BasePaymentTransaction) requireArguments().getSerializable("TRANSACTION");
        // restore is true only on first creation; the page is posted then, and not again on
        // recreation.
        boolean restore = savedInstanceState == null;

        Objects.requireNonNull(webView);
        Verify3dData data = transaction.payerInfo;

        // Without payerInfo, error 2006 goes to the host activity if it implements PaymentView2,
        // and the WebView gets no callback and no page.
        if (data == null) {
            Objects.requireNonNull(webView.messageProvider);
            PaymentException e = new PaymentException(
                    "Transaction object is not valid. Please use transaction from proceed...() call.", 2006);
            if (getActivity() instanceof PaymentView2) {
                ((PaymentView2) getActivity()).showError(e);
            }
        } else {
            webView.paymentCallback = this;
            webView.paymentResult = transaction;
            if (restore) {
                // Resets the result flag and clears form data, the memory cache (false keeps disk
                // files) and history before posting, so nothing from an earlier page carries over.
                webView.resultReceived = false;
                webView.clearFormData();
                webView.clearCache(false);
                webView.clearHistory();
                // postData is sent as the body, encoded with the platform default charset of
                // getBytes().
                webView.postUrl(null, data.postData.getBytes());
                webView.invalidate();
            }
        }
        // On recreation, the WebView state saved in onSaveInstanceState is restored.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        }

        // Created in both branches, so onDestroy finds it whenever onViewCreated ran.
        paymentHelper = new KeyboardVisibilityDetector((ViewGroup) view.findViewById(com.ralrimex.etg.ua.R.id.vg_verify_3d), this);
    }

    public void initViews() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Assumes onViewCreated ran; webView is null otherwise.
        webView.saveState(outState);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof FragmentContainerActivity) {
            ScrollView scrollView = ((FragmentContainerActivity) activity).scrollView;
            // E.g. scrollY 200 and a 600 px keyboard scroll to 800; ScrollView clamps the target
            // to its content.
            scrollView.scrollTo(
                    scrollView.getScrollX(),
                    scrollView.getScrollY() + keyboardHeight
            );

        }
    }

    @Override
    public void onKeyboardHidden() {
    }

    @Override
    public void onError(Throwable t) {
        if (getActivity() instanceof PaymentView2) {
            ((PaymentView2) getActivity()).showError(t);
        }
    }

    /**
     * Unregisters from the keyboard detector. The global layout listener is removed only when no
     * callbacks remain. Assumes onViewCreated already created paymentHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardVisibilityDetector paymentHelper = this.paymentHelper;
        paymentHelper.listeners.remove(this);
        if (paymentHelper.listeners.isEmpty()) {
            View rootView = paymentHelper.rootView;
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(paymentHelper);
            }
        }
    }

    @Override
    public int getTitleResId() {
        return com.ralrimex.etg.ua.R.string.verify_2d_title;
    }

}
