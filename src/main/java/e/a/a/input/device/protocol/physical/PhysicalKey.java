/*
 * Physical keys of the device protocol; fromCode turns a packet's key byte into a key, mapping
 * codes 4, 3, 2 and 1 to MAIN, SECOND, SLIDER_UP and SLIDER_DOWN.
 */
package e.a.a.input.device.protocol.physical;

import e.a.a.input.device.protocol.key.KeyId;

/**
 * 物理按键
 */
public enum PhysicalKey implements KeyId {

    // 协议中的按键码: 4-主按键, 3-次按键, 2-滑块上, 1-滑块下

    MAIN(4, "主按键"),
    SECOND(3, "次按键"),
    SLIDER_UP(2, "滑块键.上"),
    SLIDER_DOWN(1, "滑块键.下"),
    SLIDER_MIDDLE(5, "滑块键.中");

    public final String label;
    PhysicalKey(int code, String label) {
        this.label = label;
    }


    /**
     * The constructor's code argument is not kept, so this switch alone decides the mapping, and
     * any value outside its cases throws IllegalArgumentException.
     */
    public static PhysicalKey fromCode(byte code) {
        switch (code) {
            case 4:
                return MAIN;
            case 3:
                return SECOND;
            case 2:
                return SLIDER_UP;
            case 1:
                return SLIDER_DOWN;

            default: throw new IllegalArgumentException();
        }
    }

}
