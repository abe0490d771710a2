package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.style.AppStyle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Creates its presenter, sets itself as that presenter's view, and forwards permission and
 * activity results to the presenter and to each child fragment for which isAdded() is true.
 */
public abstract class BaseFragment<Presenter extends PaymentScreen2, Activity extends BaseActivity>
        extends Fragment
        implements ActivityView {

    public Activity activity;

    public Presenter presenter;

    public ViewGroup rootView;

    /**
     * When the parent fragment A exists and isAdded() is true for it, the launch goes through the
     * parent, so the result arrives at the parent rather than here.
     */
    @Override
    public final void launchActivityForResult(Intent intent, int requestCode) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded()) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getClass().getSimpleName();
        // The presenter is recreated on every call. If restoreState rejects the arguments l_2, the
        // host activity is finished and the view, initViews and onStart are all skipped.
        presenter = createPresenter();
        if (!presenter.restoreState(getArguments())) {
            resolveActivity().finish();
            return;
        }
        // Saved state means the fragment is being recreated, and the activity's refresh() runs
        // before the views are set up.
        if (savedInstanceState != null) {
            Objects.requireNonNull((BasePresenter) presenter);
            refreshActivity();
        }

        // The presenter's view is set before initViews and presenter.onStart, so both run with a
        // non-null view.
        rootView = (ViewGroup) view;
        ((BasePresenter) presenter).view = this;
        initViews();
        presenter.onStart();
        VelvetecSDK.getAppStyle();
        ensureParentView(null);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded()) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Clears activity, and via onStop the presenter's view. presenter is null if onViewCreated never ran.
     */
    @Override
    public void onDestroyView() {
        activity = null;
        if (presenter != null) {
            presenter.onStop();
        }
        super.onDestroyView();
    }

    public abstract void initViews();

    @Override
    @TargetApi(23)
    public void requestPermissions(int requestCode, String... permissions) {
        // Below API 23 nothing is requested, so no permission result follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Passes the permission result to the presenter and to the added child fragments.
     *
     * @param requestCode  The requestPermissions code.
     * @param permissions  The requested permission names array.
     * @param grantResults Array with grant statuses - {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The presenter gets only the request code. Child fragments for which isAdded() is true get the
        // full arrays.
        if (presenter != null) presenter.onPermissionResult(requestCode);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (presenter != null) {
            BasePresenter basePresenter = (BasePresenter) presenter;
        }
    }

    @Override
    @TargetApi(23)
    public boolean hasPermissions(String[] permissions) {
        // resolveActivity refills activity from getActivity() after it was cleared, so a cleared field
        // alone does not make this false.
        return resolveActivity() != null && activity.hasPermissions(permissions);
    }

    @Override
    public boolean isViewDetached() {
        // Detached means any of: no activity, isAdded() false, or the presenter's view already cleared
        // by onStop. Assumes the presenter is a BasePresenter.
        return resolveActivity() == null || !this.isAdded() || ((BasePresenter) presenter).view == null;
    }

    public Activity getBaseActivity() {
        return resolveActivity();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Passes the result to the presenter and to the added child fragments.
     *
     * @param requestCode API request code
     * @param resultCode  API result code
     * @param data        Incoming data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) presenter.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity context is kept. Otherwise activity stays null until resolveActivity
        // reads getActivity().
        if (context instanceof BaseActivity) {
            activity = (Activity) context;
        }
    }

    public void ensureParentView(final AppStyle appStyle) {
        if (appStyle == null) {
            return;
        }
        if (rootView.findViewById(com.ralrimex.etg.ua.R.id.parent) != null) {
            throw null;
        }
    }

    public abstract int getLayoutRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    /**
     * The cast to the Activity type parameter is unchecked, so a host of another type fails only
     * where it is used.
     */
    public Activity resolveActivity() {
        if (activity == null) {
            activity = (Activity) getActivity();
        }
        return activity;
    }

    public void refreshActivity() {
        if (resolveActivity() != null) {
            activity.refresh();
        }
    }

    public abstract Presenter createPresenter();
}
