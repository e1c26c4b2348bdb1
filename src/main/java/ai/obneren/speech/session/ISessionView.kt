/*
 * Defines a view that binds a chat target and switches to, or caches, a State.
 */
package ai.obneren.speech.session

import e.a.a.a.c.callback.ChatTarget

/**
 * 聊天会话界面接口定义
 *
 */
interface ISessionView {

    fun bind(chatTarget: ChatTarget)

    fun gotoState(states: State)

    fun gotoStateCache(states: State)

}
