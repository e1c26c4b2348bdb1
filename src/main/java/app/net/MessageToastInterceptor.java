/*
 * Inspects each response after the call proceeds. When the body parses as a JSON object with
 * showMsg true and a non-empty msg, that string is posted to the main looper and passed to the
 * consumer given at construction. The body is read from a clone of its fully buffered source, so
 * the returned response stays readable.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.common.AppUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

public class MessageToastInterceptor implements Interceptor {
    public Consumer<String> messageSubject;
    public final Charset charset = StandardCharsets.UTF_8;
    public Handler handler = new Handler(Looper.getMainLooper());
    public MessageToastInterceptor(Consumer<String> messageSubject) {
        this.messageSubject = messageSubject;
    }

    // Forwards the response's "msg" on the main thread when "showMsg" is set.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Long.MAX_VALUE asks the source to buffer the entire body before it is cloned and
            // decoded.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();

            if (contentType != null) {
                Charset charset = contentType.charset(this.charset);
                if (charset != null) {
                    String content = buffer.clone().readString(charset);
                    try {
                        JSONObject object = new JSONObject(content);
                        // Missing keys default to false and to an empty string, and either one
                        // suppresses the message.
                        boolean showMsg = object.optBoolean("showMsg", false);
                        String msg = object.optString("msg", "");
                        if (showMsg && !TextUtils.isEmpty(msg)) {
                            handler.post(() -> AppUtils.invokeConsumerSafely(messageSubject, msg));
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return response;
    }
}
