/*
 * Marker view interface for the move-point screen, adding nothing to BaseView.
 */
package app.movepoint.screen;

import app.ui.base.BaseView;

public interface MovePointScreen extends BaseView {
}
