/*
 * Placeholder that places the progress placeholder layout right after a given content view.
 */
package app.ui.placeholder;

import android.view.View;

import com.ralrimex.etg.ua.R;

public class ProgressPlaceholderView extends PlaceholderView {
    public ProgressPlaceholderView(View view) {
        super(R.layout.placeholder_progress, view);
    }
}
