/*
 * Keeps a ScrollView and a MaterialButton supplied by the caller, so screen code can reach the
 * button by field and the scroll view through getRoot.
 */
package app.binding;

import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

public final class ButtonScrollBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView root;
    public final MaterialButton button;

    /**
     * Only the button and the ScrollView root are kept.
     */
    public ButtonScrollBinding(ScrollView scrollView, MaterialButton materialButton) {
        this.root = scrollView;
        this.button = materialButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
