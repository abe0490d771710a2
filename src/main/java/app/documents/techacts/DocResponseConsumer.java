/*
 * Handles a successful document request. For the email variant it shows the current user's email
 * from the session store; otherwise it shows the URL returned in the DocResponse.
 */
package app.documents.techacts;

import com.ralrimex.etg.ua.data.model.home.DocResponse;

public final class DocResponseConsumer implements io.reactivex.functions.Consumer {

  public final TechActsPresenter presenter;
  public final boolean isEmail;

  public DocResponseConsumer(TechActsPresenter presenter, boolean isEmail) {
    this.presenter = presenter;
    this.isEmail = isEmail;
  }

  @Override public final void accept(Object response) {
    TechActsPresenter presenter = this.presenter;
    boolean isEmail = this.isEmail;
    DocResponse item = (DocResponse) response;
    if (isEmail) {
      // The response body is not read in this branch; only the stored user email is shown.
      presenter.view.showEmail(presenter.profileRepository.getUser().email);
    } else {
      presenter.view.showUrl(item.url);
    }
  }
}
