package ai.obneren.speech.baidu.tts.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs init and every call on its own thread, in call order, so the caller never waits for the
 * engine. Calls return 0 at once; release also ends the thread.
 */
public class NonBlockSyntherizer extends MySyntherizer {

    public HandlerThread hThread;
    public Handler tHandler;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        hThread = new HandlerThread("NonBlockSyntherizer");
        hThread.start();
        tHandler = new Handler(hThread.getLooper());
        tHandler.post(() -> init(initConfig));
    }

    @Override
    public int synthesize(String text) {
        tHandler.post(() -> super.synthesize(text));
        return 0;
    }

    @Override
    public int pause() {
        tHandler.post(super::pause);
        return 0;
    }

    @Override
    public int resume() {
        tHandler.post(super::resume);
        return 0;
    }

    @Override
    public int stop() {
        tHandler.post(super::stop);
        return 0;
    }

    @Override
    public void release() {
        tHandler.post(() -> {
            super.release();
            hThread.quitSafely();
        });
    }
}
