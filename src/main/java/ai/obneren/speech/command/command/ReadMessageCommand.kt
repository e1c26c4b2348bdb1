package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.AnyNode
import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.MsgNode
import ai.obneren.speech.command.node.Node

class ReadMessageCommand : Command() {

    // 告诉我联系人的消息
    fun buildCase1(): Node {
        // Calls chain left to right, so and() joins the opening-plus-contact part with the optional
        // 刚才, and then 的 and MsgNode follow.
        return KeywordNode("打开", "告诉我").and(AnyNode().withGroupName("Contact"))
            .and(KeywordNode("刚才").optional()).and(KeywordNode("的"))
            .and(MsgNode())
    }

    // 联系人刚才说了什么
    fun buildCase2(): Node {
        return AnyNode().withGroupName("Contact").and(KeywordNode("刚才"))
            .and(KeywordNode("说了什么", "说什么了"))
    }

    // 刚才联系人说了什么
    fun buildCase3(): Node {
        return KeywordNode("刚才").and(AnyNode().withGroupName("Contact"))
            .and(KeywordNode("说了什么", "说什么了"))
    }

    // 联系人说了什么
    fun buildCase4(): Node {
        // This is the shorter form of case 2, without 刚才.
        return AnyNode().withGroupName("Contact")
            .and(KeywordNode("说了什么", "说什么了"))
    }

    // 打开联系人消息
    fun buildCase5(): Node {
        return KeywordNode("打开")
            .and(AnyNode().withGroupName("Contact"))
            .and(KeywordNode("消息"))
    }

}
