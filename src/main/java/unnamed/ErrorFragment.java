/*
 * Error screen of the payment flow, which the host's showError opens with the message and code in
 * its arguments. Its back button asks the host activity to hideProgress, which pops back to a
 * commission or start screen instead of closing. The title comes from error_title, and the
 * presenter is an ErrorPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.style.AppStyle;
import com.ralrimex.etg.ua.R;

public class ErrorFragment extends BaseFragment<PaymentScreen2, FragmentContainerActivity> implements PaymentScreen, View.OnClickListener, Titled {
    public static final int DEFAULT_CODE;
    public BtnWidget backButton;
    public ImageView errorImage;
    public TextView errorMessage;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_error;
    }

    /**
     * The host activity serves as this screen's presenter view, so it must implement PaymentView2.
     */
    @Override
    public PaymentView2<BasePaymentTransaction> getPresenter() {
        return (PaymentView2) resolveActivity();
    }

    /**
     * Only the back button is wired to this listener, in initViews.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            ((PaymentView2) resolveActivity()).hideProgress();
        }
    }

    /**
     * Always passes null up, whatever style is given.
     */
    @Override
    public void ensureParentView(AppStyle parent) {
        super.ensureParentView((AppStyle) null);
    }

    @Override
    public void initViews() {
        this.errorImage = (ImageView) this.rootView.findViewById(R.id.img_error);
        this.errorMessage = (TextView) this.rootView.findViewById(R.id.txt_error_message);
        BtnWidget btnWidget = (BtnWidget) this.rootView.findViewById(R.id.btn_back);
        this.backButton = btnWidget;
        btnWidget.setOnClickListener(this);
    }

    @Override
    public int getTitleResId() {
        return R.string.error_title;
    }

    @Override
    public PaymentScreen2 createPresenter() {
        return new ErrorPresenter();
    }
}
