package device.keys;

/**
 * Five button keys, each carrying the display label that KeyGestureBinding.toString prints.
 */
public enum ButtonKey {
    MAIN(4, "主按键"),
    SECOND(3, "次按键"),
    SLIDER_UP(2, "滑块键.上"),
    SLIDER_DOWN(1, "滑块键.下"),
    SLIDER_MIDDLE(5, "滑块键.中");

    public final String label;

    ButtonKey(@SuppressWarnings("unused") int keyCode, String label) {
        this.label = label;
    }
}
