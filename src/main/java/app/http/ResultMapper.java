package app.http;

import ai.obneren.network.repository.Result;

import app.net.ResultCodes;
import api.ApiException;

import p.b.d0.f;
import p.b.e0.e.c.e_2;
import p.b.e0.e.c.g;
import p.b.i;
import p.b.m_2;
import p.b.n_2;

public class ResultMapper implements n_2 {


    public ResultMapper(HttpRequest httpRequest) {
    }

    /**
     * Each Result becomes its data, or an error when success() is false; a failure keeps the
     * server's msg and code.
     */
    @Override
    public m_2 a(i upstream) {
        f mapper = (f<Result, m_2>) result -> {
            if (!result.success()) {
                return new e_2<>(new ApiException(result.msg, result.code));
            } else {
                if (result.data == null) {
                    // A successful result with null data still fails, with code hexCode8001.
                    return new e_2<>(new ApiException("返回data不应为空", ResultCodes.hexCode8001));
                } else {
                    return i.a(result.data);
                }
            }
        };
        p.b.e0.b.b.a(mapper, "mapper is null");
        return new g<>(upstream, mapper);
    }
}
