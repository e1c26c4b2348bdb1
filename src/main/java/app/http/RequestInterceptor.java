package app.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import o.o.g3;

import s.a0;
import s.f0;
import s.i0;
import s.j0;
import s.y;
import s.z;

public class RequestInterceptor implements a0 {

    /**
     * Rebuilds the request with the same URL, method, body and tags; only the headers change.
     */
    @Override
    public j0 intercept(a0.a_2 chain) throws IOException {
        f0 request = chain.S();
        z httpUrl = request.b.f().a();
        new LinkedHashMap<>();
        z originalUrl = request.b;
        String method = request.c;
        i0 body = request.e;
        Map tags = request.f_3.isEmpty() ? new LinkedHashMap<>() : g3.b(request.f_3);
        y.a_2 headersBuilder = request.d.a();
        // blank out the User-Agent header
        headersBuilder.a("User-Agent", "");
        // Checked before building, since the rebuilt request needs a URL.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        y headers = headersBuilder.a();
        Map immutableTags = s.p0.a_2.a(tags);
        return chain.a(new f0(httpUrl, method, headers, body, immutableTags));
    }
}
