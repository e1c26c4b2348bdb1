package ai.obneren.yogo.bluetooth.message

import device.gesture.KeyGestureBinding

/**
 * 按键消息：蓝牙按钮（ACTION_BUTTON 广播）和模拟器 DeviceV1 发出的按键手势
 */
typealias DeviceMessage = KeyGestureBinding
