/*
 * Holds a LinearLayout root with one ImageView and one TextView, each exposed under two field
 * names.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageTextBinding2 implements androidx.viewbinding.ViewBinding {
    public final ImageView ivUnselect;
    public final TextView tvFileName;
    /**
     * The view this binding manages.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    public ImageTextBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        // icon and ivUnselect are the same ImageView, and text and tvFileName are the same
        // TextView, so code using either name of a pair acts on one view.
        this.icon = imageView;
        this.ivUnselect = imageView;
        this.text = tvLabel;
        this.tvFileName = tvLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
