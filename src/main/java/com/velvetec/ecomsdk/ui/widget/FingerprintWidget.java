/*
 * Shows a fingerprint status with a success icon, an error icon and a 2-second ValueAnimator whose
 * end callback this widget receives. setState switches icon activation and visibility. For CA and
 * ERROR it also restarts the animator, while NONE only resets the icons. When the animation ends
 * with the state still CA and a listener set, the listener is treated as a
 * TokenPaymentDetailsFragment. The widget reads the raw card number from the fragment's card
 * input, passes it with a fixed string to the presenter's payWithToken and dismisses the
 * fragment's dialog.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrimex.etg.ua.R;

import unnamed.TokenPaymentDetailsFragment;
import unnamed.TokenPaymentPresenter2;

public class FingerprintWidget extends FrameLayout implements Animator.AnimatorListener {

    /**
     * Runs 0 to 1 over 2000 ms with this widget as its listener; only its end callback is acted on
     * here.
     */
    public final ValueAnimator animator;
    public ImageView successIcon;
    public ImageView errorIcon;
    public int state;
    public FingerprintWidget.FingerprintListener listener;

    public FingerprintWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.animator = new ValueAnimator() {
            {
                this.setDuration(2000L);
                this.setFloatValues(new float[]{0.0F, 1.0F});
                this.addListener(FingerprintWidget.this);
            }
        };
        this.state = FingerprintWidget.State.NONE;
        LayoutInflater.from(context).inflate(R.layout.widget_fingerprint, this, true);
        this.successIcon = (ImageView)this.findViewById(R.id.iv_fp_success);
        this.errorIcon = (ImageView)this.findViewById(R.id.iv_fp_error);
    }

    public void setState(int state) {
        // The value is stored before the switch, so an unknown value is still kept even though
        // default returns without touching the icons.
        this.state = state;
        switch(state) {
            case State.NONE:
                this.successIcon.setActivated(false);
                this.errorIcon.setActivated(false);
                this.successIcon.setVisibility(VISIBLE);
                this.errorIcon.setVisibility(INVISIBLE);
                return;
            case FingerprintWidget.State.CA:
                this.successIcon.setActivated(false);
                this.errorIcon.setActivated(false);
                this.successIcon.setActivated(true);
                this.successIcon.setVisibility(VISIBLE);
                this.errorIcon.setVisibility(INVISIBLE);
                // ValueAnimator.cancel delivers onAnimationEnd synchronously. Setting NONE first
                // keeps a cancelled run from triggering payment, and then the CA state is restored
                // before the restart.
                if (this.animator.isRunning()) {
                    this.state = State.NONE;
                    this.animator.cancel();
                    this.state = state;
                }
                break;
            case FingerprintWidget.State.ERROR:
                this.successIcon.setActivated(false);
                this.errorIcon.setActivated(false);
                this.errorIcon.setActivated(true);
                this.successIcon.setVisibility(INVISIBLE);
                this.errorIcon.setVisibility(VISIBLE);
                if (this.animator.isRunning()) {
                    this.animator.cancel();
                }
                break;
            default:
                return;
        }

        // Restarting means the end callback, and with it any payment, comes 2 s after the last CA
        // or ERROR call.
        this.animator.start();
    }

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        // State is checked when the animation ends, so switching to ERROR or NONE within the 2 s
        // stops the payment call.
        if(this.state == FingerprintWidget.State.CA && this.listener != null) {
            TokenPaymentDetailsFragment listener = (TokenPaymentDetailsFragment)this.listener;
            TokenPaymentPresenter2 presenter = (TokenPaymentPresenter2) listener.presenter;
            String card = listener.cardNumberInput.getRawCardNumber();
            String fp = "ff°";
            presenter.payWithToken(card, fp);
            listener.getDialog().dismiss();

        }

    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * onAnimationEnd casts this listener to TokenPaymentDetailsFragment, so in the CA state any
     * other implementation throws ClassCastException.
     */
    public void setListener(FingerprintWidget.FingerprintListener listener) {
        this.listener = listener;
    }

    /**
     * Plain int constants for setState; State only holds them and cannot be instantiated.
     */
    private static class State {
        static final int NONE = 0;
        static final int CA = 1;
        static final int ERROR = 2;

        private State() {
        }
    }

    /**
     * Declares no methods; the widget reaches the listener only through the cast in
     * onAnimationEnd.
     */
    public interface FingerprintListener {
    }
}
