package device.gesture;

import androidx.annotation.NonNull;

import device.keys.ButtonKey;

import java.io.Serializable;

/**
 * Binds one button key to one press gesture. The binding is serializable, can be matched against a
 * key and gesture pair, and prints as the two labels.
 */
public class KeyGestureBinding implements Serializable {
    public ButtonKey key;
    public PressGesture gesture;
    public KeyGestureBinding(ButtonKey key, PressGesture gesture) {
        this.key = key;
        this.gesture = gesture;
    }
    public boolean matches(ButtonKey key, PressGesture gesture) {
        // Enum constants are singletons, so == compares values; a null field matches only a null
        // argument.
        return this.key == key && this.gesture == gesture;
    }
    @NonNull
    @Override
    public String toString() {
        // Throws NullPointerException if either field is null.
        return key.label + " " + gesture.label;
    }
}
