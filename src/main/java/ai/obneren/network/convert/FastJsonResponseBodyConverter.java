/*
 * Reads the whole response body as UTF-8 text and parses it with fastjson into the target type. If
 * the result is a BaseApiResponse whose success() is false, its code and message are reported to
 * the ErrorHandler. The parsed object is returned to the caller whether or not the callback fires.
 */
package ai.obneren.network.convert;

import ai.obneren.network.repository.BaseApiResponse;

import androidx.annotation.Keep;

import callback.ErrorHandler;

import com.alibaba.fastjson.JSON;
import okio.Okio;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

/**
 * 转换类
 */
@Keep
public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Type type;
    /**
     * This may be null, and it can be replaced after construction through
     * setOnResponseFailedListener.
     */
    public ErrorHandler listener;

    public void setOnResponseFailedListener(ErrorHandler listener) {
        this.listener = listener;
    }

    public FastJsonResponseBodyConverter(Type type, ErrorHandler listener) {
        this.type = type;
        this.listener = listener;
    }

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read fully into memory. Closing it in finally releases the source even if
        // reading fails.
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String json;
        try {
            json = bufferedSource.readUtf8();
        } finally {
            bufferedSource.close();
        }

        // A null result fails the instanceof test below and is returned unchanged.
        T object = JSON.parseObject(json, type);

        // The listener is checked first, so a converter built with the one-argument constructor
        // simply returns the parsed object.
        if (listener != null && object instanceof BaseApiResponse && !((BaseApiResponse) object).success()) {
            String code = ((BaseApiResponse) object).code;
            String msg = ((BaseApiResponse) object).msg;
            listener.onError(code, msg);
        }
        return object;
    }
}
