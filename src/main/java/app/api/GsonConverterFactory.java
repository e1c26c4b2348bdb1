/*
 * Supplies Retrofit with Gson converters for request and response bodies. The factory holds one
 * Gson and an ErrorHandler. Each request type gets a GsonRequestBodyConverter, and each response
 * type gets a GsonResponseBodyConverter that also receives the handler, so response conversion can
 * report errors through it. create builds the Gson with a custom adapter for BaseRoomInfo.
 */
package app.api;

import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.BaseRoomInfoAdatper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import callback.ErrorHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    public ErrorHandler errorHandler;

    public GsonConverterFactory(Gson gson, ErrorHandler errorHandler) {
        this.gson = gson;
        this.errorHandler = errorHandler;
    }

    public static GsonConverterFactory create(ErrorHandler errorHandler) {
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the exact class BaseRoomInfo only, so subclasses fall back
        // to Gson's reflective handling.
        builder.registerTypeAdapter(BaseRoomInfo.class,new BaseRoomInfoAdatper());
        return new GsonConverterFactory(builder.create(), errorHandler);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The adapter is looked up per declared type from the shared Gson, so the BaseRoomInfo
        // adapter also applies wherever that type appears as a nested field.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, errorHandler);
    }
}
