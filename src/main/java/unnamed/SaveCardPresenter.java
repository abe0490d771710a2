package unnamed;

import com.velvetec.ecomsdk.data.SaveCardParams;

public class SaveCardPresenter extends ParamsPresenter<SaveCardView, SaveCardParams> implements SaveCardActions, ErrorCallback {
    public final SaveCardInteractor interactor;

    public SaveCardPresenter(SaveCardInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Errors go to the presenter of the current view, which must still be set when this runs.
     */
    @Override
    public void onError(Throwable e) {
        ((SaveCardView) view).getPresenter().showError(e);
    }
}
