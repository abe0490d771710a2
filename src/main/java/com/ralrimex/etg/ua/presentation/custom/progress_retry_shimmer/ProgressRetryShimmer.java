/*
 * Switches a load indicator among three states by showing or hiding itself and its two children.
 * The constructor inflates the layout into this frame and starts it HIDDEN. setState is the only
 * code shown here that changes visibility. LOADING starts the shimmer, and the other states stop
 * it, so it does not animate while out of view. A click on the retry area goes to
 * RetryClickListener, which is given this view.
 */
package com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrimex.etg.ua.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.shimmer.retry.RetryClickListener;
import ui.shimmer.retry.UnitAction;

/**
 * A card's load state: hidden when the data is there, a shimmer while it loads, and a retry title
 * after an error; a click on the retry title runs onRetry.
 */
public class ProgressRetryShimmer extends FrameLayout {
    public enum State {
        HIDDEN, LOADING, ERROR
    }

    /**
     * Starts as UnitAction.INSTANCE rather than null.
     */
    public Function0<Unit> onRetry = UnitAction.INSTANCE;

    /**
     * Private, so that Kotlin's {@code shimmer.state = ...} goes through setState.
     */
    private State state = State.HIDDEN;

    public final ShimmerFrameLayout shimmer;

    public final View retryContainer;

    public ProgressRetryShimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.progress_retry_shimmer, this, true);
        shimmer = findViewById(R.id.shimmer);
        retryContainer = findViewById(R.id.retry_container);
        retryContainer.setOnClickListener(new RetryClickListener(this));
        // Called here so the view starts gone with the shimmer stopped, whatever the layout file
        // sets.
        setState(State.HIDDEN);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case LOADING:
                setVisibility(View.VISIBLE);
                retryContainer.setVisibility(View.GONE);
                shimmer.setVisibility(View.VISIBLE);
                shimmer.startShimmer();
                break;
            case ERROR:
                setVisibility(View.VISIBLE);
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                retryContainer.setVisibility(View.VISIBLE);
                break;
            case HIDDEN:
            default:
                // HIDDEN hides only the frame; the children keep their last visibility, which is
                // why LOADING and ERROR each set both children.
                shimmer.stopShimmer();
                setVisibility(View.GONE);
                break;
        }
    }

    public void setOnRetry(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }
}
