/*
 * Loads the company list for the picker: retry shows progress, runs the company task and hands the
 * response to CompaniesResponseConsumer, which uses companyId to mark the current choice. The
 * presenter itself is passed as the error consumer, and the subscription joins the inherited
 * disposables.
 */
package profile.company_picker;

import app.auth.actions.GetCompanyAction;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

import io.reactivex.disposables.Disposable;

public class CompanyPickerPresenter extends ContentPresenter<CompanyPickerView> implements CompanyPickerContract {

   public GetCompanyAction companyRepository;
   public SessionStore sessionManager;
   public String companyId;

   public CompanyPickerPresenter(CompanyPickerView view, String companyId, GetCompanyAction companyRepository, SessionStore sessionManager) {
      super(view);
      this.companyRepository = companyRepository;
      this.companyId = companyId;
      this.sessionManager = sessionManager;
   }

   @Override
   public void retry() {
      view.showProgress();
      Disposable disposable = companyRepository.execute()
              .subscribe(new CompaniesResponseConsumer(this), this);
      disposables.add(disposable);
   }
}
