package app.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.ConvertedUrl;

import java.util.Map;

import p.b.i;

import v.l0.c;
import v.l0.m_2;

public interface ShortUrlService {
    /**
     * Serves both directions, depending on whether params holds longUrl or id.
     */
    @m_2("/s/get")
    @v.l0.d
    i<Result<ConvertedUrl>> convertUrl(@c Map<String, String> params);
}
