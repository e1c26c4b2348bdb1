/*
 * Retrofit converter factory that uses fastjson to serialize request bodies and parse response
 * bodies for any type. Every call creates a new converter. Response converters receive the
 * factory's optional ErrorHandler, which is told about failed API replies.
 */
package ai.obneren.network.convert;

import androidx.annotation.Keep;

import callback.ErrorHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Keep
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    public static FastJsonConverterFactory create(ErrorHandler listener) {
        return new FastJsonConverterFactory(listener);
    }

    /**
     * This stays null when the no-argument create is used, and response converters then skip error
     * reporting.
     */
    public ErrorHandler listener;

    public FastJsonConverterFactory() {
    }

    public FastJsonConverterFactory(ErrorHandler listener) {
        this.listener = listener;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastJsonResponseBodyConverter<>(type, listener);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestBodyConverter<>();
    }
}
