/*
 * Adapts an RxJava observer so that subscribers implement only onSuccess and onFailure. Each
 * emitted value goes straight to onSuccess. A terminal error is first turned into an ApiException,
 * and only its message string reaches onFailure.
 */
package api;

import java.io.IOException;
import java.text.ParseException;


import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class ResultCallback<T> extends DisposableObserver<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    /**
     * Every error becomes an ApiException, and onFailure receives its message.
     */
    @Override
    public void onError(Throwable e) {
        ApiException ex;
        // An ApiException passes through unchanged, so the server's own message reaches onFailure.
        // The other branches map library exception types to fixed user-facing texts and print the
        // stack trace.
        if (e instanceof ApiException) {
            ex = (ApiException) e;
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            ex = new ApiException("网络请求错误！");
            e.printStackTrace();
        } else if (e instanceof JSONException || e instanceof ParseException
            || e instanceof com.alibaba.fastjson.JSONException || e instanceof XmlPullParserException) {
            ex = new ApiException("数据解析错误！");
            e.printStackTrace();
        } else if (e instanceof IOException) {
            ex = new ApiException("网络连接失败，请检查网络！");
            e.printStackTrace();
        } else {
            ex = new ApiException("数据错误！");
            e.printStackTrace();
        }
        onFailure(ex.message);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String errorMsg);

}
