/*
 * Runnable that focuses the verification code field and shows the soft keyboard for it, doing
 * nothing if the fragment's view is detached or the input is not set.
 */
package unnamed;

public final class ExpirationFocusTask implements Runnable {
    public final VerifyCodeFragment fragment;

    @Override
    public final void run() {
        VerifyCodeFragment verify = this.fragment;
        int defaultMode = VerifyCodeFragment.DEFAULT_MODE;
        if (!verify.isViewDetached() && this.fragment.codeInput != null) {
            KeyboardVisibilityDetector.showKeyboard(this.fragment.codeInput.getEditText());
        }
    }

    public ExpirationFocusTask(VerifyCodeFragment codeFragment) {
        this.fragment = codeFragment;
    }
}
