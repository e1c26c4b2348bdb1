/*
 * Singleton that shortens and expands URLs over ShortUrlService: each method puts one parameter in
 * a map, signs it through HttpClientManager, posts it, unwraps the Result with ResultMapper and
 * parses one field of the reply into a Uri.
 */
package app.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.ConvertedUrl;

import android.net.Uri;
import android.util.ArrayMap;

import app.http.HttpRequest;
import app.http.ResultMapper;


import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public class UrlConverter extends ServiceHolder<ShortUrlService> {

    /**
     * Built eagerly when the class loads, which already creates the Retrofit service, so
     * HttpClientManager.instance must be ready by then.
     */
    public static final UrlConverter instance = new UrlConverter();

    @Override
    public Class<ShortUrlService> serviceClass() {
        return ShortUrlService.class;
    }

    public Observable<Uri> toShortUrl(String longUrl) {
        ArrayMap<String, String> params = new ArrayMap<>(); params.put("longUrl", longUrl);
        ShortUrlService service = this.service;
        HttpClientManager.instance.signParams(params);
        Maybe<Result<ConvertedUrl>> request = service.convertUrl(params);
        // toObservable makes an empty Maybe complete without emitting a Uri; a null field makes
        // Uri.parse throw, which errors the stream.
        return request.compose(new ResultMapper(new HttpRequest())).toObservable().map(new Function<ConvertedUrl, Uri>() {
            @Override
            public Uri apply(ConvertedUrl convertedUrl) throws Exception {
                return Uri.parse(convertedUrl.shotUrl);
            }
        });
    }

    public Observable<Uri> toLongUrl(String shortUrl) {
        // Same endpoint as toShortUrl; only the key (id instead of longUrl) and the reply field
        // that is read differ.
        ArrayMap<String, String> params = new ArrayMap<>(); params.put("id", shortUrl);
        ShortUrlService service = this.service;
        HttpClientManager.instance.signParams(params);
        Maybe<Result<ConvertedUrl>> request = service.convertUrl(params);
        return request.compose(new ResultMapper(new HttpRequest())).toObservable().map(new Function<ConvertedUrl, Uri>() {
            @Override
            public Uri apply(ConvertedUrl convertedUrl) throws Exception {
                return Uri.parse(convertedUrl.longUrl);
            }
        });
    }
}
