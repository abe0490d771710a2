/*
 * A GradientDrawable whose setColor just calls the platform implementation.
 */
package ui.pager;

import android.graphics.drawable.GradientDrawable;

public final class TintableGradientDrawable extends GradientDrawable {
    @Override
    public void setColor(int i) {
        super.setColor(i);
    }
}
