package app.common;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.UniversalEvent;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.http.HttpRequest;
import app.http.ResultMapper;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Small helpers for text, parameter maps, events and request streams.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    public static String concatNumber(int number, String suffix) {
        return number + suffix;
    }

    /** The message for a failed call of method with key. */
    public static String format(String method, String key) {
        return method + " failed: " + key;
    }

    /** Where an item of size inner starts when centred in outer, counted from start. */
    public static int centerOffset(int outer, int inner, int divisor, int start) {
        return start + (outer - inner) / divisor;
    }

    /** A request parameter map holding one entry. */
    public static <V> ArrayMap<String, V> mapOf(String key, V value) {
        ArrayMap<String, V> map = new ArrayMap<>();
        map.put(key, value);
        return map;
    }

    public static <V> ArrayMap<String, V> arrayMapOf(String key, V value) {
        return mapOf(key, value);
    }

    /** Posts a UniversalEvent of the given type on the bus. */
    public static void postEvent(int type, EventBus bus) {
        bus.post(new UniversalEvent(type));
    }

    public static void logEvent(int type, EventBus bus) {
        postEvent(type, bus);
    }

    public static <T, R> Maybe<R> compose(MaybeTransformer<T, R> transformer, Maybe<T> source) {
        return source.compose(transformer);
    }

    public static <T, R> Observable<R> compose(ObservableTransformer<T, R> transformer, Observable<T> source) {
        return source.compose(transformer);
    }

    public static <T, R> Observable<R> transform(ObservableTransformer<T, R> transformer, Observable<T> source) {
        return source.compose(transformer);
    }

    public static <T, R> Maybe<R> transform(MaybeTransformer<T, R> transformer, Maybe<T> source) {
        return source.compose(transformer);
    }

    /** The request's Results unwrapped to their data (ResultMapper). */
    public static Maybe wrapWith(HttpRequest request, Maybe source) {
        return source.compose(new ResultMapper(request));
    }

    /** The Maybe as an Observable that emits at most one value. */
    public static <T> Observable<T> wrap(Maybe<T> source) {
        return source.toObservable();
    }

    /** Works on the io scheduler and delivers on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> prepare(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Maybe<T> prepare(Maybe<T> source) {
        return applySchedulers(source);
    }

    /** Avatars are shown cropped to a circle. */
    public static <T> RequestBuilder<T> applyDefaults(RequestBuilder<T> request) {
        return request.apply(RequestOptions.circleCropTransform());
    }

    public static <T> RequestBuilder<T> applyOptions(RequestBuilder<T> request) {
        return request.apply(RequestOptions.circleCropTransform());
    }
}
