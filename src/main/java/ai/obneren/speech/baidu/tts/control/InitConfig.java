/*
 * Bundles the credentials, synthesis mode, parameter map and listener that are used to start a
 * speech synthesizer. The fields are public and are also exposed through getters. The
 * seven-argument constructor also records a serial number and copies it into the params map under
 * PARAM_SN_NAME.
 */
package ai.obneren.speech.baidu.tts.control;

import ai.obneren.speech.baidu.tts.util.IOfflineResourceConst;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * 用于初始化合成引擎的参数
 */

public class InitConfig {

    public String appId;
    public String appKey;
    public String secretKey;
    public String sn;
    public TtsMode ttsMode;
    public Map<String, String> params;
    public SpeechSynthesizerListener listener;

    /**
     * Leaves every field null, for callers that assign the public fields directly.
     */
    public InitConfig() {
    }

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }

    public InitConfig(String appId, String appKey, String secretKey, String sn, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        // Delegation runs first so that params is assigned; when sn is non-null, that map must be
        // non-null and mutable because put is called on it.
        this(appId, appKey, secretKey, ttsMode, params, listener);
        this.sn = sn;
        if (sn != null) {
            params.put(IOfflineResourceConst.PARAM_SN_NAME, sn);
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSn() {
        return sn;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
