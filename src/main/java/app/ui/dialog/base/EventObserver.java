/*
 * LiveData observer that unwraps Event values and passes each content to the callback at most
 * once, even across observers sharing that Event.
 */
package app.ui.dialog.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer {
    public final kotlin.jvm.functions.Function1<T, kotlin.Unit> onEventUnhandledContent;

    @Override
    public void onChanged(Object obj) {
        Object contentIfNotHandled;
        Event event = (Event) obj;
        // Skips null events, events already handled elsewhere and events wrapping null; the cast
        // to T is unchecked.
        if (!(event == null || (contentIfNotHandled = event.getContentIfNotHandled()) == null)) {
            onEventUnhandledContent.invoke((T) contentIfNotHandled);
        }
    }

    public EventObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> lVar) {
        Intrinsics.checkNotNullParameter(lVar, "onEventUnhandledContent");
        onEventUnhandledContent = (kotlin.jvm.functions.Function1<T, kotlin.Unit>) lVar;
    }
}
