/*
 * Delivers a successful operator lookup response to one of two result streams in the view model,
 * chosen by the flag fixed at construction.
 */
package app.objectinfo.listeners;

import com.ralrimex.etg.ua.data.model.auth.personal.GrmResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

public final class GrmResponseSubscriber implements io.reactivex.functions.Consumer {
    public final boolean counterFlag;
    public final ObjectInfoViewModel viewModel;

    public GrmResponseSubscriber(boolean counterFlag, ObjectInfoViewModel objectInfoViewModel) {
        this.counterFlag = counterFlag;
        this.viewModel = objectInfoViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean counterFlag = this.counterFlag;
        ObjectInfoViewModel objectInfoViewModel = this.viewModel;
        GrmResponse grmResponse = (GrmResponse) obj;
        // True routes to grmResultAlt, the stream that EicSearchClickListener reads to detect a
        // pending lookup; false routes to grmResult. Both wrap the response in a one-shot Event
        // holding LoadStateSuccess.
        if (counterFlag) {
            objectInfoViewModel.grmResultAlt.setValue(new Event<>(new Result.LoadStateSuccess<>(grmResponse)));
        } else {
            objectInfoViewModel.grmResult.setValue(new Event<>(new Result.LoadStateSuccess<>(grmResponse)));
        }
    }
}
