package device.gesture;

/**
 * Four press gestures, each carrying the display label that KeyGestureBinding.toString prints.
 */
public enum PressGesture {
    CLICK(0, "单击"),
    DOUBLE_CLICK(1, "双击"),
    LONG_PRESS(2, "长按"),
    LONG_PRESS_END(3, "长按抬起");

    public final String label;

    PressGesture(@SuppressWarnings("unused") int code, String label) {
        this.label = label;
    }
}
