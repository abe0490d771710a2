/*
 * Retrofit call adapter factory that wraps the standard RxJava2 adapter. get obtains the RxJava2
 * adapter for the return type and hands it to an RxCallAdapter. The RxCallAdapter adapts each call
 * through that delegate, then attaches an error-resume handler built from itself to Single,
 * Observable and Completable results; any other result is returned unchanged. mapError turns an
 * HTTP 400 response whose body is JSON with code and message fields into a PaymentException and
 * returns every other error as it is.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import retrofit2.CallAdapter;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RxErrorCallAdapterFactory extends CallAdapter.Factory {

    public final retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        return new RxCallAdapter<>((CallAdapter<Object, Object>) callAdapterFactory.get(returnType, annotations, retrofit));
    }

    public static class RxCallAdapter<Entity> implements CallAdapter<Entity, Object> {

        public final CallAdapter<Entity, Object> delegate;

        public RxCallAdapter(CallAdapter<Entity, Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return this.delegate.responseType();
        }

        @Override
        public Object adapt(retrofit2.Call<Entity> call) {
            Object createdObserverable = delegate.adapt(call);
            // Flowable and Maybe are not subclasses of Observable or Single in RxJava2, so they
            // reach the final branch and get no error handler.
            if (createdObserverable instanceof io.reactivex.Single) {
                return ((io.reactivex.Single) createdObserverable).onErrorResumeNext(new ErrorSingleMapper(this));
            } else if (createdObserverable instanceof io.reactivex.Observable) {
                return ((io.reactivex.Observable) createdObserverable).onErrorResumeNext(new ErrorFlowableMapper(this));
            } else if (createdObserverable instanceof io.reactivex.Completable) {
                io.reactivex.Completable completable = (io.reactivex.Completable) createdObserverable;
                ErrorMapper errorMapper = new ErrorMapper(this);
                // Completable gets its resume operator by building the internal
                // CompletableResumeNext class directly, with ErrorMapper as the resume function.
                return new io.reactivex.internal.operators.completable.CompletableResumeNext(completable, errorMapper);
            } else {
                return createdObserverable;
            }
        }

        public final Throwable mapError(Throwable th) {
            if (th instanceof retrofit2.HttpException) {
                retrofit2.HttpException httpException = (retrofit2.HttpException) th;
                // Only 400 responses are inspected. For example, a body of
                // {"code":7,"message":"Declined"} becomes PaymentException("Declined", 7).
                if (httpException.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    ResponseBody response = httpException.response().errorBody();
                    if (response != null) {
                        try {
                            JSONObject json = new JSONObject(response.string());
                            int code = json.getInt("code");
                            return new PaymentException(json.getString("message"), code);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return th;
        }
    }
}
