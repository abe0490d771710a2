/*
 * Loads the user's companies for selection and records the chosen one in the session. retry shows
 * progress and runs GetCompanyAction, whose result goes to CompaniesLoadedConsumer while errors go
 * to the presenter itself. selectCompany then logs a sign-in event and stores the company before
 * the view moves on.
 */
package app.ui.auth.choosecompany;

import android.os.Bundle;

import java.util.List;

import app.auth.actions.GetCompanyAction;
import app.session.SessionStore;
import app.ui.auth.choosecompany.list.CompanyItem;
import app.ui.content.ContentPresenter;
import app.ui.util.AppUtils;

public class ChooseCompanyPresenterImpl extends ContentPresenter<ChooseCompanyView>
        implements ChooseCompanyPresenter {

    public GetCompanyAction userRepository;
    public SessionStore session;

    public ChooseCompanyPresenterImpl(ChooseCompanyView view,
                                      GetCompanyAction userRepository,
                                      SessionStore session) {
        super(view);

        this.userRepository = userRepository;
        this.session = session;
    }

    @Override
    public void retry() {
        view.showProgress();

        io.reactivex.disposables.Disposable disposable = userRepository.execute().subscribe(new CompaniesLoadedConsumer(this), this);
        disposables.add(disposable);
    }

    @Override
    public void selectCompany(int selectedPosition, List<CompanyItem> items) {
        // -1 is the adapter's no-selection value, so nothing is stored and the view only shows its
        // no-selection state.
        if (selectedPosition == -1)
            view.showNoSelection();
        else {
            // The session must already hold a user; its email and id go with the chosen company's
            // id into the SignIn analytics event.
            String email = session.getUser().email;
            String companyId = items.get(selectedPosition).company.id;
            String clientId = session.getUser().id;

            Bundle params = new Bundle();
            params.putString("Email", email);
            params.putString("CompanyId", companyId);
            params.putString("ClientId", clientId);

            AppUtils.logEvent("SignIn", params);

            session.setCompany(items.get(selectedPosition).company);
            view.openNextScreen();
        }
    }

}
