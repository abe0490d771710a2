/*
 * Wraps Retrofit's RxJava 2 adapter so that the failure of a Single or Completable API call
 * reaches subscribers as one RetrofitException. The factory asks the stock factory for an adapter
 * and wraps any it returns. The wrapper's adapt adds an error-resume step that passes the failure
 * through map. Other return types pass through unchanged, so their errors keep their raw types.
 */
package app.network;

import com.google.gson.Gson;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapters whose errors arrive as RetrofitException (HTTP, network or unexpected),
 * the type the app's error handlers read. The app's APIs return Single and Completable.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * The stock factory turns a Call into a Single or Completable; only the errors of what it
     * makes are changed here.
     */
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null means the stock factory cannot adapt this return type; returning null as well lets
        // Retrofit try its next factory.
        CallAdapter<Object, Object> wrapped = (CallAdapter<Object, Object>) original.get(returnType, annotations, retrofit);
        return wrapped == null ? null : new ErrorMappingCallAdapter(wrapped);
    }

    static final class ErrorMappingCallAdapter implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, Object> wrapped;

        ErrorMappingCallAdapter(CallAdapter<Object, Object> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call<Object> call) {
            Object adapted = wrapped.adapt(call);
            if (adapted instanceof Single) {
                // The cast to Function picks the onErrorResumeNext overload that takes a function
                // of the error, not the one that takes a fallback Single.
                return ((Single<Object>) adapted).onErrorResumeNext((Function<Throwable, Single<Object>>) t -> Single.error(map(t)));
            } else if (adapted instanceof Completable) {
                return ((Completable) adapted).onErrorResumeNext(t -> Completable.error(map(t)));
            }
            // Any other adapted type passes through without the error mapping.
            return adapted;
        }

        /**
         * The order of checks matters: an error that is already mapped is returned as is, so it is
         * never wrapped twice. HTTP status errors come next, then I/O failures as network errors,
         * and anything else counts as unexpected. For example, a socket timeout, which is an
         * IOException, becomes a network error.
         */
        static RetrofitException map(Throwable throwable) {
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                retrofit2.Response<?> response = ((HttpException) throwable).response();
                // The URL of the request that produced the response, as read from the raw OkHttp
                // response.
                String url = response.raw().request().url().toString();
                try {
                    // The payment screens show the error's message: it is the server's own text of
                    // the refusal (a declined payment). Peeking leaves the body readable for the handlers.
                    okhttp3.ResponseBody body = response.errorBody();
                    // A body that is not JSON of this shape throws and is caught below; an empty
                    // body makes Gson return null, which falls back to the status-line error.
                    Error error = body == null ? null : new Gson().fromJson(body.source().peek().readUtf8(), Error.class);
                    String text = error == null ? null : error.getMessage();
                    // A blank server text is not used, so the generic HTTP error below carries the
                    // status instead.
                    if (text != null && !text.isEmpty()) {
                        return new RetrofitException(text, url, response, RetrofitException.HTTP, null);
                    }
                } catch (IOException | RuntimeException unreadable) {
                    // not the app's error body: the status line is the message
                }
                return RetrofitException.httpError(url, response);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
