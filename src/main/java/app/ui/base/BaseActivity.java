package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralrimex.etg.ua.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;

/**
 * An activity driven by a presenter. onCreate asks the Application's dagger-android injector to
 * inject it, and the injector bound for its class sets {@link #presenter}; then the layout is set,
 * its views are bound by ButterKnife and initViews() runs.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView {
    public P presenter;

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        BasePresenter.release(presenter, unbinder);
        unbinder = null;
        super.onDestroy();
    }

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
}
