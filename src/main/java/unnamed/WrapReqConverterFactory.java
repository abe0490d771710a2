package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chooses how each request body is built: methods with a non-empty RpcMethod value get their body
 * wrapped in an RPC envelope, and all others are serialised as they are.
 */
public class WrapReqConverterFactory extends m4.h.a {
    public final m4.h0.a.a adapterFactory;
    public final w0.e.d.k gson;

    public WrapReqConverterFactory(m4.h0.a.a adapterFactory, w0.e.d.k gson) {
        this.adapterFactory = adapterFactory;
        this.gson = gson;
    }

    @Override
    public m4.h<?, RequestBody> a(Type type, Annotation[] parameterAnnotations,
                                  Annotation[] methodAnnotations, m4.b0 retrofit) {
        String rpcMethod = null;

        // Only the first RpcMethod annotation found on the method counts.
        for (Annotation annotation : methodAnnotations) {
            Class<? extends Annotation> annotationType = annotation.annotationType();

            if (RpcMethod.class == annotationType) {
                rpcMethod = ((RpcMethod) annotation).value();
                break;
            }
        }
        // TextUtils.isEmpty treats null and "" the same, so a method without the annotation and
        // one with the default "" value both take the plain path.
        if (!TextUtils.isEmpty(rpcMethod)) {
            return new WrapRequestBodyConverter<>(gson, gson.d(new w0.e.d.f0.a<>(type)), rpcMethod);
        } else {
            // Plain Gson request body without the RPC wrapper
            w0.e.d.b0 adapter = adapterFactory.a.d(new w0.e.d.f0.a<>(type));
            return new m4.h0.a.b<>(adapterFactory.a, adapter);
        }
    }


    /**
     * Responses always use the plain adapter. The envelope is added to requests only, so nothing
     * is unwrapped here.
     */
    @Override
    public m4.h<ResponseBody, ?> b(Type type, Annotation[] annotations, m4.b0 retrofit) {
        w0.e.d.b0 adapter = adapterFactory.a.d(new w0.e.d.f0.a<>(type));
        return new m4.h0.a.c<>(adapterFactory.a, adapter);
    }

    /**
     * Serialises the value, then nests it as params.data. For value {"a":1} and method "pay", the
     * result is an object with method "pay", params {"data":{"a":1}} and id 1.
     */
    public class WrapRequestBodyConverter<F> implements m4.h<F, RequestBody> {
        /**
         * The media type declares UTF-8, the same charset the writer below encodes with.
         */
        public final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        public final Charset charset = Charset.forName("UTF-8");
        public final w0.e.d.k gson;
        public final w0.e.d.b0<F> adapter;
        public final String methodName;

        public WrapRequestBodyConverter(w0.e.d.k gson, w0.e.d.b0<F> adapter, String methodName) {
            this.gson = gson;
            this.adapter = adapter;
            this.methodName = methodName;
        }

        @Override
        public RequestBody a(F value) throws IOException {
            w3.c buffer = new w3.c();
            OutputStreamWriter writer = new OutputStreamWriter(new w3.d(buffer), charset);
            JsonWriter jsonWriter = gson.f(writer);
            adapter.b(jsonWriter, value);
            // Closing flushes the writer's buffered characters into the buffer. Reading the buffer
            // before this could return incomplete JSON.
            jsonWriter.close();
            String jsonData = buffer.W();
            JSONObject parametersJson;
            // Anything that is not a JSON object, such as an array or a bare string, fails to
            // parse here; the envelope is then sent with an empty params and no "data".
            try {
                parametersJson = new JSONObject(jsonData);
            } catch (JSONException e) {
                Log.e("WrapReqConverterFactory", "Json error: " + e.toString());
                parametersJson = null;
            }
            try {
                JSONObject paramsJson = new JSONObject();
                if (parametersJson != null) {
                    paramsJson.put("data", parametersJson);
                }
                JSONObject jsonWrapRpcData = new JSONObject();
                jsonWrapRpcData.put("method", methodName);
                jsonWrapRpcData.put("params", paramsJson);
                // The id is fixed at 1 for every request.
                jsonWrapRpcData.put("id", 1);
                jsonData = jsonWrapRpcData.toString();
            } catch (JSONException e) {
                Log.e("WrapReqConverterFactory", e.toString());
            }
            return RequestBody.create(mediaType, jsonData);
        }

    }

    /**
     * Runtime retention is required because the factory reads this annotation from the method's
     * annotations while the program runs.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface RpcMethod {
        String value() default "";
    }
}
