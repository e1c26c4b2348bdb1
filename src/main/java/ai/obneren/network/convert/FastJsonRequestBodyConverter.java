/*
 * Serializes any request object with fastjson into a request body tagged as UTF-8 JSON.
 */
package ai.obneren.network.convert;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

@Keep
public class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T t) throws IOException {

        // fastjson writes UTF-8 bytes here, which matches the charset declared in MEDIA_TYPE.
        byte[] jsonBytes = JSON.toJSONBytes(t);
        return RequestBody.create(MEDIA_TYPE, jsonBytes);
    }
}
