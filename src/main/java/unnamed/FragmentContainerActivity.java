/*
 * Hosts the payment flow's screens in one container and turns presenter events into fragment
 * changes and activity results. The close button's activated flag is the shared state. While it is
 * set, close and back call hideProgress to return to a commission or start screen; while it is
 * clear, they finish the activity. Each screen is added under a tag that is also its back-stack
 * name, so onSaveInstanceState can save the top name and onCreate can find that fragment again
 * after recreation. Success and error paths report through setResult and, when one is set, the SDK
 * payment callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.ralrimex.etg.ua.R;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class FragmentContainerActivity<T extends BasePaymentTransaction> extends BaseActivity implements PaymentView2, PaymentService, View.OnClickListener, FragmentManager.OnBackStackChangedListener, PaymentFlowView {
    public static final int DEFAULT_FLAGS;
    public static final int SCROLL_STATE = 0;
    public ImageView closeButton;
    public ScrollView scrollView;
    public TextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Subclasses build the first screen from the presenter's payment data.
     */
    public abstract Fragment createFragment(Serializable serializable);

    public int getContainerId() {
        return R.id.container;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public PaymentScreen2 createPresenter() {
        return new PaymentDataPresenter();
    }

    /**
     * The base context is wrapped with the locale before it reaches super, so resources load in
     * that locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase));
    }

    /**
     * Does not call super, so the back key never pops fragments one at a time; it either finishes
     * or goes back through hideProgress.
     */
    @Override
    public void onBackPressed() {
        if (!this.closeButton.isActivated()) {
            finish();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without payment data, no screen is added and the container stays empty.
        if (((PaymentDataPresenter) this.presenter).paymentData == null) {
            return;
        }
        // On recreation the fragment manager has already restored the fragments. The saved tag is
        // looked up only to reset the title, and returning early avoids adding a second start
        // screen.
        if (savedInstanceState != null) {
            setBackButtonActivated(savedInstanceState.getBoolean("BACK_BUTTON_ACTIVATED"));
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(savedInstanceState.getString("FRAGMENT_TAG"));
            if (fragment != null) {
                if (fragment instanceof Titled) {
                    this.titleView.setText(((Titled) fragment).getTitleResId());
                }
                return;
            }
        }
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment2 = createFragment(((PaymentDataPresenter) this.presenter).paymentData);
        // The start screen goes on the back stack under "START_SCREEN", so hideProgress can pop
        // down to it; flags 0 keep that entry on the stack.
        fragmentTransaction.add(R.id.container, fragment2, "START_SCREEN");
        if (fragment2 instanceof Titled) {
            this.titleView.setText(((Titled) fragment2).getTitleResId());
        }
        fragmentTransaction.addToBackStack("START_SCREEN");
        fragmentTransaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() != 0) {
            // Saves the top back-stack name, which matches a fragment tag because showFragment
            // uses one string for both. Example: after showError the top name is ErrorFragment's
            // class name.
            outState.putString("FRAGMENT_TAG", fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName());
        }
        outState.putBoolean("BACK_BUTTON_ACTIVATED", this.closeButton.isActivated());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initViews() {
        ImageView findViewById = (ImageView) findViewById(R.id.btn_close);
        this.closeButton = findViewById;
        findViewById.setOnClickListener(this);
        this.titleView = (TextView) findViewById(R.id.txt_fragment_container_title);
        this.scrollView = (ScrollView) findViewById(R.id.sv_fragment_container);
        // Looks up the same view as scrollView a second time and pairs it with the divider in a
        // ScrollVisibilityListener.
        ScrollView scrollContainer = (ScrollView) findViewById(R.id.sv_fragment_container);
        View divider = findViewById(R.id.divider_fragment_container);
        // Shows the divider depending on the scroll position
        if (scrollContainer != null) {
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollVisibilityListener(scrollContainer, divider));
        }
        VelvetecSDK.getAppStyle();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            if (this.closeButton.isActivated()) {
                hideProgress();
            } else {
                finish();
            }
        }
    }

    @Override
    public void hideProgress() {
        // If a "COMMISSION" fragment exists and is hidden, the stack is popped back to it with
        // flags 0, so it stays and the close button keeps its state. Otherwise the close button is
        // cleared and every entry above the start screen is popped.
        Fragment confirmationFragment = getSupportFragmentManager().findFragmentByTag("COMMISSION");
        if (confirmationFragment != null && confirmationFragment.isHidden()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack("COMMISSION", 0);
        } else {
            setBackButtonActivated(false);
            FragmentManager fragmentManager2 = getSupportFragmentManager();
            fragmentManager2.popBackStack("START_SCREEN", 0);
        }
        // Re-register as the back stack listener
        FragmentManager listenerManager = getSupportFragmentManager();
        if (listenerManager != null) {
            // Removing the listener before adding it leaves one registration however often
            // hideProgress runs, so each back-stack change triggers onBackStackChanged once.
            listenerManager.removeOnBackStackChangedListener(this);
        }
        FragmentManager fragmentManager3 = getSupportFragmentManager();
        if (fragmentManager3 != null) {
            fragmentManager3.addOnBackStackChangedListener(this);
        }
    }

    /**
     * The title follows whichever fragment now sits in the container; a fragment that is not
     * Titled leaves the previous title in place.
     */
    @Override
    public void onBackStackChanged() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment instanceof Titled) {
            this.titleView.setText(((Titled) currentFragment).getTitleResId());
        }
    }

    /**
     * The verification screen receives the transaction under "TRANSACTION". The close button is
     * then activated, so close and back return to the start screen instead of finishing.
     */
    @Override
    public void showRedirect(BasePaymentTransaction bill) {
        int i = Verify3dFragment.STATE;
        Verify3dFragment fragment = new Verify3dFragment();
        Bundle args = new Bundle();
        args.putSerializable("TRANSACTION", bill);
        fragment.setArguments(args);
        showFragment(fragment, Verify3dFragment.class.getName());
        setBackButtonActivated(true);
    }

    /**
     * The button is activated before onTransactionCreated runs.
     */
    @Override
    public void showSuccess(BasePaymentTransaction transaction) {
        setBackButtonActivated(true);
        onTransactionCreated(transaction);
    }

    @Override
    public void showConfirmation(BasePaymentTransaction transaction) {
        // The value reported as paid-with-Google-Pay is true exactly when the transaction is a
        // CardPaymentTransaction.
        boolean paidWithGooglePay = transaction instanceof CardPaymentTransaction;
        if (VelvetecSDK.getPaymentCallback() != null) {
            VelvetecSDK.getPaymentCallback().paymentSuccess(transaction.bill, paidWithGooglePay);
        }
        Intent intent = new Intent();
        // A non-null transaction sets an OK result with the bill and that flag and clears the
        // close button. The activity then shows the receipt screen when the presenter's
        // showReceipt is set, and finishes otherwise.
        if (transaction != null) {
            intent.putExtra("BILL", transaction.bill);
            intent.putExtra("PAID_WITH_GOOGLE_PAY", paidWithGooglePay);
            setResult(RESULT_OK, intent);
            setBackButtonActivated(false);
            if (((PaymentDataPresenter) this.presenter).showReceipt) {
                int i = SuccessFragment.DEFAULT_STATE;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANSACTION", transaction);
                SuccessFragment successFragment = new SuccessFragment();
                successFragment.setArguments(bundle);
                showFragment(successFragment, SuccessFragment.class.getName());
                return;
            }
            finish();
        }
    }

    /**
     * Changes only the close button state; no screen is shown.
     */
    @Override
    public void showPaymentResult(BasePaymentTransaction transaction, PaymentParams card, CardDetails cardDetails) {
        setBackButtonActivated(true);
    }

    /**
     * The new fragment replaces the current one, but a back-stack pop can restore the old one. The
     * tag serves as both fragment tag and back-stack name, the title is set right away, and a null
     * fragment is ignored.
     */
    public <F extends Fragment> void showFragment(F fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(getContainerId(), fragment, tag);
            if (fragment instanceof Titled) {
                this.titleView.setText(((Titled) fragment).getTitleResId());
            }
            transaction.addToBackStack(tag);
            transaction.commit();
            hideKeyboard();
        }
    }

    public void setBackButtonActivated(boolean flag) {
        // setActivated is skipped when the state would not change.
        if (this.closeButton.isActivated() != flag) {
            this.closeButton.setActivated(flag);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        String message = throwable.getMessage();
        // The code is -1 unless the throwable is a PaymentException; the message may be null.
        int code = -1;
        if (throwable instanceof PaymentException) {
            code = ((PaymentException) throwable).code;
        }
        Intent intent = new Intent();
        intent.putExtra("ERROR_CODE", code);
        intent.putExtra("ERROR_MESSAGE", message);
        // The cancelled result carries the code and message before the error screen appears, so
        // finishing from that screen returns them. The close button is cleared so that close
        // finishes the activity.
        setResult(RESULT_CANCELED, intent);
        if (VelvetecSDK.getPaymentCallback() != null) {
            VelvetecSDK.getPaymentCallback().paymentError(code, message);
        }
        setBackButtonActivated(false);
        int i = ErrorFragment.DEFAULT_CODE;
        Bundle bundle = new Bundle();
        bundle.putString("ERROR_MESSAGE", message);
        bundle.putInt("ERROR_CODE", code);
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.setArguments(bundle);
        showFragment(errorFragment, ErrorFragment.class.getName());
    }
}
