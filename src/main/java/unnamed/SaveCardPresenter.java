/*
 * Save-card presenter holding its SaveCardInteractor; errors go to showError on the presenter of
 * the attached PreauthCardView.
 */
package unnamed;

import com.velvetec.ecomsdk.data.SaveCardParams;

public class SaveCardPresenter extends CardScanPresenter<PreauthCardView, SaveCardParams> implements SaveCardActions, ErrorCallback2 {
    public final SaveCardInteractor interactor;

    public SaveCardPresenter(SaveCardInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onError(Throwable e) {
        ((PreauthCardView) view).getPresenter().showError(e);
    }
}
