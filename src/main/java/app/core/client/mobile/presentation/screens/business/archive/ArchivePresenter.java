/*
 * Presenter for the archive screen that only hands its view to BasePresenter; its retry override
 * performs no work.
 */
package app.core.client.mobile.presentation.screens.business.archive;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class ArchivePresenter extends BasePresenter<ArchiveViewContract> implements Presenter {

    public ArchivePresenter(ArchiveViewContract view) {
        super(view);
    }

    @Override
    public void retry() {

    }


}
