package app.ui.dialog.base;

import i0.o.x;

import w2.r.c.j;

public final class EventObserver<T> implements x {
    public final w2.r.b.l<T, w2.m> onEventUnhandledContent;

    @Override
    public void a(Object obj) {
        Object contentIfNotHandled;
        Event event = (Event) obj;
        // Null events, handled events and null content are all skipped, so the handler runs at
        // most once per event.
        if (!(event == null || (contentIfNotHandled = event.getContentIfNotHandled()) == null)) {
            onEventUnhandledContent.invoke((T) contentIfNotHandled);
        }
    }

    public EventObserver(w2.r.b.l<? super T, w2.m> lVar) {
        j.e(lVar, "onEventUnhandledContent");
        onEventUnhandledContent = (w2.r.b.l<T, w2.m>) lVar;
    }
}
