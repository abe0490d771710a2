/*
 * Retrofit converter factory that wraps the request bodies of methods carrying a non-empty
 * RpcMethod in an envelope naming that method. Other request bodies and every response go through
 * the wrapped Gson factory. The envelope body is built by serializing the value with Gson,
 * reparsing it with org.json and nesting it as params.data.
 */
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

public class WrapReqConverterFactory extends retrofit2.Converter.Factory {
    public final retrofit2.converter.gson.GsonConverterFactory adapterFactory;
    public final com.google.gson.Gson gson;

    public WrapReqConverterFactory(retrofit2.converter.gson.GsonConverterFactory adapterFactory, com.google.gson.Gson gson) {
        this.adapterFactory = adapterFactory;
        this.gson = gson;
    }

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                  Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        String rpcMethod = null;

        // The first RpcMethod found wins; the default value "" counts as no annotation, so such a
        // method is sent unwrapped.
        for (Annotation annotation : methodAnnotations) {
            Class<? extends Annotation> annotationType = annotation.annotationType();

            if (RpcMethod.class == annotationType) {
                rpcMethod = ((RpcMethod) annotation).value();
                break;
            }
        }
        if (!TextUtils.isEmpty(rpcMethod)) {
            // The adapter is looked up for the declared parameter type when the converter is
            // created.
            return new WrapRequestBodyConverter<>(gson, gson.getAdapter(com.google.gson.reflect.TypeToken.get(type)), rpcMethod);
        } else {
            // Plain Gson request body without the RPC wrapper
            return adapterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }


    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        // the plain answer, through the Gson factory itself
        return adapterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    public class WrapRequestBodyConverter<F> implements retrofit2.Converter<F, RequestBody> {
        /**
         * Each body is sent as UTF-8 JSON, matching the charset used to serialize it.
         */
        public final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        public final Charset charset = Charset.forName("UTF-8");
        public final com.google.gson.Gson gson;
        public final com.google.gson.TypeAdapter<F> adapter;
        public final String methodName;

        public WrapRequestBodyConverter(com.google.gson.Gson gson, com.google.gson.TypeAdapter<F> adapter, String methodName) {
            this.gson = gson;
            this.adapter = adapter;
            this.methodName = methodName;
        }

        @Override
        public RequestBody convert(F value) throws IOException {
            okio.Buffer buffer = new okio.Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter, so the buffer holds every
            // byte before readUtf8.
            jsonWriter.close();
            String jsonData = buffer.readUtf8();
            JSONObject parametersJson;
            try {
                // A value that is not a JSON object, e.g. the array [1,2] or a bare string, fails
                // here; params is then sent as {} without data.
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
                // For method "pay" and value {"a":1}, the body is an object with method "pay",
                // params {"data":{"a":1}} and id 1.
                jsonWrapRpcData.put("params", paramsJson);
                // The id is the constant 1 for every request.
                jsonWrapRpcData.put("id", 1);
                jsonData = jsonWrapRpcData.toString();
            } catch (JSONException e) {
                Log.e("WrapReqConverterFactory", e.toString());
            }
            return RequestBody.create(mediaType, jsonData);
        }

    }

    /**
     * RUNTIME retention keeps the annotation visible in methodAnnotations; without it, no method
     * would be wrapped.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface RpcMethod {
        String value() default "";
    }
}
