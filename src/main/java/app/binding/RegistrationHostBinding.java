/*
 * Finds the wizard frame's progress bar, scroll view and nested progress binding under one root in
 * bind. The root is kept as a plain View with no cast, so bind accepts a root of any type.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.ralrimex.etg.ua.R;

/**
 * The application wizard's frame (layout fragment_personal_application_registration): the step
 * bar, the scrolling steps and the progress over them.
 */
public final class RegistrationHostBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    /**
     * progressBar is a platform ProgressBar view, while progress is a nested ProgressBinding bound
     * from the view under R.id.progress. They are two different parts of the frame.
     */
    public final ProgressBinding progress;

    public RegistrationHostBinding(View root, ProgressBar progressBar, NestedScrollView scrollView, ProgressBinding progress) {
        this.root = root;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.progress = progress;
    }

    public static RegistrationHostBinding bind(View view) {
        return new RegistrationHostBinding(view, view.findViewById(R.id.progress_bar), view.findViewById(R.id.scroll_view),
                ProgressBinding.bind(view.findViewById(R.id.progress)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
