package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m4.e;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps each created adapter so that errors with code 400 and a JSON body become a
 * PaymentException.
 */
public class RxErrorCallAdapterFactory extends e.a {

    public final m4.g0.a.g callAdapterFactory = new m4.g0.a.g(null, false);

    @Override
    public e<?, ?> a(Type returnType, Annotation[] annotations, m4.b0 retrofit) {
        return new RxCallAdapter<>(callAdapterFactory.a(returnType, annotations, retrofit));
    }

    public static class RxCallAdapter<Entity> implements e<Entity, Object> {

        public final e<Entity, Object> delegate;

        public RxCallAdapter(e<Entity, Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type a() {
            return this.delegate.a();
        }

        @Override
        public Object b(m4.d<Entity> call) {
            // Each of the three reactive types gets its errors mapped. Other return types pass
            // through unchanged.
            Object createdObserverable = delegate.b(call);
            if (createdObserverable instanceof i2.b.q) {
                return ((i2.b.q) createdObserverable).k(new ErrorSingleMapper(this));
            } else if (createdObserverable instanceof i2.b.j) {
                return ((i2.b.j) createdObserverable).l(new ErrorFlowableMapper(this));
            } else if (createdObserverable instanceof i2.b.b) {
                i2.b.b completable = (i2.b.b) createdObserverable;
                ErrorMapper errorMapper = new ErrorMapper(this);
                return new i2.b.z.e.a.e(completable, errorMapper);
            } else {
                return createdObserverable;
            }
        }

        public final Throwable mapError(Throwable th) {
            if (th instanceof m4.j) {
                m4.j httpException = (m4.j) th;
                if (httpException.f == 400) {
                    ResponseBody response = httpException.g.c;
                    if (response != null) {
                        try {
                            // The body must hold an integer "code" and a string "message". If
                            // reading or parsing fails, the original error is returned. The body
                            // can be read only once.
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
