/*
 * Chains one of 未读, 未播 or 未播报, an optional 的, and then a MsgNode into a single pattern.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.MsgNode
import ai.obneren.speech.command.node.Node

/**
 * 播报未读消息
 */
class UnreadMessageCommand : Command() {

    // 未读消息
    fun buildCase(): Node {
        return KeywordNode("未读", "未播", "未播报")
            .and(KeywordNode("的").optional()).and(MsgNode())
    }

}
