/*
 * Marker view interface for the archive screen, adding nothing to BaseView.
 */
package app.core.client.mobile.presentation.screens.business.archive;

import app.ui.base.BaseView;

public interface ArchiveViewContract extends BaseView {
}
