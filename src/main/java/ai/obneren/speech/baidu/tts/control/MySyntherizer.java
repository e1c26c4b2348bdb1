package ai.obneren.speech.baidu.tts.control;

import ai.obneren.speech.baidu.tts.MainHandlerConstant;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * Runs the Baidu synthesizer with one InitConfig: the engine is set up once, then texts are
 * synthesized until release. Status lines go to the main handler as PRINT and INIT_SUCCESS.
 */
public class MySyntherizer implements MainHandlerConstant {

    public Context context;
    public Handler mainHandler;
    public SpeechSynthesizer mSpeechSynthesizer;
    /**
     * False until init succeeds and again after release; calls made meanwhile return -1.
     */
    public boolean initialized = false;

    public MySyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        this(context, mainHandler);
        init(initConfig);
    }

    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    /**
     * Hands the config's credentials, listener and params to the engine, then starts it in the
     * config's mode.
     */
    protected boolean init(InitConfig config) {
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(context);
        mSpeechSynthesizer.setSpeechSynthesizerListener(config.getListener());
        mSpeechSynthesizer.setAppId(config.getAppId());
        mSpeechSynthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        if (config.getParams() != null) {
            for (Map.Entry<String, String> param : config.getParams().entrySet()) {
                mSpeechSynthesizer.setParam(param.getKey(), param.getValue());
            }
        }
        int result = mSpeechSynthesizer.initTts(config.getTtsMode());
        if (result != 0) {
            sendToUiThread(PRINT, "initTts failed: " + result);
            return false;
        }
        initialized = true;
        sendToUiThread(INIT_SUCCESS, "initTts success");
        return true;
    }

    public int synthesize(String text) {
        return initialized ? mSpeechSynthesizer.synthesize(text) : -1;
    }

    public int pause() {
        return initialized ? mSpeechSynthesizer.pause() : -1;
    }

    public int resume() {
        return initialized ? mSpeechSynthesizer.resume() : -1;
    }

    public int stop() {
        return initialized ? mSpeechSynthesizer.stop() : -1;
    }

    public void release() {
        if (initialized) {
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.release();
            initialized = false;
        }
    }

    protected void sendToUiThread(int action, String text) {
        if (mainHandler != null) {
            mainHandler.sendMessage(Message.obtain(mainHandler, action, text));
        }
    }
}
