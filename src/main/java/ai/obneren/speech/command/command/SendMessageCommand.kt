/*
 * Builds two send-message patterns that share the Contact AnyNode group from buildWhoNode.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.AnyNode
import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node
import ai.obneren.speech.command.node.SendMsgNode
import ai.obneren.speech.command.node.ToNode

/**
 * 给联系人发送消息
 */
class SendMessageCommand : Command() {

    // 联系人部分匹配任意文本
    private fun buildWhoNode(): Node {
        return AnyNode().withGroupName("Contact")
    }

    fun buildCase1(): Node {
        return ToNode().and(buildWhoNode()).and(SendMsgNode())
    }

    fun buildCase2(): Node {
        // optional() wraps the whole 给-plus-contact chain, so the contact part is either skipped
        // or matched together with 给.
        return SendMsgNode().and(KeywordNode("给").and(buildWhoNode()).optional())
    }

}
