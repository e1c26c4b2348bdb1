package app.api;

import ai.obneren.network.repository.BaseApiResponse;

import callback.ErrorHandler;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a response body with the factory's Gson; a reply whose code is not a success is also
 * handed to the error handler (code and msg) before it goes on to the caller.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final ErrorHandler errorHandler;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, ErrorHandler errorHandler) {
        this.gson = gson;
        this.adapter = adapter;
        this.errorHandler = errorHandler;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (errorHandler != null && result instanceof BaseApiResponse && !((BaseApiResponse) result).success()) {
                errorHandler.onError(((BaseApiResponse) result).code, ((BaseApiResponse) result).msg);
            }
            return result;
        } finally {
            value.close();
        }
    }
}
