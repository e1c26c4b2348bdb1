/*
 * Target positions that SessionNavigator assigns to sessions in each change.
 */
package ai.obneren.speech.session

enum class State {
    // 会话中心
    CENTER,
    LEFT,
    RIGHT,
    HIDE,
    // 切换到中心前，需要隐藏左右会话
    LEFT_HIDE,
    RIGHT_HIDE
}
