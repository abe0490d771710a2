/*
 * Runnable that shows the soft keyboard for the host fragment's CVV input, but only while the
 * host's view is still attached.
 */
package unnamed;

import com.velvetec.ecomsdk.ui.widget.InputWidget;

public final class HideKeyboardTask implements Runnable {

  public final TokenPaymentDetailsFragment host;

  public HideKeyboardTask(TokenPaymentDetailsFragment host) {
    this.host = host;
  }

  @Override public final void run() {
    // A detached host returns at once, so the task does nothing if it runs after the view is gone.
    if (!host.isViewDetached()) {
      InputWidget cvvInput = host.cvvInput;
      // The CVV input may be null, and then nothing is shown.
      if (cvvInput != null) {
        KeyboardVisibilityDetector.showKeyboard(cvvInput.getEditText());
      }
    }
  }
}
