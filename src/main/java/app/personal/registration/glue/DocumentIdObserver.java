/*
 * Receives a document id from an Rx stream and publishes it to the view model's document id
 * LiveData. It is wrapped as a one-shot successful result.
 */
package app.personal.registration.glue;

import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import io.reactivex.functions.Consumer;

public final class DocumentIdObserver implements Consumer {
    public final PersonalApplicationRegistrationViewModel viewModel;

    public DocumentIdObserver(PersonalApplicationRegistrationViewModel personalApplicationRegistrationViewModel) {
        this.viewModel = personalApplicationRegistrationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        DocumentId documentId = (DocumentId) obj;
        // LiveData setValue must run on the main thread, so the stream feeding this consumer has
        // to deliver its items there.
        this.viewModel.getDocumentIdResult().setValue(new Event<>(new Result.Success<>(documentId)));
    }
}
