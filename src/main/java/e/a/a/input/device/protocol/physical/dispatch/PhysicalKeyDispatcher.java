/*
 * Decodes 7-byte physical key packets into a key and a press kind on the caller's thread. It then
 * posts the result to its own HandlerThread, where handleMessage dispatches it. The dispatch maps
 * the key to a ButtonKey and the kind to a PressGesture, then hands the binding and the current
 * callback to AppUtils.invokeConsumerSafely. The constructor starts the thread. After release,
 * onData posts nothing further.
 */
package e.a.a.input.device.protocol.physical.dispatch;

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
import e.a.a.input.device.protocol.physical.PhysicalKey;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.ArrayList;

/**
 * 解析物理按键数据包, 并在独立线程中分派按键手势
 */
public class PhysicalKeyDispatcher implements   Handler.Callback, InputDevice {

    /**
     * Set through setCallback and read on the handler thread at each dispatch, so a replacement
     * applies from the next message on.
     */
    public Consumer<KeyGestureBinding> callback;

    public HandlerThread thread;
    public Handler handler;

    public PhysicalKeyDispatcher() {
        thread = new HandlerThread("DBParser020");
        // The thread must be started before getLooper is called, since the Handler needs the
        // thread's looper.
        thread.start();

        handler = new Handler(thread.getLooper(), this);
    }

    /**
     * Synchronized on this object, so a direct call from another thread cannot interleave with a
     * dispatch running on the handler thread.
     */
    public final synchronized void dispatch(@NonNull PhysicalKeyEvent keyEvent) {
        switch (keyEvent.type) {
            case LONG_PRESS: this.dispatchLongPress(keyEvent.key); break;
            case DOUBLE_CLICK: this.dispatchDoubleClick(keyEvent.key); break;
            case CLICK: this.dispatchClick(keyEvent.key); break;

            case LONG_PRESS_END: this.dispatchLongPressEnd(keyEvent.key); break;
        }
    }

    public final synchronized void dispatchClick(PhysicalKey key) {
        Timber.d("onClick");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.CLICK));
    }

    public final synchronized void dispatchDoubleClick(PhysicalKey key) {
        Timber.d("onDoubleClick");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.DOUBLE_CLICK));
    }

    public final synchronized void dispatchLongPress(PhysicalKey key) {
        Timber.d("onLongPress");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.LONG_PRESS));
    }
    public final synchronized void dispatchLongPressEnd(PhysicalKey key) {
        Timber.d("onLongPressComplete");
        AppUtils.invokeConsumerSafely(callback, new KeyGestureBinding(toButton(key), PressGesture.LONG_PRESS_END));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages whose obj is not a PhysicalKeyEvent are ignored, and returning true marks every
        // message as handled.
        Object obj = msg.obj;
        if (obj instanceof PhysicalKeyEvent) {
            dispatch((PhysicalKeyEvent) obj);
        }
        return true;
    }

    @Override
    public void release() {
        // Nulling the handler first makes onData skip later packets, and quitting the thread
        // discards messages still queued.
        handler = null;
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    public ButtonKey toButton(KeyId keyId) {
        // Only PhysicalKey values are accepted here; a key from another enum throws.
        if (!(keyId instanceof PhysicalKey))
            throw new IllegalArgumentException();

        PhysicalKey physicalKey = (PhysicalKey) keyId;
        switch (physicalKey) {
            case MAIN: return ButtonKey.MAIN;
            case SECOND: return ButtonKey.SECOND;
            case SLIDER_UP: return ButtonKey.SLIDER_UP;
            case SLIDER_DOWN: return ButtonKey.SLIDER_DOWN;
            case SLIDER_MIDDLE: return ButtonKey.SLIDER_MIDDLE;

            default: throw new IllegalArgumentException();
        }
    }


    @Override
    public void setCallback(@Nullable Consumer<KeyGestureBinding> callback) {
        this.callback = callback;
    }

    @Override
    public void onData(@NonNull byte[] data, long time) {
        // After release the packet is dropped without validation.
        if (handler != null) {
            // 读取物理按键协议
            // 格式: a5 42 04 91 00 [按键码] [按压方式]

            boolean valid = data != null && data.length == 7 &&
                    data[0] == (byte)0xa5 && data[1] == 0x42 && data[2] == 0x04 && data[3] == (byte)0x91 && data[4] == 0;
            // A malformed packet is reported to the caller as an exception rather than ignored.
            if (!valid)
                throw new IllegalArgumentException();

            ArrayList<PhysicalKeyEvent> inputs = new ArrayList<>();
            PhysicalKey physicalKey = PhysicalKey.fromCode(data[5]);
            // The press byte is treated as a 1-based index into ClickKind: the packet a5 42 04 91
            // 00 04 02 gives MAIN with values()[1], which is DOUBLE_CLICK. A press byte of 0 or of
            // 5 and above throws ArrayIndexOutOfBoundsException.
            ClickKind clickKind = ClickKind.values()[data[6] - 1];

            inputs.add(new PhysicalKeyEvent(physicalKey, clickKind));
            if (!inputs.isEmpty()) {
                PhysicalKeyEvent event = inputs.get(0);
                // Enqueues the event with what 0 on the handler's thread, so the callback never
                // runs on the caller's thread.
                Message.obtain(handler, 0, event).sendToTarget();
            }
        }
    }
}
