/*
 * Drives ErrorView.accept with errors built in the test and checks what each view records: first a
 * ContentPresenter over a recording view, then three anonymous ErrorView implementations that each
 * override a different set of method names, some of them delegating to ErrorHandlers statics.
 * Helpers build HTTP errors with a JSON body and a network error from an IOException. A further
 * helper runs one error through a view after clearing its log, so each assertion sees only that
 * error's output.
 */
package app.common.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.content.ContentPresenter;
import app.ui.content.ContentView;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/**
 * An HTTP, network or unexpected error reaches the message the screen shows, whichever names the
 * screen's error view overrides.
 */
public class ErrorHandlersTest {

    /**
     * Records each message and resource id it is asked to show in shown, with resource ids
     * prefixed "res:", and counts clearState calls in cleared.
     */
    static final class ScreenView implements ContentView {
        final List<String> shown = new ArrayList<>();
        int cleared;

        @Override public void showProgress() { }
        @Override public void clearState() { cleared++; }
        @Override public void showError(String message) { shown.add(message); }
        @Override public void showErrorRes(int messageRes) { shown.add("res:" + messageRes); }
        @Override public void showMessage(String message) { shown.add(message); }
        @Override public void showMessageRes(int messageRes) { shown.add("res:" + messageRes); }
    }

    /**
     * The smallest concrete ContentPresenter: retry does nothing, so the test checks only how
     * errors become messages.
     */
    static final class ScreenPresenter extends ContentPresenter<ScreenView> {
        ScreenPresenter(ScreenView view) { super(view); }
        @Override public void retry() { }
    }

    /**
     * Builds an HTTP error whose body is the given string typed as application/json, so each case
     * can vary the status code and the shape of the body.
     */
    static RetrofitException http(int code, String json) {
        return RetrofitException.httpError("http://127.0.0.1/api",
                Response.error(code, ResponseBody.create(MediaType.parse("application/json"), json)));
    }

    static RetrofitException network() {
        return RetrofitException.networkError(new IOException("timeout"));
    }

    /**
     * Clears the log first, so the returned list holds only what this one error produced; the list
     * is the same object on every call, so callers turn it into a string before the next call.
     */
    static List<String> shownBy(ErrorView errorView, List<String> log, Throwable error) throws Exception {
        log.clear();
        errorView.accept(error);
        return log;
    }

    @Test
    public void contentPresenterShowsTheCommonMessages() throws Exception {
        ScreenView view = new ScreenView();
        ScreenPresenter presenter = new ScreenPresenter(view);

        // A JSON body with Message shows that text as it is, while a body that is not JSON falls
        // back to the something-went-wrong resource.
        assertEquals("[Wrong code]", shownBy(presenter, view.shown, http(400, "{\"Message\":\"Wrong code\"}")).toString());
        assertEquals("[res:" + R.string.global_title_something_went_wrong + "]",
                shownBy(presenter, view.shown, http(400, "<html>Bad Gateway</html>")).toString());
        // A network error and a 504 both show the no-connection resource, while a 500 shows
        // something-went-wrong.
        assertEquals("[res:" + R.string.global_title_no_connection + "]", shownBy(presenter, view.shown, network()).toString());
        assertEquals("[res:" + R.string.global_title_no_connection + "]", shownBy(presenter, view.shown, http(504, "")).toString());
        assertEquals("[res:" + R.string.global_title_something_went_wrong + "]", shownBy(presenter, view.shown, http(500, "")).toString());
        // An unexpected RetrofitException and a plain exception that never came from a request
        // both show something-went-wrong.
        assertEquals("[res:" + R.string.global_title_something_went_wrong + "]",
                shownBy(presenter, view.shown, RetrofitException.unexpectedError(new IllegalStateException("x"))).toString());
        assertEquals("[res:" + R.string.global_title_something_went_wrong + "]",
                shownBy(presenter, view.shown, new IllegalStateException("not a request")).toString());
        // Seven errors went through the presenter, and the assertion asks for at least six
        // clearState calls.
        assertTrue("a logged error takes the progress away", view.cleared >= 6);
    }

    @Test
    public void viewsWithOtherNamesGetTheirMessages() throws Exception {
        // One log is shared by the three views below, and shownBy clears it before each error.
        final List<String> log = new ArrayList<>();
        // Names as a documents screen has them.
        ErrorView documents = new ErrorView() {
            @Override public void onServerError(com.ralrimex.etg.ua.data.network.exception.Error error) { log.add("api:" + error.getMessage()); }
            @Override public void onNoConnection() { log.add("no connection"); }
            @Override public void onUnexpectedError() { log.add("unexpected"); }
            // The dispatch methods here hand back to the ErrorHandlers statics with this view, so
            // those statics decide which of the three logging methods runs.
            @Override public void handleError(Throwable throwable) { ErrorHandlers.handleError(this, throwable); }
            @Override public void handleHttpError(RetrofitException exception) { ErrorHandlers.handleHttpError(this, exception); }
            @Override public void onSessionError() { ErrorHandlers.onSessionError(this); }
            @Override public void handleRetrofitException(RetrofitException exception) { ErrorHandlers.handleRetrofitException(this, exception); }
            @Override public void onUnhandledError(Throwable throwable) { ErrorHandlers.onUnhandledError(this, throwable); }
            @Override public void accept(Object obj) throws Exception { ErrorHandlers.accept(this, obj); }
            @Override public void onRequestFailed() { ErrorHandlers.onRequestFailed(this); }
        };
        // A 422 body with a nested error object reaches onServerError with its Text as the
        // message.
        assertEquals("[api:Denied]", shownBy(documents, log, http(422, "{\"error\":{\"Type\":\"x\",\"Text\":\"Denied\"}}")).toString());
        assertEquals("[no connection]", shownBy(documents, log, network()).toString());
        assertEquals("[unexpected]", shownBy(documents, log, new RuntimeException()).toString());

        // Names as a facts screen has them: its no-arg onServerError stands for the lost connection.
        ErrorView facts = new ErrorView() {
            @Override public void onError(com.ralrimex.etg.ua.data.network.exception.Error error) { log.add("api:" + error.getMessage()); }
            // onErrorHandled logs "cleared" before every message below, so each expected list
            // starts with it.
            @Override public void onErrorHandled(Throwable error) { log.add("cleared"); }
            @Override public void onUnexpectedError() { log.add("unexpected"); }
            @Override public void onServerError() { log.add("server"); }
            @Override public void onFailure(Throwable error) { ErrorHandlers.onFailure(this, error); }
            @Override public void onHttpError(RetrofitException error) { ErrorHandlers.onHttpError(this, error); }
            @Override public void onUnauthorized() { ErrorHandlers.onUnauthorized(this); }
            @Override public void onNetworkError(RetrofitException error) { ErrorHandlers.onNetworkError(this, error); }
            @Override public void accept(Object error) throws Exception { ErrorHandlers.accept(this, error); }
            @Override public void onTimeout() { ErrorHandlers.onTimeout(this); }
        };
        // A lowercase message key in the body is read here too, which gives "Wrong".
        assertEquals("[cleared, api:Wrong]", shownBy(facts, log, http(400, "{\"message\":\"Wrong\"}")).toString());
        // The network error lands on the no-argument onServerError, which this view logs as
        // "server".
        assertEquals("[cleared, server]", shownBy(facts, log, network()).toString());
        assertEquals("[cleared, unexpected]", shownBy(facts, log, new RuntimeException()).toString());

        // Names as the personal sign-in has them: showTimeout passes on, showNetworkError() shows.
        ErrorView login = new ErrorView() {
            @Override public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) { log.add("api:" + error.getMessage()); }
            @Override public void showTimeout() { ErrorHandlers.showTimeout(this); }
            @Override public void showGenericError() { log.add("unexpected"); }
            @Override public void showNetworkError() { log.add("no connection"); }
            // For this view, accept reaches ErrorHandlers.reportError instead of
            // ErrorHandlers.accept.
            @Override public void accept(Object obj) throws Exception { ErrorHandlers.reportError(this, obj); }
            @Override public void handleThrowable(Throwable throwable) { ErrorHandlers.handleThrowable(this, throwable); }
            @Override public void handleHttpError(RetrofitException exception) { ErrorHandlers.handleHttpError(this, exception); }
            @Override public void handleRetrofitError(RetrofitException exception) { ErrorHandlers.handleRetrofitError(this, exception); }
            @Override public void onError(Throwable throwable) { ErrorHandlers.onError(this, throwable); }
            @Override public void showServerError() { ErrorHandlers.showServerError(this); }
        };
        // A 401 with a Message body is expected to show that message as an API error here.
        assertEquals("[api:Bad password]", shownBy(login, log, http(401, "{\"Message\":\"Bad password\"}")).toString());
        assertEquals("[no connection]", shownBy(login, log, network()).toString());
        // For this view a 500 ends in showGenericError, which is logged as "unexpected".
        assertEquals("[unexpected]", shownBy(login, log, http(500, "")).toString());
    }
}
