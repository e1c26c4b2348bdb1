/*
 * Keys of the remote packet, each owning one bit that ButtonParser tests in every press-type byte.
 */
package e.a.a.input.device.protocol.remote.dispatch;

import e.a.a.input.device.protocol.key.KeyId;

/**
 * 共有5个按键, 每个按键对应一个比特位
 */
public enum RemoteKey implements KeyId {

    /**
     * Masks are single, distinct bits, so 0x0A (0b1010) reports MAIN and VOLUME_UP together.
     */
    MAIN(0b0010, "主按键"),
    UP(0b0001, "上"),
    DOWN(0b0100, "下"),
    VOLUME_UP(0b1000, "音量.上"),
    VOLUME_DOWN(0b10000, "音量.下"),
    ;

    public final int mask;
    public final String label;

    RemoteKey(int mask, String label) {
        this.mask = mask;
        this.label = label;
    }

}
