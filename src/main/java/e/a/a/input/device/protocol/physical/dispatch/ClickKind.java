/*
 * Press kinds of the physical key protocol, in protocol-code order.
 */
package e.a.a.input.device.protocol.physical.dispatch;

/**
 * 1: 单击; 2: 双击; 3: 长按开始; 4: 长按放开
 */
public enum ClickKind {

    /**
     * PhysicalKeyDispatcher finds a kind by ordinal as code minus 1, so reordering these constants
     * changes decoding.
     */
    CLICK(1, "单击"),
    DOUBLE_CLICK(2, "双击"),
    LONG_PRESS(3, "长按"),
    LONG_PRESS_END(4, "长按抬起");

    public final String label;
    ClickKind(int code, String label) {
        this.label = label;
    }
}
