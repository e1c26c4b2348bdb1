/*
 * Recognises the fixed phrase 退出聊天室 as its only pattern.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class ExitChatRoomCommand : Command() {

    /**
     * 退出聊天室
     */
    fun case1(): Node {
        return KeywordNode("退出聊天室")
    }
}
