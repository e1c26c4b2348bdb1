/*
 * Retrofit interface with one form-encoded POST to /s/get, whose ConvertedUrl reply UrlConverter
 * reads both for shortening and for expanding.
 */
package app.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.ConvertedUrl;

import java.util.Map;

import io.reactivex.Maybe;

import retrofit2.http.FieldMap;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;

public interface ShortUrlService {
    @POST("/s/get")
    @FormUrlEncoded
    Maybe<Result<ConvertedUrl>> convertUrl(@FieldMap Map<String, String> params);
}
