/*
 * Defines one pattern, a KeywordNode built from six chat-room phrases such as 聊天室 or 推荐聊天室.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class RecommendChatRoomCommand : Command() {

    fun case1(): Node {
        return KeywordNode(
            "聊天室",
            "我要聊天",
            "有什么聊天室",
            "我要聊天室",
            "推荐聊天室",
            "打开聊天室"
        )
    }
}
