/*
 * Builds four call patterns by chaining keyword and call nodes with and(). Each pattern captures
 * free text under the "Contact" group through a shared AnyNode. The patterns differ in word order
 * and in the keywords around the name.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.AnyNode
import ai.obneren.speech.command.node.CallNode
import ai.obneren.speech.command.node.CallTeleNode
import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node
import ai.obneren.speech.command.node.TeleNode
import ai.obneren.speech.command.node.ToNode

class CallCommand : Command() {

    /**
     * All four cases share this builder, so the free text always appears under the same group
     * name.
     */
    private fun buildWhoNode(): Node {
        return AnyNode()
            .withGroupName("Contact")
    }

    /**
     * 你应该给【张三】【打视频】电话
     * 我想【给张三】【打视频】电话
     */
    fun buildCase1(): Node {
        return ToNode().and(buildWhoNode()).and(
            CallTeleNode()
        )
    }

    /**
     * 【打语音电话】(【给】张三)
     */
    fun buildCase2(): Node {
        // The 给-plus-name part is wrapped in optional(), like the parenthesised part of the doc
        // example, so this case may end with no contact text.
        return CallTeleNode().and(
            KeywordNode("给").and(
                buildWhoNode()
            ).optional()
        )
    }

    /**
     * 【拨打】张三【的】 ？【语音电话】
     */
    fun buildCase3(): Node {
        // The 的 keyword sits between the name and TeleNode, which marks where the captured name
        // ends.
        return CallNode().and(
            buildWhoNode()
        ).and(
            KeywordNode("的")
        ).and(
            TeleNode()
        )
    }

    /**
     * 【拨打】【给】张三
     */
    fun buildCase5(): Node {
        return CallNode().and(
            KeywordNode("给")
        ).and(
            buildWhoNode()
        )
    }

}
