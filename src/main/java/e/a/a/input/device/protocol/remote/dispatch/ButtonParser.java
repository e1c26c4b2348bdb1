/*
 * Decodes 5-byte remote packets, where the byte index selects the press type and each bit in a
 * byte selects a key. Set bits become RemoteEvents in order of press type, then key. Only the
 * first event is posted to a private HandlerThread, where handleMessage dispatches it as a gesture
 * to the callback through AppUtils.invokeConsumerSafely. Both long-press types become LONG_PRESS.
 * After release, packets are ignored.
 */
package e.a.a.input.device.protocol.remote.dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;

import device.gesture.KeyGestureBinding;
import device.gesture.PressGesture;
import device.keys.ButtonKey;
import e.a.a.input.device.listener.InputDevice;
import e.a.a.input.device.protocol.key.KeyId;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.ArrayList;

/**
 * 解析按键位掩码数据, 并在独立线程中分派按键手势
 */
public class ButtonParser implements   Handler.Callback, InputDevice {

    public Consumer<KeyGestureBinding> callback;

    public HandlerThread thread;
    public Handler handler;

    public ButtonParser() {
        thread = new HandlerThread("DBParser020");
        thread.start();

        handler = new Handler(thread.getLooper(), this);
    }

    /**
     * No press type maps to LONG_PRESS_END here, so remote packets only produce click, double
     * click and long press gestures.
     */
    public final synchronized void dispatch(@NonNull RemoteEvent keyEvent) {
        switch (keyEvent.type) {
            case LONG_PRESS_1S:
            case LONG_PRESS_3S:
                this.dispatchLongPress(keyEvent.key); break;

            case DOUBLE_CLICK: this.dispatchDoubleClick(keyEvent.key); break;
            case CLICK: this.dispatchClick(keyEvent.key); break;
        }
    }

    public final synchronized void dispatchClick(RemoteKey key) {
        Timber.d("onClick");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.CLICK));
    }

    public final synchronized void dispatchDoubleClick(RemoteKey key) {
        Timber.d("onDoubleClick");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.DOUBLE_CLICK));
    }

    public final synchronized void dispatchLongPress(RemoteKey key) {
        Timber.d("onLongPress");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.LONG_PRESS));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages without a RemoteEvent are dropped but still reported as handled.
        Object obj = msg.obj;
        if (obj instanceof RemoteEvent) {
            dispatch((RemoteEvent) obj);
        }
        return true;
    }

    @Override
    public void release() {
        // Clearing the handler makes onData ignore later packets; quitting the thread drops queued
        // events.
        handler = null;
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    public ButtonKey toButton(KeyId keyId) {
        if (!(keyId instanceof RemoteKey))
            throw new IllegalArgumentException();

        RemoteKey remoteKey = (RemoteKey) keyId;
        switch (remoteKey) {
            case MAIN: return ButtonKey.MAIN;
            case UP: return ButtonKey.SLIDER_UP;
            case DOWN: return ButtonKey.SLIDER_DOWN;
            // Both volume keys map to SECOND, so the callback cannot tell them apart.
            case VOLUME_UP:
            case VOLUME_DOWN:
                return ButtonKey.SECOND;

            default: throw new IllegalArgumentException();
        }
    }


    @Override
    public void setCallback(@Nullable Consumer<KeyGestureBinding> callback) {
        this.callback = callback;
    }

    @Override
    public void onData(@NonNull byte[] data, long time) {
        // Once released, packets are skipped before the length check.
        if (handler != null) {
            // 每个字节对应一种按压方式, 字节中的各个比特对应各个按键

            boolean valid = data != null && data.length == 5;
            // Null input or any length other than 5 throws to the caller.
            if (!valid)
                throw new IllegalArgumentException();

            ArrayList<RemoteEvent> inputs = new ArrayList<>();
            RemoteKey[] remoteKeys = {RemoteKey.MAIN, RemoteKey.UP, RemoteKey.DOWN, RemoteKey.VOLUME_UP, RemoteKey.VOLUME_DOWN};
            PressType[] pressTypes = {PressType.CLICK, PressType.DOUBLE_CLICK, PressType.LONG_PRESS_1S, PressType.LONG_PRESS_3S};

            // Only bytes 0 to 3 are scanned, one per entry of pressTypes.
            int maxPeriod = 4;
            for (int period = 0; period < data.length && period < maxPeriod; period++) {

                // 后两个阶段都算作一种长按
                for (int j = 0; j < 5; j++) {
                    RemoteKey remoteKey = remoteKeys[j];
                    // A byte of 0x80 or above sign-extends to a negative int, but that sets only
                    // high bits, and no key mask tests them.
                    int dataUnit = data[period];
                    PressType pressType = pressTypes[period];

                    // A key bit set in a byte means that key was pressed with that byte's press
                    // type.
                    RemoteEvent input = (dataUnit & remoteKey.mask) != 0 ? new RemoteEvent(remoteKey, pressType) : null;
                    if (input != null)
                        inputs.add(input);
                }
            }

            if (!inputs.isEmpty()) {
                // Earlier press types win, then array order. For example, data 00 06 00 00 00 sets
                // MAIN and DOWN in the double-click byte, and only MAIN DOUBLE_CLICK is sent.
                RemoteEvent event = inputs.get(0); // NOTE: 只分派第一个按键事件

                Message.obtain(handler, 0, event).sendToTarget();
            }
        }
    }


}
