package app.ui.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralrimex.etg.ua.R;

import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseView;
import app.ui.fragment.FragmentNavigator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;

/**
 * An activity that hosts presenter-driven fragments in one container. The presenter comes from the
 * app's wiring: onCreate asks the Application's dagger-android injector (AndroidInjection) to
 * inject this activity, and the injector bound for the activity's class sets {@link #presenter}.
 */
public abstract class BaseContentActivity<P> extends AppCompatActivity implements BaseView {
    public P presenter;

    public FragmentNavigator navigator;

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract int getContainerId();

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        navigator = new FragmentNavigator();
        navigator.fragmentManager = getSupportFragmentManager();
        navigator.containerId = getContainerId();
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        app.ui.base.BasePresenter.release(presenter, unbinder);
        unbinder = null;
        super.onDestroy();
    }

    /**
     * Shows the message in a dialog with an OK button.
     */
    public void showError(String message) {
        new MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok, null)
                .show();
    }

    @Override
    public void showErrorRes(int messageRes) {
        showError(getString(messageRes));
    }

    /**
     * The fragment in the container handles Back first; then the navigator goes back, and the
     * activity closes on its first fragment.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        if (fragment instanceof BaseMvpFragment && ((BaseMvpFragment) fragment).handleBackPressed()) {
            return;
        }
        if (!navigator.goBack()) {
            finish();
        }
    }

    /**
     * A result of a request this activity started (request codes up to 0xffff; the fragments' own
     * requests come back to them through the result registry) goes on to the fragment in the
     * container.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) == 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
