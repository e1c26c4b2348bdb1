/*
 * Turns a Retrofit Call into a LiveData that starts the request the first time the LiveData gets
 * an active observer. A successful response posts its body. An HTTP error or a transport failure
 * posts a Result built by failure(), so observers receive a value either way.
 */
package ai.obneren.yogo.im.net;

import ai.obneren.network.repository.Result;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Retrofit call when its LiveData first becomes active and posts the response body; a
 * failed call posts a Result carrying the HTTP code or the error text, so observers always get
 * an answer.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
    /**
     * The body type Retrofit should convert to; returned unchanged by responseType().
     */
    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(Call<R> call) {
        return new LiveData<R>() {
            // onActive runs every time the LiveData goes from no active observers to one, so this
            // flag keeps the call from being enqueued twice; a Retrofit Call may only be executed
            // once.
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> c, @NonNull Response<R> response) {
                            if (response.isSuccessful()) {
                                // postValue can be called from any thread and delivers on the main
                                // thread. A successful response with an empty body posts null.
                                postValue(response.body());
                            } else {
                                // For example, a 404 answer posts a Result with code "404" and the
                                // response's status message as msg.
                                postValue(failure(String.valueOf(response.code()), response.message()));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> c, @NonNull Throwable t) {
                            // "-1" marks a failure with no HTTP status, such as a network error;
                            // msg holds the exception's message and may be null.
                            postValue(failure("-1", t.getMessage()));
                        }
                    });
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    private R failure(String code, String msg) {
        Result<Object> result = new Result<>();
        result.code = code;
        result.msg = msg;
        // R is erased at runtime, so this cast checks nothing, and the Result reaches observers
        // typed as R.
        return (R) result;
    }
}
