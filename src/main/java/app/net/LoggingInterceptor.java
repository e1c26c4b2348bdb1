/*
 * Logs each HTTP call that passes through an OkHttp interceptor chain, at debug level through
 * Timber. Before proceeding it copies the request body into a buffer and decodes it, then logs the
 * method, URL, headers and that content. It times chain.proceed in milliseconds and logs the
 * response code, message, duration and decoded body. The response is returned unchanged because
 * its body is read from a clone of the buffered source.
 */
package app.net;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

public class LoggingInterceptor implements Interceptor {
    public final Charset charset = StandardCharsets.UTF_8;
    public String requestBody = null;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBodyObject = request.body();
        if (requestBodyObject != null) {
            Buffer buffer = new Buffer();
            // The body is written into a local buffer so its content can be decoded for the log
            // line.
            requestBodyObject.writeTo(buffer);
            Charset charset = this.charset;
            MediaType contentType = requestBodyObject.contentType();
            if (contentType != null) {
                // A charset declared in the content type wins; otherwise UTF-8 is kept.
                charset = contentType.charset(charset);
            }
            this.requestBody = buffer.readString(charset);

        }
        String requestInfo = new StringBuilder()
                .append("==>> Request: \n")
                .append("  method:")
                .append(request.method()).append('\n')
                .append("  url:").append(request.url()).append('\n')
                .append("  headers:").append(request.headers())
                .append("  body:").append(request.body())
                .append("\n  content:")
                .append(requestBody)
                .toString();
        Timber.d(requestInfo, new Object[]{});

        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        long duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

        if (response != null) {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body. Reading a
            // clone below leaves those bytes in place for whoever consumes the response next.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = this.charset;
            MediaType contentType = responseBody.contentType();

            if (contentType != null && contentType.type().equals("text")) {
                try {
                    charset = contentType.charset(this.charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            String body = buffer.clone().readString(charset);
            String responseInfo = "<<== Response:\n" +
                    "  code:" + response.code() + "\n" +
                    "  message:" + response.message() + "\n" +
                    "  duration:" + duration + "\n" +
                    "  url:" + request.url() + "\n" +
                    "  body:" + body + "\n";
            Timber.d(responseInfo, new Object[]{});
        }
        return response;
    }
}
