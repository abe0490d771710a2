/*
 * Runnable that focuses the fragment's card number field and shows the soft keyboard for it, doing
 * nothing if the fragment's view is detached or the input is not set.
 */
package unnamed;

public final class CardNumberFocusTask implements Runnable {
    public final CardPaymentFragment3 fragment;

    @Override
    public final void run() {
        CardPaymentFragment3 fragment = this.fragment;
        int noFlags = CardPaymentFragment3.NO_FLAGS;

        if (!fragment.isViewDetached() && this.fragment.cardNumberInput != null) {
            KeyboardVisibilityDetector.showKeyboard(this.fragment.cardNumberInput.getEditText());
        }
    }

    public CardNumberFocusTask(CardPaymentFragment3 cardPaymentFragment) {
        this.fragment = cardPaymentFragment;
    }
}
