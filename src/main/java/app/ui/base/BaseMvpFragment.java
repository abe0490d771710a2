package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralrimex.etg.ua.R;

import app.ui.content.BaseContentActivity;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment driven by a presenter. The presenter comes from the app's wiring: onAttach asks the
 * Application's dagger-android injector (AndroidSupportInjection) to inject this fragment, and the
 * injector bound for the fragment's class sets {@link #presenter}. Views are bound by ButterKnife
 * before initViews().
 */
public abstract class BaseMvpFragment<P> extends Fragment implements BaseView {
    public P presenter;

    /**
     * The hosting activity, when it is a BaseContentActivity (its navigator and message dialog).
     */
    public BaseContentActivity activity;

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof BaseContentActivity) {
            activity = (BaseContentActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void onDestroyView() {
        // The requests started for these views end with them.
        BasePresenter.release(presenter, unbinder);
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * Back press from the hosting activity; true when the fragment handled it.
     */
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void showErrorRes(int messageRes) {
        showDialog(getString(messageRes));
    }

    protected void showDialog(String message) {
        if (activity != null) {
            activity.showError(message);
        } else if (getContext() != null) {
            new MaterialAlertDialogBuilder(getContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.btn_ok, null)
                    .show();
        }
    }
}
