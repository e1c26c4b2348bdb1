/*
 * Press types of the remote packet; ButtonParser selects one by byte index, and both long-press
 * entries dispatch as LONG_PRESS.
 */
package e.a.a.input.device.protocol.remote.dispatch;

/**
 * 0为单击,1为双击,[2,3]为长按
 */
public enum PressType {
    CLICK(0, "单击"),
    DOUBLE_CLICK(1, "双击"),
    LONG_PRESS_1S(2, "长按"),
    LONG_PRESS_3S(2, "长按");

    public final String label;
    PressType(int code, String label) {
        this.label = label;
    }
    
}
