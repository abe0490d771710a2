/*
 * Abstract fragment for entering a numeric code of up to six digits. createArguments stores the
 * transaction under "TRANSACTION", the key TransactionPresenter.restoreState reads. Pressing
 * confirm puts the screen into loading and passes the entered text to the presenter when that
 * presenter implements CodeResultCallback. isValid accepts every text, so whether the confirm
 * button is enabled depends only on the input widget's own valid flag.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

import com.velvetec.ecomsdk.ui.style.AppStyle;

public abstract class VerifyCodeFragment<P, A extends BaseActivity, T extends BasePaymentTransaction> extends BaseFragment implements PaymentScreen, View.OnClickListener, InputWidget.ValidateListener, Titled {
  
  public static final int DEFAULT_MODE = 0;
  public BtnWidget confirmButton;
  public InputWidget codeInput;
  
  public static Bundle createArguments(BasePaymentTransaction transaction) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("TRANSACTION", transaction);
    return bundle;
  }
  
  @Override
  public void initViews() {
    // Needs rootView inflated from getLayoutRes before this runs, or findViewById fails on null.
    this.codeInput = (InputWidget) this.rootView.findViewById(com.ralrimex.etg.ua.R.id.iw_verify_2d_code);
    this.confirmButton = (BtnWidget) this.rootView.findViewById(com.ralrimex.etg.ua.R.id.btn_verify_2d_confirm);
    this.confirmButton.setOnClickListener((View.OnClickListener) this);
    this.codeInput.setOnValidateListener((InputWidget.ValidateListener) this);
    this.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.codeInput.setGravity(Gravity.CENTER_HORIZONTAL);
    // Input is numeric, centred and capped at 6 characters.
    this.codeInput.setMaxLength(6);
    // The focus task is posted 300 ms later on the code input's queue.
    this.codeInput.postDelayed(new ExpirationFocusTask(this), 300L);
    // The keyboard shows a Done action, handled by ExpirationEditorActionListener bound to this
    // fragment.
    this.codeInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
    this.codeInput.getEditText().setOnEditorActionListener(new ExpirationEditorActionListener(this));
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // A measure spec of 0 means UNSPECIFIED with size 0, so the input measures at its preferred
    // size.
    this.codeInput.measure(0, 0);
  }
  
  @Override
  public int getTitleResId() {
    return com.ralrimex.etg.ua.R.string.verify_2d_title;
  }
  
  @Override
  public void setLoading(boolean loading) {
    this.confirmButton.setLoading(loading);
    // The input is disabled while loading, so the code cannot change while it is being verified.
    this.codeInput.setEnabled(!loading);
  }
  
  @Override
  public void ensureParentView(AppStyle options) {
    // The given style is ignored; the superclass always receives null.
    super.ensureParentView(null);
  }
  
  @Override
  public int getLayoutRes() {
    return com.ralrimex.etg.ua.R.layout.fragment_verify_2d;
  }
  
  @Override
  public void onClick(View view) {
    // Only the confirm button's id is handled; other clicks are ignored.
    if (view.getId() == com.ralrimex.etg.ua.R.id.btn_verify_2d_confirm) {
      this.setLoading(true);
      PaymentScreen2 presenter = this.presenter;
      // If the presenter is not a CodeResultCallback, no code is sent and the screen stays in
      // loading state.
      if (presenter instanceof CodeResultCallback) {
        ((CodeResultCallback) presenter).onResult(this.codeInput.getText());
      }
    }
  }
  
  @Override
  public boolean isValid(InputWidget widget, String text) {
    return true;
  }
  
  @Override
  public void onValueChanged(InputWidget widget) {
    // The enabled state follows widget.valid after each change.
    this.confirmButton.setEnabled(widget.valid);
  }
}
