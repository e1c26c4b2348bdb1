/*
 * Contract for an input source: raw packets go into onData, recognised gestures go to the
 * callback, and release stops further processing.
 */
package e.a.a.input.device.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import device.gesture.KeyGestureBinding;

import io.reactivex.functions.Consumer;

public interface InputDevice {

    void onData(@NonNull byte[] data, long time);

    void setCallback(@Nullable Consumer<KeyGestureBinding> callback);

    void release();
}
