package app.ui.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.base.BaseMvpFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.ui.placeholder.PlaceholderView;
import app.ui.placeholder.ProgressPlaceholderView;
import butterknife.ButterKnife;

/**
 * A presenter-driven fragment whose content can be covered by state placeholders. The layout is
 * put into a frame of its own, so the placeholders sit beside it inside this fragment's view.
 * State 0 is the progress placeholder; subclasses add theirs in setupStateViews().
 */
public abstract class BaseContentFragment<P> extends BaseMvpFragment<P> implements ContentView {
    public PlaceholderSwitcher stateHolder;

    /**
     * The inflated layout, the content that the progress placeholder covers.
     */
    public View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        contentView = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(contentView);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        stateHolder = new PlaceholderSwitcher();
        setupStateViews(stateHolder);
        initViews();
    }

    /**
     * Puts the placeholders by state; the base puts the progress placeholder under 0.
     */
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        placeholderSwitcher.placeholders.put(0, new ProgressPlaceholderView(contentView));
    }

    @Override
    public void showProgress() {
        stateHolder.setState(0);
    }

    @Override
    public void clearState() {
        if (stateHolder != null && stateHolder.currentState != -1) {
            PlaceholderView placeholder = stateHolder.placeholders.get(stateHolder.currentState);
            stateHolder.currentState = -1;
            if (placeholder != null) {
                placeholder.showContent();
            }
        }
    }

    @Override
    public void showState(int state) {
        stateHolder.setState(state);
    }

    @Override
    public void showError(String message) {
        clearState();
        showDialog(message);
    }

    @Override
    public void showErrorRes(int messageRes) {
        showError(getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        clearState();
        showDialog(message);
    }

    @Override
    public void showMessageRes(int messageRes) {
        showMessage(getString(messageRes));
    }
}
