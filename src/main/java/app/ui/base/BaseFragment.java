/*
 * Base of presenter-driven bottom sheets. It injects the fragment on attach, inflates the subclass
 * layout, and binds its views with ButterKnife before initViews(). When the view is destroyed, it
 * ends the presenter's subscriptions and releases the bindings.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralrimex.etg.ua.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;

/**
 * A bottom-sheet dialog driven by a presenter. As with BaseMvpFragment, onAttach asks the
 * Application's dagger-android injector to inject it, and the injector bound for its class sets
 * {@link #presenter}.
 */
public abstract class BaseFragment<P> extends BottomSheetDialogFragment implements BaseView {
    public P presenter;

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter is already set when the later
        // lifecycle steps run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the view exists, so initViews() can use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void onDestroyView() {
        // unbinder is nulled after release, so a repeated destroy skips unbind. presenter is kept,
        // so a new view reuses it.
        BasePresenter.release(presenter, unbinder);
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void showErrorRes(int messageRes) {
        // Unlike BaseMvpFragment, this builds the dialog itself. requireContext throws when the
        // fragment is not attached.
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(messageRes)
                .setPositiveButton(R.string.btn_ok, null)
                .show();
    }
}
