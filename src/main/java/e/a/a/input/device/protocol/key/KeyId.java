package e.a.a.input.device.protocol.key;

/**
 * 当我们遇到比如红外线控制时，实际上需要先将接收到的指令转译成按键事件，然后再由按键事件进行分派
 */
public interface KeyId {
}
