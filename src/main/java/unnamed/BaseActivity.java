/*
 * Base for the SDK screens that ties a presenter to the activity and drives its lifecycle.
 * onCreate creates the presenter and lets it check the intent extras, finishing at once if they
 * are rejected. Otherwise it sets the layout, starts a keyboard-visibility detector, points the
 * presenter's view at this activity, runs initViews and then presenter.onStart. Permission and
 * activity results go to the presenter first, then to every added fragment. The keyboard is hidden
 * on state restore, on stop, when the detector reports it hidden, and on refresh, and onDestroy
 * stops the presenter and detaches the detector.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.ralrimex.etg.ua.R;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Base activity for the SDK screens. Binds the presenter to the screen and hides
 * the soft keyboard when needed
 */
public abstract class BaseActivity<Presenter extends PaymentScreen2> extends androidx.appcompat.app.AppCompatActivity implements ActivityView, KeyboardVisibilityDetector.SoftKeyboardCallback {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_STATE = 0;
    public   Presenter   presenter;
    public KeyboardVisibilityDetector  keyboardWatcher;

    public MessageDialog   progressDialog;

    /**
     * Final so every ActivityView caller reaches the framework call unchanged; subclasses cannot
     * intercept it.
     */
    @Override
    public final void launchActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Also final, and marked deprecated so direct callers get a warning; it makes the same super
     * call as launchActivityForResult.
     */
    @Override
    @Deprecated
    public final void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before super sees it, so every resource lookup of this
        // activity goes through the context returned by wrapWithLocale.
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase));
    }

    /**
     * @return presenter for current activity
     */
    public abstract Presenter   createPresenter();

    /**
     * @return layout resource
     */
   public abstract int            getLayoutResId();

    /**
     * initializes all views
     */
   public abstract void           initViews();

    public ViewGroup getRootContainer() {
        // android.R.id.content is the frame that setContentView fills, so this returns the parent
        // of the screen layout.
        return (ViewGroup)getWindow().findViewById(android.R.id.content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before restoreState; subclasses return it from createPresenter,
        // and it is created even when the screen is about to close.
        presenter = createPresenter();
        getIntent();
        getClass().getSimpleName();
        // If restoreState returns false, the activity finishes with no layout, no keyboard watcher
        // and no view on the presenter; onDestroy still calls presenter.onStop, and its other
        // steps are skipped by their null checks.
        if (!presenter.restoreState(getIntent().getExtras())){
            finish();
            return;
        }

        if (savedInstanceState != null) {
            // Only on re-creation from saved state; a fresh start leaves the keyboard as it is.
            hideKeyboard();
        }


        int layoutResId = getLayoutResId();
        // A subclass that returns 0 supplies no layout, and setContentView is skipped.
        if (layoutResId != 0){
            setContentView(layoutResId);
        }
        keyboardWatcher = new KeyboardVisibilityDetector(this, this);
        ((BasePresenter) presenter).view = this;
        // The view is assigned before initViews and presenter.onStart, so the presenter can cast
        // it and reach already bound widgets.
        initViews();
        presenter.onStart();

    }

    @Override
    public boolean isViewDetached() {
        // TokenPaymentPresenter2.onStop sets the view to null, so after the presenter stops, this
        // reports detached even while the activity is not finishing.
        return ((BasePresenter) presenter).view == null || isFinishing();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermissions(String... permission) {
        // Below API 23 permissions are granted at install time, so the loop is skipped. An empty
        // argument list also yields true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        for (String onePermission: permission){
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, onePermission) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) {
            presenter.onPermissionResult(requestCode);
        }

        // After the presenter, each non-null fragment that passes isAdded() gets the same result.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            // Check that fragment is registered in Fragment Manager and is fine
            if (fragment != null && fragment.isAdded()) {

                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }

    @Override
    public void onDestroy() {

        if (presenter != null){
            presenter.onStop();
        }
        if (keyboardWatcher != null){
            // The watcher itself is the global layout listener, so it is unregistered from the
            // root view only when its listener list becomes empty after removing this activity.
            keyboardWatcher.listeners.remove(this);
            // Stop listening to layout changes once nobody is interested
            if (keyboardWatcher.listeners.isEmpty()) {
                View rootView = keyboardWatcher.rootView;
                if (rootView != null) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
                }
            }
        }
        // The dialog is dismissed before super.onDestroy, while its window still belongs to a live
        // activity.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        hideKeyboard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The screens show their own loading (their buttons' spinners).
     */
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        // The arguments are reordered for ActivityCompat; the answer arrives in
        // onRequestPermissionsResult above.
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * A field was filled in: the keyboard goes away.
     */
    public void refresh() {
        hideKeyboard();
    }

    public void hideKeyboard(){
        // Hiding the keyboard needs the focused view and the window, so it does nothing once the
        // presenter's view is cleared or the activity is finishing.
        if (isViewDetached()){
            return;
        }
        View currentFocus = getCurrentFocus();
        if (currentFocus != null){
            currentFocus.clearFocus();
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null){
                // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED.
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (!isViewDetached()) {
            final View requestFocusView = findViewById(R.id.request);
            if (requestFocusView != null) {
                // The focus request is posted, so it runs after the current layout pass. Layouts
                // without an R.id.request view skip it.
                requestFocusView.post(new FocusRequestRunnable(this, requestFocusView));
            }
        }
    }

    @Override
    public void onKeyboardShown(int keyboardSize) {

    }

    @Override
    public void onKeyboardHidden() {
        // This clears focus and hands it to the request view, so a focused field does not stay
        // focused once the keyboard closes.
        hideKeyboard();
    }

    @Override
    public void onStop() {
        // Runs before super.onStop, while the presenter's view is usually still set and the check
        // in hideKeyboard passes.
        hideKeyboard();
        super.onStop();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getClass().getSimpleName();
        if (presenter != null) {
            // TokenPaymentPresenter2 passes this on to its GooglePayController when one exists;
            // the fragments then receive the same result.
            presenter.onActivityResult(requestCode, resultCode, data);
        }

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            // Check that fragment is registered in Fragment Manager and is fine
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back: the fragment back stack first, then finishing the activity.
        super.onBackPressed();
    }
}
